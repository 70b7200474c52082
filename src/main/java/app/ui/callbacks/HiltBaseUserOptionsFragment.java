/*
 * Base view-binding fragment that wires Hilt into the user options sheet. It forwards the binding
 * inflate function to its parent. On attach it wraps the context and builds the fragment component
 * lazily. It then injects once by casting the component to UserOptionsListener and passing this
 * object as BSUserOptions. getContext, the inflater and the default view model factory use the
 * Hilt wrappers.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.teldarex.ui.BSUserOptions;

import app.ui.base.BaseViewBindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseUserOptionsFragment <VB extends ViewBinding>  extends BaseViewBindingFragment<VB> implements  GeneratedComponentManager<Object> {
	/**
	 * Context wrapper created once from the host context and reused for every later getContext
	 * call.
	 */
	public ContextWrapper contextWrapper;
	/**
	 * Volatile makes the double-checked creation in generatedComponent publish the manager safely
	 * across threads.
	 */
	public volatile FragmentComponentManager  componentManager;
	public final Object lock = new Object() ;
	/**
	 * Stops a second injection when onAttach runs through both overloads or more than once.
	 */
	public boolean  injected = false ;

	
	public final void initContextWrapper() {
		if ( contextWrapper == null) {
			 contextWrapper = FragmentComponentManager.createContextWrapper( super.getContext() ,  (Fragment)this);
		}
	}

	@Override
	public void onAttach( Activity activity) {
		super.onAttach( activity );
		ContextWrapper contextWrapper = this.contextWrapper;
		Preconditions.checkState( contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity ,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState);
		// Gives views inflated by this fragment a context through which Hilt can inject them.
		ContextWrapper inflaterContext = FragmentComponentManager.createContextWrapper( inflater ,  this );
		return LayoutInflater.from( inflaterContext );
	}

	@Override
	public final Object generatedComponent() {
		// Checked outside the lock for speed, then again inside it so that only one manager is
		// ever created.
		if ( componentManager == null) {
			final Object monitor = lock;
			synchronized ( monitor ) {
				if ( componentManager == null) {
					 componentManager = new FragmentComponentManager((Fragment)this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	public  HiltBaseUserOptionsFragment( Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
		// The parent calls the inflate function to build the VB binding for this fragment's view.
		super(inflate);
	}

	public  void inject() {
		if (!injected) {
			// Marked before calling out, so a reentrant or repeated attach skips injection.
			injected = true;
			((UserOptionsListener)  generatedComponent()).onUserOptions((BSUserOptions)this);
		}
	}

	@Override
	public  void onAttach( Context context) {
		super.onAttach( context );
		initContextWrapper();
		inject();
	}

	@Override
	public Context getContext() {
		Context context ;
		// Null is returned only before any wrapper has been built while no host context exists;
		// otherwise the wrapper is returned.
		if ( super.getContext() == null) {
			if ( contextWrapper == null) {
				context = null;
			} else {
				initContextWrapper();
				context = contextWrapper;
			}
		} else {
			initContextWrapper();
			context = contextWrapper;
		}
		return context;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the parent's default factory so Hilt can provide this fragment's view models.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
