/*
 * Gives a view-binding fragment Hilt injection. The fragment's context is wrapped so that lookups
 * go through a lazily built fragment component, and dependencies are injected once, on the first
 * attach. Both onAttach overloads and getContext go through initContextWrapper, so the wrapper is
 * created once and then reused. Injection casts the component to ChangePasswordListener and this
 * fragment to FragChangePassword, so the cast fails for any other subclass.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teldarex.ui.FragChangePassword;

import app.ui.base.BindingFragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment2<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager {
	/**
	 * Null until the first attach or context request, then kept for later calls.
	 */
	public ContextWrapper hiltContext;
	/**
	 * Volatile so that the double-checked creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Set to true before the injection call, so a later attach never injects a second time.
	 */
	public boolean injected = false;

	public BaseHiltFragment2(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> qVar) {
		super(qVar);
	}

	public final void initContextWrapper() {
		if (this.hiltContext == null) {
			Context context = super.getContext();
			this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.hiltContext;
		// The activity is checked only once a wrapper exists. Attaching again to a different
		// activity fails here instead of reusing the old wrapper.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		injectOnce();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Wraps the parent inflater's context as well, so views inflated by this fragment also
		// resolve through its component.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		injectOnce();
	}

	@Override
	public Context getContext() {
		// Returns null only when there is neither a base context nor a wrapper. Otherwise it
		// returns the wrapper, creating it if needed.
		if (super.getContext() != null || this.hiltContext != null) {
			initContextWrapper();
			return this.hiltContext;
		}
		return null;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void injectOnce() {
		if (!this.injected) {
			this.injected = true;
			((ChangePasswordListener) generatedComponent()).showChangePassword((FragChangePassword) this);
		}
	}
}
