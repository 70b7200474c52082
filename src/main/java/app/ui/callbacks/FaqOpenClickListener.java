/*
 * Dialog button handler that opens the FAQ address from string resources through a VIEW intent
 * carrying custom-tab extras. It takes its context from the held BSUserOptions fragment, builds
 * toolbar, secondary toolbar and navigation bar colors from app color resources, and starts the
 * activity with the parsed URI as data.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.teldarex.R;
import com.teldarex.ui.BSUserOptions;

import kotlin.jvm.internal.Intrinsics;

public final class FaqOpenClickListener implements DialogInterface.OnClickListener {
    public final BSUserOptions fragment;

    public FaqOpenClickListener(BSUserOptions bSUserOptions) {
        this.fragment = bSUserOptions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BSUserOptions this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the button is pressed.
        Context context = this$0.requireContext();
        String faqAddress = this$0.getString(R.string.faq_address);
        Intrinsics.checkNotNullExpressionValue(faqAddress, "getString(R.string.faq_address)");
        Uri uri = Uri.parse(faqAddress);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(this)");
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Open the FAQ in a custom tab styled with the app colors
        Intent intent = new Intent("android.intent.action.VIEW");
        // OR-ing with 0xff000000 forces full alpha on the toolbar and navigation bar colors; the
        // secondary color is used exactly as the resource gives it.
        Integer toolbarColor = context.getColor(R.color.primary) | 0xff000000;
        Integer secondaryToolbarColor = context.getColor(R.color.secondary);
        Integer navigationBarColor = 0xff000000 | context.getColor(R.color.white);
        Bundle bundle = new Bundle();
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }
        if (secondaryToolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor.intValue());
        }
        if (navigationBarColor != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor.intValue());
        }
        // The session key is added with a null binder only when it is absent, so no browser
        // session is bound to this intent.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle2 = new Bundle();
            bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle2);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle bundle3 = new Bundle();
        intent.putExtras(bundle3);
        // The color bundle is merged after the empty one, so its entries reach the intent; the
        // share state and the URI are set last.
        intent.putExtras(bundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        intent.setData(uri);
        context.startActivity(intent, null);
    }
}
