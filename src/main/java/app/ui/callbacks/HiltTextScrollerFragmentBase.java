/*
 * Base fragment for FragTextScroller that hooks into Hilt. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater through that manager,
 * and calls the component's onTextScroller with the fragment once per instance. Either onAttach
 * overload wraps the context first and then injects. getContext hands out the wrapped context, and
 * view models are created through Hilt's factory.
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

import com.teldarex.ui.FragTextScroller;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import app.base.BaseBindingFragment;
import dagger.hilt.internal.Preconditions;

public abstract class HiltTextScrollerFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Wrapped context, built once by ensureContextWrapper and returned by getContext afterwards.
     * It stays null until an attach or getContext call finds a base context.
     */
    public ContextWrapper context;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully
     * constructed manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Limits injectIfNeeded to one run per fragment instance, even though onAttach may be called
     * more than once.
     */
    public boolean injected = false;


    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.context;
        // A wrapper left from an earlier attach must belong to the same activity; otherwise
        // checkState throws with this message, which blocks reuse across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }


    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt over a Hilt context wrapper, so inflated views resolve through
        // the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock after creation, and the inner
        // test prevents two threads from creating separate managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.context == null) {
            // Reads the raw host context through super.getContext; this class's own getContext
            // would call back into this method and recurse.
            Context context = super.getContext();
            this.context = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public HiltTextScrollerFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> f) {
        super(f);
    }


    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }


    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null is returned only while detached and never wrapped. After wrapping, the stored
        // wrapper is returned even if the host context has gone.
        if (super.getContext() == null && this.context == null) {
            return null;
        }
        ensureContextWrapper();
        return this.context;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's default one, so view models for this fragment are
        // built through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the callback, so a nested attach during the callback does not
            // repeat it.
            this.injected = true;
            ((TextScrollerListener) generatedComponent()).onTextScroller((FragTextScroller) this);
        }
    }
}
