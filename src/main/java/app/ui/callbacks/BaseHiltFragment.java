/*
 * Base bottom-sheet fragment wired into Hilt. Attaching creates a context wrapper tied to the
 * fragment component and runs a one-time injection that casts the component to NewStoryCallback
 * and this fragment to BSNewStory. getContext and the layout inflater both hand out Hilt-wrapped
 * contexts, and the default ViewModel factory is wrapped the same way. The component is built
 * lazily on first request and shared by all of these paths.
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

import com.teldarex.ui.BSNewStory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseBottomSheetFragment;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseBottomSheetFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and kept afterwards, so getContext can still return it after the
     * base context is gone.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> function3) {
        super(function3);
    }

    /**
     * Callers reach this only after super.onAttach or after getContext's null check, so a base
     * context exists whenever a new wrapper is built.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must belong to the same activity; attaching
        // to a different activity fails this check, because the wrapper would point to the old
        // one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads call inject, so the injected flag turns the second call into a
        // no-op.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views inflated by this fragment also see the
        // fragment's Hilt component.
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

    public void inject() {
        // The cast below throws ClassCastException for any subclass that is not BSNewStory.
        if (!this.injected) {
            this.injected = true;
            ((NewStoryCallback) generatedComponent()).onNewStory((BSNewStory) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only when neither a base context nor a wrapper exists; once the wrapper
        // exists, it is returned even if the base context is null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
