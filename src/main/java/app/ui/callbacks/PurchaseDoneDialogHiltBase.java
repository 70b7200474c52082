/*
 * Hilt base class for DlgPurchaseDone. It wraps the fragment's context, creates its
 * FragmentComponentManager on first use and injects the dialog a single time, on its first attach.
 * Either onAttach overload runs ensureContextWrapper and then injectOnce. getContext and
 * onGetLayoutInflater return wrapped contexts, so lookups and inflated views reach the fragment
 * component. Injection casts the generated component to PurchaseDoneListener and hands this
 * dialog, cast to DlgPurchaseDone, to onPurchaseDone, so subclasses must be DlgPurchaseDone.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import com.teldarex.ui.DlgPurchaseDone;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.dialog.BaseDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for {@link DlgPurchaseDone}: wraps its context and injects it once when attached.
 */
public abstract class PurchaseDoneDialogHiltBase extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in generatedComponent makes the finished manager
     * visible to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before the injection call, so later attaches skip injection.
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
        // If a wrapper already exists, it must belong to the activity now attaching; otherwise
        // checkState throws. A dialog kept across activities is thus rejected.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The parent inflater is wrapped with this fragment, so views inflated through it use the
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

    public PurchaseDoneDialogHiltBase() {
    }

    public PurchaseDoneDialogHiltBase(int i) {
        super(i);
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((PurchaseDoneListener) generatedComponent()).onPurchaseDone((DlgPurchaseDone) this);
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
        // With no base context and no wrapper yet, as before the first attach, null is returned
        // instead of wrapping a null context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass factory, so injected view models
        // can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
