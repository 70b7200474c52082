/*
 * Gives a dialog fragment Hilt support by wrapping its context in a component context on attach
 * and injecting once through the component's onVotingResult callback. generatedComponent creates
 * the FragmentComponentManager on first use and reuses it afterwards. getContext, the layout
 * inflater and the default ViewModel factory all go through Hilt.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.teldarex.ui.DlgVotingResult;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltVotingResultFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;
  /**
   * volatile together with the synchronized re-check in generatedComponent ensures that only one
   * manager is created and that every thread sees it.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltVotingResultFragment() {}

  public HiltVotingResultFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void ensureContext() {
    if (componentContext == null) {
      // The wrapper is built from the base fragment's raw context, and this class never clears it
      // once set.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // componentContext is null on the first attach, so the check passes then; a later attach must
    // come from the same activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VotingResultCallback) generatedComponent())
          .onVotingResult((DlgVotingResult) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null only while the fragment has neither a host context nor a wrapper, for example
    // before the first attach.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
