/*
 * Base dialog fragment that wires Hilt into the in-app purchase dialog. On attach it wraps the
 * fragment's context, builds the fragment component lazily and injects once. Injection casts the
 * component to DlgIAPCallback and passes this object as DlgIAP, so a subclass must be a DlgIAP.
 * getContext, the layout inflater and the default view model factory all go through the Hilt
 * wrappers.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.teldarex.ui.DlgIAP;

import app.dialog.BaseDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseIapDialog  extends BaseDialogFragment implements  GeneratedComponentManager<Object> {
	/**
	 * Hilt context wrapper around the host context, created once and then reused by getContext.
	 */
	public ContextWrapper contextWrapper;
	/**
	 * Volatile so the double-checked creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile FragmentComponentManager  componentManager;
	public final Object lock = new Object() ;
	/**
	 * Guards inject so members are supplied at most once, even though both onAttach overloads call
	 * it.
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
		// Allows a second attach only to the same activity as the existing wrapper; otherwise the
		// state check fails.
		Preconditions.checkState( contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity ,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState);
		// Views inflated through this inflater get a Hilt-aware context, so they can be injected
		// as well.
		ContextWrapper inflaterContext = FragmentComponentManager.createContextWrapper( inflater ,  this );
		return LayoutInflater.from( inflaterContext );
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the lock is taken only while no manager exists, and the second
		// check keeps two threads from both creating one.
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

	public  HiltBaseIapDialog() {
		super();
	}

	public  HiltBaseIapDialog( int contentLayoutId) {
		super(contentLayoutId);
	}

	public  void inject() {
		// The flag is set before the injection call, so a second attach returns without injecting
		// again.
		if (!injected) {
			// Throws ClassCastException if the component does not implement DlgIAPCallback or this
			// object is not a DlgIAP.
			injected = true;
			((DlgIAPCallback)  generatedComponent()).onDialogReady((DlgIAP)this);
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
		// Returns null only before any wrapper exists and while the fragment has no context; once
		// a wrapper exists it is always the context handed out.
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
		// Wraps the default factory so view models created for this dialog can be supplied by
		// Hilt.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
