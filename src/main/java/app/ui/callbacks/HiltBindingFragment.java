/*
 * Base fragment that combines view binding with Hilt injection. The constructor passes the binding
 * inflater to BindingFragment. onAttach wraps the host context in a component context and then
 * injects once. generatedComponent lazily creates the FragmentComponentManager that supplies the
 * component. getContext and onGetLayoutInflater expose the wrapped context so views and lookups
 * see the component, and ViewModels come from Hilt's default factory.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.teldarex.ui.FragBoostOverview;

import app.ui.base.BindingFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function3;

public abstract class HiltBindingFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   /**
    * Created at most once under componentLock with double-checked locking; volatile makes the
    * published instance visible to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Guards inject so the component callback runs a single time, even though both onAttach
    * overloads call inject.
    */
   public boolean injected;

   public HiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      super(bindingInflater);
      this.componentLock = new Object();
   }

   public final void ensureContext() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // A fragment reattached to a different activity would keep a component context tied to the
      // old one, so the state check fails in that case.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      LayoutInflater wrapped = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
      return wrapped;
   }

   @Override
   public final Object generatedComponent() {
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public void inject() {
      if(!this.injected) {
         // Setting the flag before asking the component to inject through onOverviewReady keeps
         // later attaches from repeating the injection.
         this.injected = true;
         ((BoostOverviewCallback)this.generatedComponent()).onOverviewReady((FragBoostOverview) this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public Context getContext() {
      // Before any attach both contexts are null and null is returned. Otherwise the wrapper is
      // created if needed and returned in place of the raw context.
      if(super.getContext() == null && this.componentContext == null) {
         return null;
      }
      this.ensureContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
