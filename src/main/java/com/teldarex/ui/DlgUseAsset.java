/*
 * Shows a dialog offering to use one asset: it reads the asset type from navigation arguments,
 * picks a matching icon and description, and wires the start button to a click listener. The
 * constructor sets up two lazy delegates that resolve on first use. One reads the navigation
 * arguments from the fragment's Bundle. The other yields a MainViewModel held in the activity's
 * store and built by the activity's default factory, so it is shared with other fragments of that
 * activity. onCreateView builds the views by hand and requires five child views before any of them
 * is used.
 */
package com.teldarex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import app.models.AssetTypeKt;
import app.ui.callbacks.HiltUseAssetFragment;
import app.ui.callbacks.UseAssetArgs;
import app.ui.callbacks.UseAssetClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.viewmodel.MainViewModel;

import gmbh.wapp.specs.hyped.models.AssetType;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class DlgUseAsset extends HiltUseAssetFragment {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Resolved on first getValue; the store and factory producers run only then, so the fragment
    * must be attached by that time.
    */
   public final Lazy viewModelDelegate;
   /**
    * Despite its name, yields the UseAssetArgs navigation arguments, not a view model.
    */
   public final NavArgsLazy assetViewModelDelegate;

   public DlgUseAsset() {
      final Fragment fragment = this;
      Function0 storeProducer = new ActivityStoreProvider(fragment);
      final Function0 ownerProducer = new FactoryProvider(fragment);
      this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(MainViewModel.class), storeProducer, ownerProducer);
      // ArgumentsProvider throws when the fragment has no arguments Bundle, so the dialog must be
      // opened with arguments.
      this.assetViewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(UseAssetArgs.class), new ArgumentsProvider(fragment));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.dlg_use_asset, container, false);
      // id is reassigned before each lookup, so after a failed check it still holds the missing
      // view's ID.
      int id = R.id.btnStart;
      View btnStart = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnStart != null) {
         id = R.id.icon;
         AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
         if (icon != null) {
            id = R.id.scrollView;
            // scrollView and tvTitle are only checked for presence; their views are not kept.
            if ((NestedScrollView) ViewBindings.findChildViewById(root, id) != null) {
               id = R.id.tvSubtitle;
               TextView tvSubtitle = (MaterialTextView) ViewBindings.findChildViewById(root, id);
               if (tvSubtitle != null) {
                  id = R.id.tvTitle;
                  if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                     // The root must be a MaterialCardView or the cast throws; it is the view
                     // returned.
                     MaterialCardView card = (MaterialCardView) root;
                     AssetType iconAssetType = this.getAssetViewModel().assetType;
                     // icon and description both depend on the asset type
                     int[] assetTypeMapping = AssetTypeKt.WhenMappings.$SwitchMap$gmbh$wapp$specs$hyped$models$AssetType;
                     int iconRes;
                     // The mapping table turns the enum ordinal into a branch number: 1 selects
                     // the counted boost and 2 the timed one, and any other value throws
                     // NoWhenBranchMatchedException.
                     switch (assetTypeMapping[iconAssetType.ordinal()]) {
                        case 1:
                           iconRes = R.drawable.ic_xp_boost_counted_large;
                           break;
                        case 2:
                           iconRes = R.drawable.ic_xp_boost_timed_large;
                           break;
                        default:
                           throw new NoWhenBranchMatchedException();
                     }
                     icon.setImageResource(iconRes);
                     // Reads the same lazily held arguments again, so both lookups see one asset
                     // type.
                     AssetType descriptionAssetType = this.getAssetViewModel().assetType;
                     int descriptionRes;
                     switch (assetTypeMapping[descriptionAssetType.ordinal()]) {
                        case 1:
                           descriptionRes = R.string.shop_xp_boost_with_count_description;
                           break;
                        case 2:
                           descriptionRes = R.string.shop_xp_boost_with_time_description;
                           break;
                        default:
                           throw new NoWhenBranchMatchedException();
                     }
                     tvSubtitle.setText(descriptionRes);
                     // The listener is handed both the button and this fragment; the click
                     // handling lives in UseAssetClickListener.
                     btnStart.setOnClickListener(new UseAssetClickListener(btnStart, this));
                     return card;
                  }
               }
            }
         }
      }

      // Reached only when a lookup fails, so the message names the resource held in id.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public final UseAssetArgs getAssetViewModel() {
      return (UseAssetArgs)this.assetViewModelDelegate.getValue();
   }

   /**
    * The activity's MainViewModel, from viewModelDelegate.
    */
   public final MainViewModel getMainViewModel() {
      return (MainViewModel)this.viewModelDelegate.getValue();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public int getTheme() {
      // Window style shared with DlgVotingResult, read by the dialog base when it builds the
      // dialog.
      return R.style.FullWidthFloatingDialog_FadeZoom;
   }
}
