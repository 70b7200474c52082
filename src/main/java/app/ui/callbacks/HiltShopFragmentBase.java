/*
 * Abstract binding fragment that lazily builds a Hilt fragment component and injects the concrete
 * FragShop through it. Both onAttach overloads wrap the host context once and then inject once.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory layers Hilt's fragment factory over the default one.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teldarex.ui.FragShop;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BindingFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

public abstract class HiltShopFragmentBase<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Assigned only inside the componentLock block; volatile so the unlocked first null check in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the existing wrapper must resolve to the same activity; attaching to
        // a different one fails this check with IllegalStateException.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    public ContextWrapper contextWrapper;

    public HiltShopFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a host context nor a wrapper; otherwise it
        // returns the wrapper, creating it here on first use.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        // The flag is set before the component call, so a later onAttach skips injection. The cast
        // requires this instance to be a FragShop.
        if (!this.injected) {
            this.injected = true;
            ((ShopListener) generatedComponent()).onShopChanged((FragShop) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Every inflater obtained from this fragment is rebuilt around a context wrapped for this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
