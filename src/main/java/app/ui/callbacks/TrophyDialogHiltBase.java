/*
 * Hilt base class for DlgTrophy. It wraps the fragment's context, builds its
 * FragmentComponentManager lazily and injects the dialog exactly once, when it is first attached.
 * Both onAttach overloads call ensureContextWrapper followed by injectOnce. getContext and
 * onGetLayoutInflater supply wrapped contexts so the fragment component is reachable from lookups
 * and inflated views. Injection casts the generated component to DlgTrophyCallback and passes this
 * dialog, cast to DlgTrophy, to onTrophy, so a subclass has to be a DlgTrophy.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import com.teldarex.ui.DlgTrophy;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.dialog.BaseDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for {@link DlgTrophy}: wraps its context and injects it once when attached.
 */
public abstract class TrophyDialogHiltBase extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent safely publishes the
     * manager across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so any later attach leaves the dialog as first injected.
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
        // An existing wrapper must resolve to the same activity that is attaching now; otherwise
        // checkState throws, which rules out retaining the dialog across activities.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater from the superclass is rewrapped with this fragment, so inflated views
        // carry the fragment-scoped context.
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

    public TrophyDialogHiltBase() {
    }

    public TrophyDialogHiltBase(int i) {
        super(i);
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((DlgTrophyCallback) generatedComponent()).onTrophy((DlgTrophy) this);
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
        // Returns null while neither a base context nor a wrapper exists, so nothing is wrapped
        // before attach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so view models can receive
        // injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
