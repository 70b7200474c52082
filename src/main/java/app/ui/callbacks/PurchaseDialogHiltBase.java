package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.TrophyBinder;
import com.teldarex.ui.DlgPurchase;
import components.GeneratedComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dialogs.BaseDialogFragment;
import hilt.HiltComponentManager;
import lifecycle.ViewModelProvider;
import viewmodels.DefaultViewModelFactories;

/**
 * Hilt base for {@link DlgPurchase}: wraps its context and injects it once when attached.
 */
public abstract class PurchaseDialogHiltBase extends BaseDialogFragment implements GeneratedComponent {
    /**
     * Created lazily under componentLock with a second null check inside the lock; volatile so a
     * reader outside the lock sees a fully built manager.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both M and N call injectOnce, and this flag makes only the first call inject.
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
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // leads to this same activity.
        TrophyBinder.checkState(contextWrapper2 == null || HiltComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = super.U(bundle);
        // The inflater is rewrapped so views inflated from it see the fragment's wrapper context.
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

    public PurchaseDialogHiltBase() {
    }

    public PurchaseDialogHiltBase(int i) {
        super(i);
    }

    public void injectOnce() {
        if (!this.injected) {
            // Set before the component call, so a nested call to injectOnce does not inject twice.
            this.injected = true;
            ((PurchaseListener) generatedComponent()).onPurchase((DlgPurchase) this);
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
        // Returns null only while neither the superclass nor the wrapper has a context; otherwise
        // the wrapper is returned, built on first use.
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
