package com.teldarex.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teldarex.model.AdButtonType;
import com.teldarex.viewmodel.MainViewModel;

import app.navigation.FragmentNavigation;
import app.session.SessionManager;
import app.viewmodel.work.HasRatedUpdate;
import app.ui.callbacks.CardRevealRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import y4.eu;

public final class AdButtonClickFunction extends FunctionReferenceImpl implements Function3<View,Long,AdButtonType,Unit> {
    public AdButtonClickFunction(FragStart fragStart) {
        super(3, fragStart, FragStart.class, "adButtonClick", "adButtonClick(Landroid/view/View;JLcom/teldarex/model/AdButtonType;)V", 0);
    }

    @Override
    public Unit invoke(View view, Long l, AdButtonType adButtonType) {
        // The id is unboxed before the argument checks, so a null id throws first.
        long cardId = l.longValue();
        Intrinsics.checkNotNullParameter(view, "p0");
        Intrinsics.checkNotNullParameter(adButtonType, "p2");
        FragStart fragment = (FragStart) this.receiver;
        switch (adButtonType) {
            case Later:
                {
                    // Later slides the card up by its own height while fading it out. The end
                    // action runs once the animation finishes.
                    view.animate().translationY(view.getHeight() * -1.0F).alpha(0.0F)
                            .withEndAction(new CardRevealRunnable(fragment, cardId, view));
                    break;
                }
            case RateNow:
                {
                    Context context = fragment.requireContext();
                    // The store link is built from this app's own package name.
                    Uri uri = Uri.parse(Intrinsics.stringPlus("market://details?id=", context.getPackageName()));
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(1208483840);
                    Object result;
                    try {
                        context.startActivity(intent);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = u.d_2.f(e);
                    }
                    // no store app available: open the store page in the browser
                    if (i8.g_2.a(result) != null) {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=",
                                context.getPackageName()))));
                    }
                    MainViewModel model = fragment.getMainViewModel();
                    SessionManager session = model.session;
                    Boolean hasRated = Boolean.TRUE;
                    // The app is marked as rated whichever store page opened. From then on the
                    // fallback provider yields WriteStory instead of RateApp.
                    session.hasRated.setValue(session, SessionManager.$$delegatedProperties[4], hasRated);
                    eu.a(u.d_2.i(model), null, null, new HasRatedUpdate(null), 3, null);
                    break;
                }
            case WriteStory:
                {
                    // WriteStory opens the new-story sheet with no arguments.
                    FragmentNavigation.navigate(fragment, com.teldarex.R.id.bsNewStory, null, null, null, 14);
                    break;
                }
            default:
                // Any other button type does nothing.
                break;
        }
        return Unit.INSTANCE;
    }
}
