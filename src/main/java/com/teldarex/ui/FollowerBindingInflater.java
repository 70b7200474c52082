/*
 * Inflates the follower list layout and wraps its root and RecyclerView in a PlainListBinding,
 * acting as a three-argument function (inflater, parent, attach flag). The untyped overload and
 * the boxed overload only cast and unbox before the typed overload does the work.
 */
package com.teldarex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.teldarex.R;

import app.ui.binding.PlainListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FollowerBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FollowerBindingInflater INSTANCE = new FollowerBindingInflater();

    public FollowerBindingInflater() {
        super(3, PlainListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/FragFollowerBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) bool);
    }

    public PlainListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final PlainListBinding invoke(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated unattached and added to viewGroup by hand only when z is true, so
        // viewGroup may be null only when z is false.
        View inflate = p0.inflate(R.layout.frag_follower, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
        if (recyclerView != null) {
            // The root is cast to LinearLayout, so a layout with any other root type fails here
            // with ClassCastException.
            return new PlainListBinding((LinearLayout) inflate, recyclerView);
        }
        // Only one view is required, so the exception names its ID directly instead of tracking
        // the ID in a variable.
        String resourceName = inflate.getResources().getResourceName(R.id.recycler);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
