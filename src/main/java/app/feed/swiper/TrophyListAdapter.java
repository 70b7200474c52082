/*
 * Shows a list of trophies, each as an icon loaded from iconSrc with a progress indicator, a name
 * and a state text. The constructor hands the base adapter three parts: the factory that inflates
 * item_trophy_wrapped, a diff callback built from each trophy's type, and a click wrapper around
 * the caller's callback; bindItem then fills one row's views per trophy.
 */
package app.feed.swiper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teldarex.R;

import gmbh.wapp.specs.hyped.models.Trophy;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import app.ui.binding.ItemContainerBinding;
import app.ui.binding.ProgressItemBinding;
import app.trophy.TrophyTexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.BindingListAdapter;
import app.binding.DiffCallbackFactory;
import app.binding.BindingViewHolder;
import app.di.UtilsKt;

public final class TrophyListAdapter extends BindingListAdapter {

    /**
     * The same callback is also wrapped by TrophyClickWrapper for the base adapter.
     */
    public final Function1<Trophy, Unit> onTrophyClick;

    public TrophyListAdapter(Function1<? super Trophy, Unit> function1) {
        // The super call must come first, so the wrapper is built from the parameter rather than
        // from the field.
        super(TrophyWrappedBindingFactory.INSTANCE, DiffCallbackFactory.diffCallbackOf(TrophyIdSelector.INSTANCE), new TrophyClickWrapper(function1));
        this.onTrophyClick = (Function1<Trophy, Unit>) function1;
    }

    // Passes clicks on non-null trophies to the given callback
    public static final class TrophyClickWrapper extends Lambda implements Function1 {

        public final Function1<Trophy, Unit> onTrophyClick;

        public TrophyClickWrapper(Function1<? super Trophy, Unit> function1) {
            super(1);
            this.onTrophyClick = (Function1<Trophy, Unit>) function1;
        }

        @Override
        public Object invoke(Object obj) {
            // Always returns Unit, whether or not the callback ran.
            Trophy trophy = (Trophy) obj;
            if (trophy != null) {
                this.onTrophyClick.invoke(trophy);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class TrophyIdSelector extends Lambda implements Function1 {

        public static final TrophyIdSelector INSTANCE = new TrophyIdSelector();

        public TrophyIdSelector() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // Maps a trophy to its type, the key handed to the diff callback factory; a null
            // trophy fails the Kotlin null check.
            Trophy trophy = (Trophy) obj;
            Intrinsics.checkNotNullParameter(trophy, "it");
            return trophy.type;
        }
    }

    // Function reference to ItemTrophyWrappedBinding.inflate(LayoutInflater, ViewGroup, boolean)
    public static final class TrophyWrappedBindingFactory extends FunctionReferenceImpl implements Function3 {

        public static final TrophyWrappedBindingFactory INSTANCE = new TrophyWrappedBindingFactory();

        public TrophyWrappedBindingFactory() {
            super(3, ItemContainerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemTrophyWrappedBinding;", 0);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            ViewGroup viewGroup = (ViewGroup) obj2;
            // The third argument says whether to attach the new view to the parent; inflating with
            // attachToRoot false keeps the returned view the item root, which the lookup below
            // searches.
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            View inflate = layoutInflater.inflate((int) R.layout.item_trophy_wrapped, viewGroup, false);
            if (booleanValue) {
                viewGroup.addView(inflate);
            }
            // itemView is the only required child; it is bound as a ProgressItemBinding holding
            // the icon, progress, name and state views used in bindItem.
            View findChildViewById = ViewBindings.findChildViewById(inflate, (int) R.id.itemView);
            if (findChildViewById != null) {
                return new ItemContainerBinding((FrameLayout) inflate, ProgressItemBinding.bind(findChildViewById));
            }
            // Reached only when itemView is absent; the exception names it by its resource name.
            String resourceName = inflate.getResources().getResourceName(R.id.itemView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void bindItem(ViewBinding viewBinding, BindingViewHolder listBindingViewHolder, Context context, int i, Object obj) {
        Trophy trophy = (Trophy) obj;
        ItemContainerBinding itemTrophyWrappedBinding = (ItemContainerBinding) viewBinding;
        Intrinsics.checkNotNullParameter(itemTrophyWrappedBinding, "<this>");
        // A null item is skipped, so its row keeps whatever an earlier bind showed.
        if (trophy != null) {
            ProgressItemBinding progressItemBinding = itemTrophyWrappedBinding.item;
            ImageView imageView = progressItemBinding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
            String iconSrc = trophy.iconSrc;
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
            // The shared Coil image loader for the context runs a request that targets the icon
            // view.
            ImageLoader imageLoader = Coil.imageLoader(context2);
            Context context3 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context3);
            builder.data(iconSrc);
            builder.target(imageView);
            CircularProgressIndicator circularProgressIndicator = progressItemBinding.progress;
            Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "progress");
            // UtilsKt.bindRequestListener ties this request to the row's progress indicator.
            UtilsKt.bindRequestListener(builder, circularProgressIndicator);
            // image_fallback serves both as the placeholder during loading and as the error image
            // when loading fails.
            builder.placeholder(R.drawable.image_fallback);
            builder.error(R.drawable.image_fallback);
            // enqueue runs the load asynchronously and returns at once; the text views are filled
            // without waiting for it.
            imageLoader.enqueue(builder.build());
            progressItemBinding.name.setText(trophy.name);
            // TrophyTexts.stateText builds the state line from the whole trophy.
            progressItemBinding.state.setText(TrophyTexts.stateText(trophy));
        }
    }
}
