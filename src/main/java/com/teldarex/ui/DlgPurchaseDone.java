/*
 * Shows a confirmation dialog after a purchase, filling its subtitle from navigation arguments.
 * onCreateView inflates the layout, checks that five required children exist, and wires the
 * subtitle and close button in setupGui; arguments are read lazily through doneArgs on first use.
 */
package com.teldarex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

import app.ui.callbacks.DlgPurchaseDoneArgs;
import app.ui.callbacks.PurchaseDoneButtonListener;
import app.ui.callbacks.PurchaseDoneDialogHiltBase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DlgPurchaseDone extends PurchaseDoneDialogHiltBase {
    /**
     * Parsed from the fragment's arguments bundle on the first getValue and cached;
     * DoneArgumentsSupplier throws IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy<DlgPurchaseDoneArgs> doneArgs
            = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DlgPurchaseDoneArgs.class),
            new DoneArgumentsSupplier(this));

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dlg_purchase_done, container, false);
        // missingId tracks the view about to be looked up, so the exception below names the first
        // child that is absent.
        int missingId = R.id.btnClose;
        View btnClose = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            missingId = R.id.icon;
            // icon, scrollView and tvTitle are only checked for presence; nothing else in this
            // class touches them.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon) != null) {
                missingId = R.id.scrollView;
                if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView) != null) {
                    missingId = R.id.tvSubtitle;
                    TextView tvSubtitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                    if (tvSubtitle != null) {
                        missingId = R.id.tvTitle;
                        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                            MaterialCardView root = (MaterialCardView) view;
                            setupGui(tvSubtitle, btnClose);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public int getTheme() {
        return R.style.FullWidthFloatingDialog_FadeZoom;
    }

    private void setupGui(TextView tvSubtitle, View btnClose) {
        // Both format arguments come from the same cached args, so the bundle is parsed once; the
        // description fills the first slot of purchase_done_hint and the price the second.
        tvSubtitle.setText(getString(R.string.purchase_done_hint,
                doneArgs.getValue().itemDescription,
                doneArgs.getValue().itemPrice));
        // The listener receives the button as well as the dialog it belongs to.
        btnClose.setOnClickListener(new PurchaseDoneButtonListener(btnClose, this));
    }
}
