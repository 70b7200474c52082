package app.ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.teldarex.ui.FragShop;

import base.BindingFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import t8.Function3;
import y4.ce0;
import z1.ViewBinding;

/**
 * Base class for the shop fragment. It wraps the fragment's context in a Hilt
 * FragmentContextWrapper and hands the fragment to ShopListener once.
 */
public abstract class HiltShopFragmentBase<VB extends ViewBinding> extends BindingFragment<VB> implements c8.b_2 {
    public volatile a8.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        M = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // sameContext is false only when a wrapper already exists for a different activity, which
        // is the case the message describes.
        boolean sameContext = contextWrapper == null || a8.f_2.b(contextWrapper) == activity;
        ce0.a(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public Context l() {
        // Returns null only while neither a host context nor a wrapper exists. After that, callers
        // always get the wrapper.
        if (super.l() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.l(), this);
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before the call, so onShopChanged runs at most once even though both
            // onAttach overloads come here.
            this.injected = true;
            ((ShopListener) e()).onShopChanged((FragShop) this);
        }
    }

    @Override
    public a1.e0_2.b_2 m() {
        return z7.a_2.a(this, super.m());
    }

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field publishes the instance built under
        // componentLock, so it is created at most once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a8.f_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public LayoutInflater U(Bundle bundle) {
        // Each inflater wraps the new base context, so inflated views also see the Hilt wrapper.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(super.U(bundle), this));
    }
}
