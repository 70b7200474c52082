/*
 * List adapter for trophies built on BindingListAdapter. Rows are inflated with TrophyInflater,
 * diffed by the key TrophyKeySelector extracts, and clicks go through TrophyNullSafeCallback to
 * onTrophyClick. bindItem starts an asynchronous Coil load of the trophy icon, with the row's
 * progress indicator handed to the request, and then sets the name and state text.
 */
package app.feed.swiper;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teldarex.R;
import app.ui.binding.ProgressItemBinding;

import gmbh.wapp.specs.hyped.models.Trophy;

import app.binding.BindingListAdapter;
import app.binding.DiffCallbackFactory;
import app.binding.BindingViewHolder;
import app.di.UtilsKt;
import app.trophy.TrophyTexts;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrophyAdapter extends BindingListAdapter {
    @NotNull
    public final Function1<Trophy, Unit> onTrophyClick;

    public TrophyAdapter(@NotNull Function1<? super Trophy, Unit> onTrophyClick) {
        // The same click function is both wrapped for the base class and kept in onTrophyClick.
        // The wrapper drops null items before calling it.
        super(TrophyInflater.INSTANCE, DiffCallbackFactory.diffCallbackOf(TrophyKeySelector.INSTANCE), new TrophyNullSafeCallback(onTrophyClick));
        this.onTrophyClick = (Function1<Trophy, Unit>) onTrophyClick;
    }

    @Override
    public void bindItem(@NotNull ViewBinding viewBinding, @NotNull BindingViewHolder holder, @NotNull Context context, int n2, @Nullable Object payload) {
        ProgressItemBinding binding = (ProgressItemBinding) viewBinding;
        Trophy trophy = (Trophy) payload;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // A null payload leaves the row showing its previous content.
        if (trophy == null) return;
        ImageView ivIcon = binding.ivIcon;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
        String url = trophy.iconSrc;
        Context iconContext = ivIcon.getContext();
        Intrinsics.checkNotNullExpressionValue(iconContext,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
        // Gets the Coil image loader for the icon view's context.
        ImageLoader imageLoader = Coil.imageLoader(iconContext);
        Context builderContext = ivIcon.getContext();
        Intrinsics.checkNotNullExpressionValue(builderContext, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
        builder.data(url);
        builder.target(ivIcon);
        CircularProgressIndicator progressBar = binding.progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
        // Hands the row's progress indicator to UtilsKt.bindRequestListener together with the
        // builder, so this request is linked to that indicator.
        UtilsKt.bindRequestListener(builder, progressBar);
        builder.placeholder(R.drawable.image_fallback);
        // The same fallback drawable is used as the placeholder while loading and as the error
        // image when the load fails, including when iconSrc is null.
        builder.error(R.drawable.image_fallback);
        // enqueue runs the request asynchronously. The name and state below are set straight away,
        // without waiting for the icon.
        imageLoader.enqueue(builder.build());
        TextView textView = binding.name;
        String name = trophy.name;
        textView.setText((CharSequence) name);
        // The state line is produced by TrophyTexts.stateText from the whole trophy rather than
        // from a single field.
        binding.state.setText((CharSequence) TrophyTexts.stateText(trophy));
    }
}
