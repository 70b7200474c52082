/*
 * Zero-argument callback that shows a success snackbar with the story-created message on the main
 * activity.
 */
package app.ui.callbacks;

import android.view.View;

import app.di.DialogUtilsKt;
import com.teldarex.R;
import com.teldarex.ui.AcMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoryCreatedSnackbarAction extends Lambda implements Function0 {
    public final AcMain $activity;

    public StoryCreatedSnackbarAction(AcMain acMain) {
        super(0);
        this.$activity = acMain;
    }

    @Override
    public Object invoke() {
        AcMain $activity = this.$activity;
        String string = $activity.getString(R.string.snack_story_created);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.snack_story_created)");
        // These not-null checks on the activity and the message run before any view lookup, so a
        // missing value fails here rather than inside the snackbar helper.
        Intrinsics.checkNotNullParameter($activity, "<this>");
        Intrinsics.checkNotNullParameter(string, "message");
        // Anchors the snackbar to the window's content root, so it needs none of the activity's
        // own layout ids.
        View findViewById = $activity.findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(android.R.id.content)");
        DialogUtilsKt.makeSuccessSnackbar(findViewById, string, 0, null);
        return Unit.INSTANCE;
    }
}
