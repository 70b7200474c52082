/*
 * Inflates the trophy row layout and lets ProgressItemBinding.bind resolve its child views. It is
 * offered through INSTANCE as the three-argument inflate function TrophyAdapter is built with.
 */
package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldarex.R;
import app.ui.binding.ProgressItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to ItemTrophyBinding::inflate
public final class TrophyInflater extends FunctionReferenceImpl implements Function3 {
    public static final TrophyInflater INSTANCE = new TrophyInflater();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated detached and added to the parent only on request, so a null parent is valid
        // only when attachToParent is false.
        View rootView = inflater.inflate(R.layout.item_trophy, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Child lookup and the handling of missing views are left to ProgressItemBinding.bind.
        return ProgressItemBinding.bind(rootView);
    }

    public TrophyInflater() {
        // Metadata for FunctionReferenceImpl: arity 3, owner class, method name and JVM signature.
        // invoke does not use it.
        super(3, ProgressItemBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemTrophyBinding;",
                0);
    }
}
