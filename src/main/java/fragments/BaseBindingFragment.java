/*
 * Makes a binding fragment a Hilt component holder. On attach it wraps the host context and
 * injects through a fragment component, which is created lazily under a lock. getContext and the
 * layout inflater both return that wrapper, so views and lookups can reach the component. The
 * binding aliases are set after the base class creates the view and cleared after the base class
 * destroys it.
 */
package fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.teldarex.ui.FragEditProfile;

import app.ui.base.BindingFragment;
import app.ui.callbacks.EditProfileListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

/**
 * Hilt base of the edit-profile screen. It wraps the fragment's context, injects once on attach
 * through EditProfileListener and supplies Hilt's view-model factory. Its view binding is also
 * held as _binding and binding, the names the screen's callbacks read.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built from the first non-null base context and then kept; getContext returns it in place of
     * the raw context.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public VB _binding;
    public VB binding;

    public BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the activity the wrapper was built for; a retained
        // fragment reattached to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach both are null, so null is returned rather than building a wrapper over a
        // null context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped as well, so views inflated for this fragment can reach
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: componentManager is volatile, so a thread that sees it non-null
        // sees a fully built manager, and the lock stops two threads from each building one.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that view models Hilt knows are created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Injects at most once; the cast means only the edit-profile screen can use this base. */
    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so when both onAttach overloads run for one
            // attach, injection still happens once.
            this.injected = true;
            ((EditProfileListener) generatedComponent()).onEditProfile((FragEditProfile) this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class fills viewBinding in its onCreateView, so the aliases can only be copied
        // after the super call.
        this._binding = this.viewBinding;
        this.binding = this.viewBinding;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base class releases its binding, so neither alias keeps the destroyed
        // view alive.
        this._binding = null;
        this.binding = null;
    }
}
