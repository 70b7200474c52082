package app.di;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.teldarex.R;

import android.app.Activity;
import api.ApiResult;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logging.Logger;
import com.kroegerama.kaiteki.SnackbarKt;

/**
 * The trailing offset argument is a bit mask in which a set bit means the matching argument was
 * omitted and must take its default.
 */
public final class DialogUtilsKt {

    /**
     * Shows an error dialog
     *
     * @param message Dialog content text
     * @param block block to further customize the dialog builder
     * @param offset bits marking the arguments left at their defaults
     */
    public static AlertDialog showErrorDialog(Fragment fragment, CharSequence message, Function0 callback,
            Function1 block, int offset) {
        // Bit 4 marks block as defaulted, so the passed value is ignored. For example, offset 4
        // swaps in the no-op.
        if ((offset & 4) != 0) {
            block = EmptyDialogBlock.INSTANCE;
        }
        Context context = fragment.requireContext();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.MaterialDialogTheme_Error);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new ErrorDialogClickListener(callback));
        // The block runs after the message and button are set, so it can override either before
        // show.
        block.invoke(builder);
        return builder.show();
    }

    /**
     * Shows a success dialog
     *
     * @param message Dialog content text
     */
    public static AlertDialog showSuccessDialog(Fragment fragment, CharSequence message, Function0 callback,
            int offset) {
        Context context = fragment.requireContext();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.MaterialDialogTheme_Success);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new SuccessDialogClickListener(callback));
        return builder.show();
    }

    /**
     * Creates an error snackbar
     *
     * @param message Snackbar text
     * @param duration Display duration
     * @param block block to further customize the snackbar
     * @return the new snackbar
     */
    public static final Snackbar makeErrorSnackbar(View view, CharSequence message, int duration,
            Function1<? super Snackbar, Unit> block) {
        // A null block falls back to the no-op, so SnackbarFactory always receives a function.
        Snackbar snackbar = SnackbarKt.snackBar(view, message, duration,
                block == null ? ErrorSnackbarNoOp.INSTANCE : block);
        ColorStateList list = ColorStateList.valueOf(snackbar.getContext().getColor(R.color.error));
        snackbar.getView().setBackgroundTintList(list);
        return snackbar;
    }

    /**
     * Creates an error snackbar on the fragment's view
     */
    public static Snackbar showErrorSnackbar(Fragment fragment, CharSequence s, int duration, Function1 block,
            int offset) {
        // Bit 2 defaults duration to 2500, and bit 4 defaults block to null, which later becomes
        // the no-op. For example, offset 6 applies both.
        int duration2 = (offset & 2) != 0 ? 2500 : duration;
        Function1 block2 = (offset & 4) != 0 ? null : block;
        return makeErrorSnackbar(fragment.requireView(), s, duration2, block2);
    }

    /**
     * Logs a failed response and creates the matching error snackbar
     */
    public static void showResponseError(Fragment fragment, ApiResult response, Function1 block, int offset) {
        // Throws IllegalStateException if the fragment's view is not created yet or is already
        // destroyed.
        View view = fragment.requireView();
        Integer n;
        // Only HTTP and network failures produce a snackbar. Any other result type shows nothing
        // and logs nothing.
        if (response instanceof ApiResult.HttpErrorResult) {
            n = R.string.snack_response_error;
            // HTTP failures log only the code; network failures log the error object.
            Logger.logMessage("Code " + ((ApiResult.HttpErrorResult) response).code);
        } else if (response instanceof ApiResult.NetworkErrorResult) {
            n = R.string.snack_network_error;
            Logger.logError(((ApiResult.NetworkErrorResult) response).error);
        } else {
            n = null;
        }
        if (n != null) {
            int integer = n.intValue();
            String string = view.getContext().getString(integer);
            // Duration is fixed at 2500 here; bit 4 defaults block to null, the no-op customizer.
            makeErrorSnackbar(view, string, 2500, (offset & 4) != 0 ? null : block);
        }
    }

    /**
     * Creates a success snackbar
     *
     * @param message Snackbar text
     * @param duration Display duration
     * @param block block to further customize the snackbar
     * @return the new snackbar
     */
    public static final Snackbar makeSuccessSnackbar(View view, CharSequence message, int duration,
            Function1<? super Snackbar, Unit> block) {
        // A null block falls back to the success no-op, so the factory always gets a function.
        Snackbar snackbar = SnackbarKt.snackBar(view, message, duration,
                block == null ? SuccessSnackbarNoOp.INSTANCE : block);
        ColorStateList list = ColorStateList.valueOf(snackbar.getContext().getColor(R.color.hypedGreen));
        snackbar.getView().setBackgroundTintList(list);
        return snackbar;
    }

    /**
     * Creates a success snackbar on the fragment's view
     *
     * @param message Snackbar text
     * @param duration Display duration
     */
    public static Snackbar showSuccessSnackbar(
            Fragment fragment,
            CharSequence message,
            int duration,
            Function1 block,
            int offset) {

        // Bit 2 marks duration as defaulted, which yields 0, the value of Snackbar.LENGTH_LONG.
        int duration2 = (offset & 2) != 0 ? 0 : duration;
        Function1 block2 = (offset & 4) != 0 ? null : block;

        return makeSuccessSnackbar(fragment.requireView(), message, duration2, block2);
    }

    public static final Snackbar makeSnackbar(Activity activity,
                                              CharSequence message,
                                              int duration,
                                              Function1<? super Snackbar, Unit> block) {
        // Anchors on the activity's content view and takes the error styling of makeErrorSnackbar.
        View view = activity.findViewById(android.R.id.content);
        return makeErrorSnackbar(view, message, duration, block);
    }
}
