/*
 * Hilt base class for DlgPurchase. It wraps the fragment's context, builds its
 * FragmentComponentManager lazily and injects the dialog once, on first attach. Both onAttach
 * overloads call ensureContextWrapper and then injectOnce. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so lookups and inflated views see the fragment's component. Injection
 * casts the generated component to PurchaseListener and passes this dialog, cast to DlgPurchase,
 * to onPurchase, so a subclass must be a DlgPurchase.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import com.teldarex.ui.DlgPurchase;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.dialog.BaseDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for {@link DlgPurchase}: wraps its context and injects it once when attached.
 */
public abstract class PurchaseDialogHiltBase extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before injection runs, so a repeated attach never injects a second time.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A repeated attach must come from the same activity that the existing wrapper belongs to;
        // otherwise checkState throws. This keeps the dialog from being retained across
        // activities.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the parent inflater with this fragment, so views inflated from it get the
        // fragment-scoped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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

    public PurchaseDialogHiltBase() {
    }

    public PurchaseDialogHiltBase(int i) {
        super(i);
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((PurchaseListener) generatedComponent()).onPurchase((DlgPurchase) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Before the first attach, both the base context and the wrapper are null. Callers then
        // get null rather than a wrapper built around a null context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, so injected view models can
        // be created through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
