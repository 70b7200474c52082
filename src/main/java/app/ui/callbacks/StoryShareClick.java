/*
 * Share-button handler in the story options sheet. It builds a plain-text SEND intent with the
 * story text as the subject and its sharing URL as the body, then opens the system chooser. The
 * chooser also gets an IntentSender for a broadcast to the app's own SHARE_ACTION and takes its
 * title from the sheet's fourth option label. Any failure while building or starting the chooser
 * shows an error snackbar instead.
 */
package app.ui.callbacks;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.teldarex.R;
import com.teldarex.ui.BSStoryOptions;

import app.di.DialogUtilsKt;
import app.ui.binding.RadioFormBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StoryShareClick implements View.OnClickListener {
    public final View view;

    public final BSStoryOptions options;


    public StoryShareClick(View view, BSStoryOptions bSStoryOptions) {
        this.view = view;
        this.options = bSStoryOptions;
    }

    @Override
    public final void onClick(View view) {
        MaterialButton materialButton = (MaterialButton) this.view;
        BSStoryOptions bSStoryOptions = this.options;
        int i = BSStoryOptions.DEFAULT_VALUE;
        String str = bSStoryOptions.getStory().sharingUrl;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", bSStoryOptions.getStory().text);
        intent.putExtra("android.intent.extra.TEXT", str);

        Object result;

        // Everything that can throw is inside the try, including requireContext when the sheet is
        // detached and the binding null check, so these failures end in the snackbar rather than a
        // crash.
        try {
            // The broadcast action name is the package name followed by ".SHARE_ACTION", so it is
            // tied to this app's package.
            PendingIntent broadcast = PendingIntent.getBroadcast(bSStoryOptions.requireContext(), 4919, new Intent(bSStoryOptions.requireContext().getPackageName() + ".SHARE_ACTION"), 268435456);
            ViewBinding binding = bSStoryOptions.viewBinding;
            Intrinsics.checkNotNull(binding);
            bSStoryOptions.startActivity(Intent.createChooser(intent, ((RadioFormBinding) binding).optionFour.getText(), broadcast.getIntentSender()));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Unit marks success; any other value is a captured failure.
        if (result != Unit.INSTANCE) {
            String string = bSStoryOptions.getString(R.string.snack_response_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.snack_response_error)");
            DialogUtilsKt.showErrorSnackbar(bSStoryOptions, string, 0, null, 6);
        }
    }
}
