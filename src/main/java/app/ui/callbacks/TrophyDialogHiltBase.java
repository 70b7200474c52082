package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.TrophyBinder;
import com.teldarex.ui.DlgTrophy;
import components.GeneratedComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dialogs.BaseDialogFragment;
import hilt.HiltComponentManager;
import lifecycle.ViewModelProvider;
import viewmodels.DefaultViewModelFactories;

/**
 * Hilt base for {@link DlgTrophy}: wraps its context and injects it once when attached.
 */
public abstract class TrophyDialogHiltBase extends BaseDialogFragment implements GeneratedComponent {
    /**
     * Lazily created under componentLock and checked again inside the lock; volatile so unlocked
     * reads see it fully built.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * M and N both call injectOnce; the flag limits injection to the first call.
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
        // Passes on the first attach, before any wrapper exists, or when the current wrapper
        // resolves to the same activity.
        TrophyBinder.checkState(contextWrapper2 == null || HiltComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = super.U(bundle);
        // Rewraps the inflater so that views inflated from it use the fragment's wrapper context.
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

    public TrophyDialogHiltBase() {
    }

    public TrophyDialogHiltBase(int i) {
        super(i);
    }

    public void injectOnce() {
        if (!this.injected) {
            // Setting the flag before the component call stops a nested injectOnce from injecting
            // again.
            this.injected = true;
            ((DlgTrophyCallback) generatedComponent()).onTrophy((DlgTrophy) this);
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
        // Returns null only when both the superclass context and the wrapper are missing;
        // otherwise it builds the wrapper if needed and returns it.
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
