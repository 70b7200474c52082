/*
 * Shows the boost overview screen. The base fragment inflates it with the shared BindingInflater,
 * setupAdapters sets fade-through transitions, and bindLayout applies window insets to the scroll
 * view and observes the asset list from an AssetsViewModel. That view model lives in this
 * fragment's own store, reached through the nested FragmentProvider and OwnerStoreProvider, which
 * take precedence over the same-named top-level classes of the package.
 */
package com.teldarex.ui;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.teldarex.viewmodel.AssetsViewModel;

import app.animation.FadeThroughTransition;
import com.kroegerama.kaiteki.InsetsUtilsKt;
import app.ui.binding.FragBoostOverviewBinding;
import app.ui.callbacks.BoostOverviewAssetsObserver;
import app.ui.callbacks.DocumentInsetsAction;
import app.ui.callbacks.HiltBindingFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragBoostOverview extends HiltBindingFragment {
   public final Lazy viewModelDelegate;

   public FragBoostOverview() {
      super(BindingInflater.INSTANCE);
      FragmentProvider ownerProducer = new FragmentProvider(this);
      // Lazy: the view model is first created when bindLayout reads it.
      this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AssetsViewModel.class), new OwnerStoreProvider(ownerProducer), null);
   }

   @Override
   public void setupAdapters() {
      FadeThroughTransition enterTransition = new FadeThroughTransition();
      setEnterTransition(enterTransition);
      FadeThroughTransition exitTransition = new FadeThroughTransition();
      setExitTransition(exitTransition);
   }

   @Override
   public void bindLayout(ViewBinding viewBinding) {
      FragBoostOverviewBinding binding = (FragBoostOverviewBinding)viewBinding;
      NestedScrollView root = binding.rootView;
      InsetsUtilsKt.doOnApplyWindowInsets(root, DocumentInsetsAction.INSTANCE);
      ((AssetsViewModel)this.viewModelDelegate.getValue()).assets.observe(this.getViewLifecycleOwner(), new BoostOverviewAssetsObserver(binding, this));
   }

   public static final class OwnerStoreProvider extends Lambda implements Function0 {
      public final Function0 producer;

      public OwnerStoreProvider(Function0 producer) {
         super(0);
         this.producer = producer;
      }

      @Override
      public Object invoke() {
         // The producer must return a ViewModelStoreOwner or the cast throws.
         ViewModelStore store = ((ViewModelStoreOwner)this.producer.invoke()).getViewModelStore();
         return store;
      }
   }

   public static final class FragmentProvider extends Lambda implements Function0 {
      public final Fragment fragment;

      public FragmentProvider(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public Object invoke() {
         return this.fragment;
      }
   }
}
