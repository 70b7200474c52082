package app.feed.swiper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import gmbh.wapp.specs.hyped.models.User;

import app.binding.DiffCallbackFactory;
import app.di.UtilsKt;
import app.ui.binding.ItemUserBinding;

/**
 * Paged list of users, diffed by user id. The row for currentUserId is not clickable.
 */
public final class UserListAdapter extends h1.j1_2 {
    public final Long currentUserId;

    public final t8.l_2<User, i8.n_2> onUserClick;

    public UserListAdapter(Long currentUserId, t8.l_2<? super User, i8.n_2> onUserClick) {
        super(
                DiffCallbackFactory.diffCallbackOf(UserIdSelector.instance),
                null,
                null,
                6);

        this.currentUserId = currentUserId;
        this.onUserClick = (t8.l_2<User, i8.n_2>) onUserClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder)viewHolder;
        u8.j.e(holder, "holder");

        // A null item leaves the holder unbound, so it keeps whatever it showed before.
        User item = (User) v(position);

        if (item != null) {
            ItemUserBinding b = (ItemUserBinding) holder.binding;
            View root = b.root;
            // Clickability is reset on every bind, because reused rows may have belonged to
            // another user.
            root.setClickable(!u8.j.a(this.currentUserId, item.id));
            ImageView avatar = b.avatar;
            u8.j.d(avatar, "ivAvatar");
            String uri = item.profileImgReference;
            Context context = avatar.getContext();
            u8.j.d(context, "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
            p2.f_2 imageLoader = p2.a_2.a(context);
            Context context1 = avatar.getContext();
            u8.j.d(context1, "context");
            z2.h_2.a_2 builder = new z2.h_2.a_2(context1);
            builder.c = uri;
            builder.d(avatar);
            CircularProgressIndicator progress = b.progress;
            u8.j.d(progress, "progress");
            // The listener and placeholder are attached to the builder before the request is built
            // and enqueued.
            UtilsKt.bindRequestListener(builder, progress);
            Context context2 = avatar.getContext();
            u8.j.d(context2, "ivAvatar.context");
            UtilsKt.applyPlaceholder(builder, context2, item.displayname);
            imageLoader.a(builder.a());
            b.name.setText(item.displayname);
            View star = b.star;
            u8.j.d(star, "ivStar");
            // Visibility is set both ways on each bind, so a reused row never keeps a badge from
            // another user.
            star.setVisibility(u8.j.a(item.isPremium, Boolean.TRUE) ? View.VISIBLE : View.GONE);
            View verified = b.verified;
            u8.j.d(verified, "ivVerified");
            verified.setVisibility(u8.j.a(item.verified, Boolean.TRUE) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        u8.j.e(parent, "parent");

        BindingViewHolder holder = BindingViewHolder.create(parent, ProfileSmallInflater.INSTANCE);
        final View root = ((ItemUserBinding) holder.binding).root;
        // The click listener is set once, when the holder is created, not on each bind.
        root.setOnClickListener(new UserClickListener(root, this, holder));
        return holder;
    }
}
