package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.TrophyBinder;
import com.teldarex.ui.DlgPurchaseDone;
import components.GeneratedComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dialogs.BaseDialogFragment;
import hilt.HiltComponentManager;
import lifecycle.ViewModelProvider;
import viewmodels.DefaultViewModelFactories;

/**
 * Hilt base for {@link DlgPurchaseDone}: wraps its context and injects it once when attached.
 */
public abstract class PurchaseDoneDialogHiltBase extends BaseDialogFragment implements GeneratedComponent {
    /**
     * Built lazily under componentLock with a repeated null check inside the lock; volatile so
     * threads reading outside the lock see a complete manager.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * M and N both call injectOnce; this flag limits injection to the first of those calls.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.l();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void M(Activity activity) {
        this.M = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Holds on the first attach, when there is no wrapper yet, or when the current wrapper
        // belongs to the same activity.
        TrophyBinder.checkState(contextWrapper2 == null || HiltComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = super.U(bundle);
        // Rewraps the inflater so inflated views get the fragment's wrapper context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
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
            // The flag is set before the component call, so a nested injectOnce does nothing.
            this.injected = true;
            ((PurchaseDoneListener) generatedComponent()).onPurchaseDone((DlgPurchaseDone) this);
        }
    }

    @Override
    public void N(Context context) {
        super.N(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context l() {
        // Null only while both the superclass context and the wrapper are missing; otherwise the
        // wrapper is built if needed and returned.
        if (super.l() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory m() {
        return DefaultViewModelFactories.fragmentFactory(this, super.m());
    }
}
