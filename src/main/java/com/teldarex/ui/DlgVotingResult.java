/*
 * Shows a dialog with the voting result for a story: the story text, a loading indicator and three
 * labelled progress bars. Its VotingResultViewModel is kept in this fragment's own ViewModelStore,
 * reached through FragmentProvider and OwnerStoreProvider. onCreateView requires seven child views
 * and builds a DlgVotingResultBinding from them. It fills in the story text once, then starts
 * collecting the loading and ratings flows against the view lifecycle and installs a long-click
 * listener on the story text.
 */
package com.teldarex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.ui.view.LabelProgressView;
import com.teldarex.viewmodel.VotingResultViewModel;

import app.di.UtilsKt;
import app.ui.binding.DlgVotingResultBinding;
import app.ui.callbacks.HiltVotingResultFragment;
import app.ui.callbacks.VoteLongClickListener;
import app.ui.callbacks.VotingResultCollector;
import app.ui.callbacks.VotingResultCollector2;

import gmbh.wapp.specs.hyped.models.Story;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Ref;

public final class DlgVotingResult extends HiltVotingResultFragment {
   public final Lazy viewModelDelegate;

   public DlgVotingResult() {
      Fragment fragment = this;
      Function0 ownerProducer = new FragmentProvider(fragment);
      // No factory producer is given, so the fragment's default factory creates the view model on
      // first access.
      this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(VotingResultViewModel.class), new OwnerStoreProvider(ownerProducer), null);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.dlg_voting_result, container, false);
      // id tracks the ID being looked up, so on a missing view the final message names it.
      int id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, R.id.divider);
      if (divider != null) {
         id = R.id.lblRating;
         MaterialTextView lblRating = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.lblRating);
         if (lblRating != null) {
            id = R.id.loading;
            CircularProgressIndicator loading = (CircularProgressIndicator)ViewBindings.findChildViewById(root, R.id.loading);
            if (loading != null) {
               id = R.id.prgFake;
               LabelProgressView prgFake = (LabelProgressView)ViewBindings.findChildViewById(root, R.id.prgFake);
               if (prgFake != null) {
                  id = R.id.prgHyped;
                  LabelProgressView prgHyped = (LabelProgressView)ViewBindings.findChildViewById(root, R.id.prgHyped);
                  if (prgHyped != null) {
                     id = R.id.prgTrue;
                     LabelProgressView prgTrue = (LabelProgressView)ViewBindings.findChildViewById(root, R.id.prgTrue);
                     if (prgTrue != null) {
                        id = R.id.tvStory;
                        MaterialTextView tvStory = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.tvStory);
                        if (tvStory != null) {
                           // The root must be a FrameLayout or the cast throws; it is the view
                           // returned.
                           FrameLayout layout = (FrameLayout)root;
                           final DlgVotingResultBinding binding = new DlgVotingResultBinding(layout, divider, lblRating, loading, prgFake, prgHyped, prgTrue, tvStory);
                           // Only the story value at this moment is read; later changes to story
                           // do not update the text, and a null story leaves the text empty.
                           Story story = (Story)this.getVotingResultViewModel().story.getValue();
                           tvStory.setText(story == null ? null : story.text);
                           StateFlow loadingFlow = this.getVotingResultViewModel().loading;
                           LifecycleOwner loadingOwner = this.getViewLifecycleOwner();
                           // Tied to the view's lifecycle owner rather than the fragment itself;
                           // the collector is given the binding it works on.
                           UtilsKt.collectLatestWhenStartedBlock(loadingFlow, loadingOwner, new VotingResultCollector(binding, null));
                           SharedFlow ratingsFlow = this.getVotingResultViewModel().ratings;
                           LifecycleOwner ratingsOwner = this.getViewLifecycleOwner();
                           // The ratings collector receives this fragment as well as the binding.
                           UtilsKt.collectLatestWhenStartedBlock(ratingsFlow, ratingsOwner, new VotingResultCollector2(this, binding, null));
                           // One counter, starting at 0, is shared by every long click on the
                           // story text, so its value carries over between clicks for the life of
                           // this view.
                           final Ref.IntRef counter = new Ref.IntRef();
                           tvStory.setOnLongClickListener(new VoteLongClickListener(tvStory, counter, this));
                           return layout;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed, with id still holding the missing view's ID.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public final VotingResultViewModel getVotingResultViewModel() {
      return (VotingResultViewModel)this.viewModelDelegate.getValue();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public int getTheme() {
      return R.style.FullWidthFloatingDialog_FadeZoom;
   }
}
