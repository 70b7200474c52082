/*
 * Adapts the start screen's ad-card button handler into a three-argument Kotlin function object
 * bound to one FragStart, so the ad card can pass the clicked view, the card id and the button
 * type. The untyped invoke casts its arguments and forwards them to the typed one, which branches
 * on the button type. Later animates the view away and hands over to a reveal callback. RateNow
 * opens the store listing and then records in the session that the user has rated. WriteStory
 * opens the new-story sheet, and any other type does nothing.
 */
package com.teldarex.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teldarex.model.AdButtonType;
import com.teldarex.viewmodel.MainViewModel;

import com.kroegerama.kaiteki.architecture.NavUtilsKt;
import app.session.SessionManager;
import app.viewmodel.work.HasRatedUpdate;
import app.viewmodel.work.HasRatedUpdateKt;
import app.ui.callbacks.CardRevealRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AdButtonClickFunction extends FunctionReferenceImpl implements Function3 {
    public AdButtonClickFunction(FragStart fragStart) {
        // The arity 3 and the JVM signature string describe the referenced adButtonClick(View,
        // long, AdButtonType) method; the Kotlin reference uses them for its name, equality and
        // reflection, so they must match that method.
        super(3, fragStart, FragStart.class, "adButtonClick", "adButtonClick(Landroid/view/View;JLcom/teldarex/model/AdButtonType;)V", 0);
    }

    @Override
    public Object invoke(Object view, Object id, Object type) {
        return invoke((View) view, (Long) id, (AdButtonType) type);
    }

    public Unit invoke(View view, Long l, AdButtonType adButtonType) {
        // The id is unboxed before the parameter checks, so a null id throws NullPointerException
        // here rather than Kotlin's parameter exception.
        long cardId = l.longValue();
        Intrinsics.checkNotNullParameter(view, "p0");
        Intrinsics.checkNotNullParameter(adButtonType, "p2");
        FragStart fragment = (FragStart) this.receiver;
        switch (adButtonType) {
            case Later:
                {
                    // Slides the view up by its own height while fading it out; for example, a 200
                    // px tall view ends at translationY -200 and alpha 0. The reveal runnable gets
                    // the fragment, the card id and the view, and runs only after the animation
                    // ends.
                    view.animate().translationY(view.getHeight() * -1.0F).alpha(0.0F)
                            .withEndAction(new CardRevealRunnable(fragment, cardId, view));
                    break;
                }
            case RateNow:
                {
                    Context context = fragment.requireContext();
                    Uri uri = Uri.parse(Intrinsics.stringPlus("market://details?id=", context.getPackageName()));
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(1208483840);
                    Object result;
                    // A failure to start the market intent, such as no app handling the market
                    // scheme, is caught and kept as the result rather than thrown, so the web
                    // fallback below can run.
                    try {
                        context.startActivity(intent);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = e;
                    }
                    // no store app available: open the store page in the browser
                    if (result instanceof Throwable) {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=",
                                context.getPackageName()))));
                    }
                    // The rated flag is stored and the update started once either startActivity
                    // call returns, whichever of the two opened the listing.
                    MainViewModel model = fragment.getMainViewModel();
                    SessionManager session = model.session;
                    Boolean hasRated = Boolean.TRUE;
                    // Once this is true, AdFallbackProviderFunction returns WriteStory instead of
                    // RateApp.
                    session.setHasRated(hasRated);
                    HasRatedUpdateKt.startHasRatedUpdate(model);
                    break;
                }
            case WriteStory:
                {
                    // Opens the bsNewStory destination with no arguments or navigation options.
                    NavUtilsKt.navigate(fragment, com.teldarex.R.id.bsNewStory, null, null, null);
                    break;
                }
            default:
                break;
        }
        // Every branch returns Unit, so the caller cannot tell which action ran.
        return Unit.INSTANCE;
    }
}
