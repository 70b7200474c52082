/*
 * Shows a paged list of users as small profile rows, each with an avatar loaded asynchronously
 * through Coil, the display name, and premium and verified badges. onCreateViewHolder gives each
 * row a click listener once, and onBindViewHolder then disables clicking on the row whose user id
 * equals currentUserId.
 */
package app.feed.swiper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import gmbh.wapp.specs.hyped.models.User;

import app.binding.DiffCallbackFactory;
import app.di.UtilsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.teldarex.databinding.ItemProfileSmallBinding;

public final class UserListAdapter extends PagingDataAdapter {
    public final Long currentUserId;

    public final Function1<User, Unit> onUserClick;

    public UserListAdapter(Long currentUserId, Function1<? super User, Unit> onUserClick) {
        // The diff callback is built from UserIdSelector, which yields each user's id.
        super(
                DiffCallbackFactory.diffCallbackOf(UserIdSelector.instance));

        this.currentUserId = currentUserId;
        this.onUserClick = (Function1<User, Unit>) onUserClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // getItem returns null for a placeholder slot, and in that case no view is updated.
        User item = (User) getItem(position);

        if (item != null) {
            ItemProfileSmallBinding b = (ItemProfileSmallBinding) holder.binding;
            View root = b.root;
            // setOnClickListener in onCreateViewHolder made the row clickable, and this call
            // overrides that on every bind, so only the current user's own row stops taking taps.
            // A null currentUserId leaves every row with a non-null id clickable.
            root.setClickable(!Intrinsics.areEqual(this.currentUserId, item.id));
            ImageView avatar = b.avatar;
            Intrinsics.checkNotNullExpressionValue(avatar, "ivAvatar");
            String uri = item.profileImgReference;
            Context context = avatar.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
            // Coil's shared loader for this context runs the request: the builder sets the image
            // URI and the avatar as target, and enqueue loads it without blocking the bind.
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context context1 = avatar.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context1);
            builder.data(uri);
            builder.target(avatar);
            CircularProgressIndicator progress = b.progress;
            Intrinsics.checkNotNullExpressionValue(progress, "progress");
            // The progress view, and below it the display name, are handed to UtilsKt helpers
            // before the request is built.
            UtilsKt.bindRequestListener(builder, progress);
            Context context2 = avatar.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "ivAvatar.context");
            UtilsKt.applyPlaceholder(builder, context2, item.displayname);
            imageLoader.enqueue(builder.build());
            b.name.setText(item.displayname);
            View star = b.star;
            Intrinsics.checkNotNullExpressionValue(star, "ivStar");
            // Badges show only for Boolean.TRUE; false and null both hide them with GONE.
            star.setVisibility(Intrinsics.areEqual(item.isPremium, Boolean.TRUE) ? View.VISIBLE : View.GONE);
            View verified = b.verified;
            Intrinsics.checkNotNullExpressionValue(verified, "ivVerified");
            verified.setVisibility(Intrinsics.areEqual(item.verified, Boolean.TRUE) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        BindingViewHolder holder = BindingViewHolder.create(parent, ProfileSmallInflater.INSTANCE);
        final View root = ((ItemProfileSmallBinding) holder.binding).root;
        // Each holder gets one listener, which receives the adapter and the holder rather than an
        // item.
        root.setOnClickListener(new UserClickListener(root, this, holder));
        return holder;
    }
}
