/*
 * Shows a purchase dialog for one coin-shop item, driven by two view models: one scoped to the
 * host activity and one scoped to this dialog. onCreateView inflates the layout, checks that every
 * required child view exists, wraps them in a DetailCardBinding and hands that to setupGui.
 * setupGui makes the terms and privacy words clickable. It then either dismisses at once when the
 * dialog view model holds no shop item, or shows the item's icon and attaches observers that
 * update the binding from the listing and the running state. The terms and privacy actions open a
 * text-scroller destination through showDocument.
 */
package com.teldarex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.model.CoinShopItem;
import com.teldarex.viewmodel.MainViewModel;
import com.teldarex.viewmodel.PurchaseViewModel;

import gmbh.wapp.specs.hyped.models.DocumentType;

import app.transfer.ClickableSpanUtils;
import app.ui.binding.DetailCardBinding;
import app.ui.callbacks.FragTextScrollerArgs;
import app.ui.callbacks.PurchaseDialogHiltBase;
import app.ui.callbacks.PurchaseLoadingObserver;
import app.ui.callbacks.PurchaseStateObserver;
import app.ui.callbacks.ShowPrivacyAction;
import app.ui.callbacks.ShowTermsAction;
import com.kroegerama.kaiteki.architecture.NavUtilsKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DlgPurchase extends PurchaseDialogHiltBase {
    /**
     * Assigned in the static block, so it is not a compile-time constant; the block runs before
     * the initializer of unset below because it comes earlier in the source, which is why unset
     * reads 0.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Fetched from the activity's ViewModelStore with the activity's default factory, so every
     * fragment of that activity gets the same MainViewModel; it is created on the first getValue,
     * which needs the dialog attached to an activity.
     */
    public final Lazy mainViewModelLazy
            = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ActivityViewModelStore(this), new ActivityViewModelFactory(this));
    /**
     * Scoped to this dialog's own ViewModelStore, because OwnerFragmentSupplier hands back this
     * fragment; the null factory producer makes the lazy fall back to the fragment's default
     * factory. The instance survives view recreation but not the dialog itself.
     */
    public final Lazy purchaseViewModel
            = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PurchaseViewModel.class),
            new OwnerViewModelStore(new OwnerFragmentSupplier(this)), null);

    static {
        DEFAULT_VALUE = 0;
    }

    /** DEFAULT_VALUE under the name PurchaseClick reads. */
    public static final int unset = DEFAULT_VALUE;

    /** showDocument under the name the terms and privacy links call. */
    public static final void showInfoSheet(DlgPurchase purchase, int titleRes, DocumentType type) {
        showDocument(purchase, titleRes, type);
    }

    /** The MainViewModel of mainViewModelLazy, shared with the activity. */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModelLazy.getValue();
    }

    /**
     * Resolves the title string from its resource id, then navigates from this dialog to the
     * text-scroller destination with a bundle holding that title and the document type.
     */
    public static final void showDocument(DlgPurchase purchase, int titleRes, DocumentType type) {
        String title = purchase.getResources().getString(titleRes);
        NavUtilsKt.navigate(purchase, R.id.fragTextScroller, new FragTextScrollerArgs(title, type).toBundle(),
                null, null);
    }

    /**
     * Creates the dialog-scoped view model on the first call and returns the same instance
     * afterwards.
     */
    public final PurchaseViewModel getPurchaseViewModel() {
        return (PurchaseViewModel) purchaseViewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Style handed to the dialog when it is built; DlgPurchaseDone and DlgTrophy return the same
     * one.
     */
    @Override public int getTheme() {
        return R.style.FullWidthFloatingDialog_FadeZoom;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the dialog fragment attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.dlg_purchase, container, false);
        // missingId is set to each id just before that view is looked up, so when a lookup returns
        // null it still names the first view not found, which the exception at the end reports.
        int missingId = R.id.btnAction;
        MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnAction);
        if (btnAction != null) {
            missingId = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
                missingId = R.id.grpCalc;
                Group grpCalc = (Group) ViewBindings.findChildViewById(view, R.id.grpCalc);
                if (grpCalc != null) {
                    missingId = R.id.icon;
                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
                    if (icon != null) {
                        missingId = R.id.lblCoins;
                        MaterialTextView lblCoins = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.lblCoins);
                        if (lblCoins != null) {
                            missingId = R.id.lblNotEnoughCoins;
                            MaterialTextView lblNotEnoughCoins = (MaterialTextView) ViewBindings.findChildViewById(view,
                                    R.id.lblNotEnoughCoins);
                            if (lblNotEnoughCoins != null) {
                                missingId = R.id.lblPrice;
                                MaterialTextView lblPrice = (MaterialTextView) ViewBindings.findChildViewById(view,
                                        R.id.lblPrice);
                                if (lblPrice != null) {
                                    missingId = R.id.lblTermsAndConditions;
                                    MaterialTextView lblTermsAndConditions = (MaterialTextView) ViewBindings
                                            .findChildViewById(view, R.id.lblTermsAndConditions);
                                    if (lblTermsAndConditions != null) {
                                        missingId = R.id.progress;
                                        LinearProgressIndicator progress = (LinearProgressIndicator) ViewBindings
                                                .findChildViewById(view, R.id.progress);
                                        if (progress != null) {
                                            missingId = R.id.scrollView;
                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings
                                                    .findChildViewById(view, R.id.scrollView);
                                            if (scrollView != null) {
                                                missingId = R.id.tvCoins;
                                                MaterialTextView tvCoins = (MaterialTextView) ViewBindings
                                                        .findChildViewById(view, R.id.tvCoins);
                                                if (tvCoins != null) {
                                                    missingId = R.id.tvPrice;
                                                    MaterialTextView tvPrice = (MaterialTextView) ViewBindings
                                                            .findChildViewById(view, R.id.tvPrice);
                                                    if (tvPrice != null) {
                                                        missingId = R.id.tvSubtitle;
                                                        MaterialTextView tvSubtitle = (MaterialTextView) ViewBindings
                                                                .findChildViewById(view, R.id.tvSubtitle);
                                                        if (tvSubtitle != null) {
                                                            missingId = R.id.tvTitle;
                                                            MaterialTextView tvTitle = (MaterialTextView) ViewBindings
                                                                    .findChildViewById(view, R.id.tvTitle);
                                                            if (tvTitle != null) {
                                                                missingId = R.id.tvTotal;
                                                                MaterialTextView tvTotal = (MaterialTextView) ViewBindings
                                                                        .findChildViewById(view, R.id.tvTotal);
                                                                if (tvTotal != null) {
                                                                    // The layout's root must itself be a
                                                                    // MaterialCardView, or this cast throws
                                                                    // ClassCastException.
                                                                    MaterialCardView root = (MaterialCardView) view;
                                                                    DetailCardBinding binding = new DetailCardBinding(root,
                                                                            btnAction, divider, grpCalc, icon, lblCoins,
                                                                            lblNotEnoughCoins, lblPrice,
                                                                            lblTermsAndConditions, progress, scrollView,
                                                                            tvCoins, tvPrice, tvSubtitle, tvTitle, tvTotal);
                                                                    // Runs only once all fifteen children are present;
                                                                    // icon and lblTermsAndConditions are passed
                                                                    // separately although the binding also holds them.
                                                                    setupGui(binding, icon, lblTermsAndConditions);
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its
        // package-qualified resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called once per view creation with the binding built in onCreateView, so observers added
     * here are bound to that view's lifecycle.
     */
    private void setupGui(DetailCardBinding binding, AppCompatImageView icon,
            MaterialTextView lblTermsAndConditions) {
        // ?1 and ?2 are the places of the terms and privacy links
        String builtSpecStringText = new StringBuilder()
                .append("?1 ")
                .append(getString(R.string.and))
                .append(" ?2")
                .toString();
        // With the "and" string resolving to "and", the spec text is "?1 and ?2"; the terms pair
        // comes first to fill ?1 and the privacy pair second to fill ?2, so the order of the pairs
        // must match the placeholders.
        ClickableSpanUtils.setClickableSpans(lblTermsAndConditions,
                builtSpecStringText,
                new Pair<>(getString(R.string.terms), new ShowTermsAction(this)),
                new Pair<>(getString(R.string.privacy), new ShowPrivacyAction(this))
        );

        CoinShopItem shopItem = getPurchaseViewModel().getShopItem();
        // Without a shop item the dialog dismisses at once and no observers are attached, leaving
        // the views as inflated.
        if (shopItem == null) {
            dismiss();
        } else {
            // The icon comes from a drawable resource id on the item, not from a network image.
            icon.setImageResource(shopItem.getIconRes());
            // Observers use the view lifecycle owner, so they stop when the view is destroyed, and
            // a recreated view does not pile up duplicate observers on the same source.
            getPurchaseViewModel().getListing().observe(getViewLifecycleOwner(), new PurchaseStateObserver(this, binding));

            // The running flag is observed separately from the listing, so each updates the
            // binding independently of the other.
            getPurchaseViewModel().isRunning().observe(getViewLifecycleOwner(), new PurchaseLoadingObserver(this, binding));
        }
    }
}
