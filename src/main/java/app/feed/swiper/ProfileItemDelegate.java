/*
 * Adapter for user profile rows that tells the signed-in user's own row apart from all others.
 * ProfileInflater builds an ItemProfileBinding per row, and UserIdSelector keys the diff callback
 * by user id. bindItem compares each user's id with currentUserId. Own rows lose card clickability
 * and the follow button. bindItem also starts an asynchronous Coil avatar load and sets the
 * premium and verified badges and the follow state. setClickListeners wires the card to
 * ProfileItemClickListener (onProfileClick) and the follow button to UserButtonListener. Both
 * listeners get this delegate and the same item provider.
 */
package app.feed.swiper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.binding.BindingListAdapter;
import app.binding.BindingViewHolder;
import app.binding.DiffCallbackFactory;
import app.ui.binding.ItemProfileBinding;
import app.di.UtilsKt;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;

import gmbh.wapp.specs.hyped.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

public final class ProfileItemDelegate extends BindingListAdapter {
	/**
	 * Compared with every bound user's id; may be null, in which case only users with a null id
	 * count as the own profile.
	 */
	public final Long currentUserId;
	public final Function1<User, Unit> onProfileClick;
	/**
	 * Kept for follow actions; the follow button's UserButtonListener is given this delegate.
	 */
	public final Function1<User, Unit> onFollowClick;

	public ProfileItemDelegate(
		Long currentUserId,
		Function1<? super User, Unit> onProfileClick,
		Function1<? super User, Unit> onFollowClick
	) {
		// Rows are keyed for diffing by User.id through UserIdSelector.
		super(ProfileItemDelegate.ProfileInflater.INSTANCE, DiffCallbackFactory.diffCallbackOf(ProfileItemDelegate.UserIdSelector.INSTANCE), null);
		this.currentUserId = currentUserId;
		this.onProfileClick = (Function1<User, Unit>) onProfileClick;
		this.onFollowClick = (Function1<User, Unit>) onFollowClick;
	}

	@Override
	public void bindItem(
		ViewBinding vb,
		BindingViewHolder holder,
		Context context,
		int index,
		Object item
	) {
		ItemProfileBinding itemBinding = (ItemProfileBinding)vb;
		User entity = (User) item;
		Intrinsics.checkNotNullParameter(itemBinding, "<this>");
		User it = entity;
		if (it != null) {
			ItemProfileBinding binding = (ItemProfileBinding)holder.getBinding();
			// The own profile is neither clickable nor followable
			boolean isOtherUser = !Intrinsics.areEqual(currentUserId, it.id);
			binding.getRoot().setClickable(isOtherUser);
			ShapeableImageView avatarView = binding.ivAvatar;
			Intrinsics.checkNotNullExpressionValue(avatarView, "ivAvatar");
			String url = it.profileImgReference;
			Context loaderContext = avatarView.getContext();
			Intrinsics.checkNotNullExpressionValue(loaderContext, "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
			ImageLoader imageLoader = Coil.imageLoader(loaderContext);
			Context requestContext = avatarView.getContext();
			Intrinsics.checkNotNullExpressionValue(requestContext, "context");
			// The request loads profileImgReference into the avatar view; a new request is
			// enqueued on every bind.
			ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext).data(url);
			ImageRequest.Builder builder = requestBuilder;
			ImageView imageView = (ImageView)avatarView;
			builder.target(imageView);
			Intrinsics.checkNotNullExpressionValue(binding.progress, "progress");
			// The row's progress indicator is handed to the request's listener setup, and the
			// placeholder is built from the display name.
			UtilsKt.bindRequestListener(requestBuilder, binding.progress);
			UtilsKt.applyPlaceholder(builder, context, it.displayname);
			imageLoader.enqueue(builder.build());
			AppCompatImageView starView = binding.ivStar;
			Intrinsics.checkNotNullExpressionValue(starView, "ivStar");
			// 0 is View.VISIBLE and 8 is View.GONE; a null or false isPremium hides the star, and
			// the verified badge below follows the same rule.
			starView.setVisibility(Intrinsics.areEqual(it.isPremium, Boolean.TRUE) ? 0 : 8);
			AppCompatImageView verifiedView = binding.ivVerified;
			Intrinsics.checkNotNullExpressionValue(verifiedView, "ivVerified");
			verifiedView.setVisibility(Intrinsics.areEqual(it.verified, Boolean.TRUE) ? 0 : 8);
			binding.tvTitle.setText(it.displayname);
			AppCompatImageButton followButton = binding.btnFollow;
			Intrinsics.checkNotNullExpressionValue(followButton, "btnFollow");
			followButton.setVisibility(isOtherUser ? 0 : 8);
			// Activated only when isFollowedByMe is exactly TRUE; null is treated as not followed.
			binding.btnFollow.setActivated(Intrinsics.areEqual(it.isFollowedByMe, Boolean.TRUE));
		}
	}

	@Override
	public void setClickListeners(
		ViewBinding vb,
		BindingViewHolder holder,
		int index,
		Function0 itemProvider
	) {
		Intrinsics.checkNotNullParameter((ItemProfileBinding)vb, "<this>");
		ItemProfileBinding binding = (ItemProfileBinding)holder.getBinding();
		MaterialCardView rootView = binding.getRoot();
		// Both listeners get the same item provider, so each resolves the row's user at the moment
		// of the tap.
		rootView.setOnClickListener((View.OnClickListener) new ProfileItemClickListener(rootView, itemProvider, this));
		AppCompatImageButton followButton = binding.btnFollow;
		followButton.setOnClickListener((View.OnClickListener) new UserButtonListener(followButton, itemProvider, this));
	}

	/**
	 * Extracts the user id as the key passed to diffCallbackOf.
	 */
	public static final class UserIdSelector extends Lambda implements Function1 {
		public static final UserIdSelector INSTANCE = new UserIdSelector();

		public UserIdSelector() {
			super(1);
		}

		@Override
		public Object invoke(Object item) {
			User user = (User) item;
			Intrinsics.checkNotNullParameter(user, "it");
			return user.id;
		}
	}

	/**
	 * Creates each row's binding by inflating item_profile and looking up its six required child
	 * views; a missing view aborts with an exception.
	 */
	public static final class ProfileInflater extends FunctionReferenceImpl implements Function3 {
		public static final ProfileInflater INSTANCE = new ProfileInflater();

		@Override
		public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
			LayoutInflater p0 = (LayoutInflater) inflaterArg;
			ViewGroup p1 = (ViewGroup) parentArg;
			boolean p2 = (Boolean) attachArg;
			Intrinsics.checkNotNullParameter(p0, "p0");
			// Inflated detached; added to the parent only when the boolean argument is true.
			View root = p0.inflate(R.layout.item_profile, p1, false);
			if (p2) {
				p1.addView(root);
			}

			String missingId;
			// i tracks the id being looked up, so the exception names the first missing view.
			int i = R.id.btnFollow;
			AppCompatImageButton btnFollow = (AppCompatImageButton)ViewBindings.findChildViewById(root, R.id.btnFollow);
			if (btnFollow != null) {
				i = R.id.ivAvatar;
				ShapeableImageView ivAvatar = (ShapeableImageView)ViewBindings.findChildViewById(root, R.id.ivAvatar);
				if (ivAvatar != null) {
					i = R.id.ivStar;
					AppCompatImageView ivStar = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.ivStar);
					if (ivStar != null) {
						i = R.id.ivVerified;
						AppCompatImageView ivVerified = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.ivVerified);
						if (ivVerified != null) {
							i = R.id.progress;
							CircularProgressIndicator progress = (CircularProgressIndicator)ViewBindings.findChildViewById(root, R.id.progress);
							if (progress != null) {
								i = R.id.tvTitle;
								MaterialTextView tvTitle = (MaterialTextView)ViewBindings.findChildViewById(root, R.id.tvTitle);
								if (tvTitle != null) {
									// The layout root must be a MaterialCardView for this cast to
									// succeed.
									ItemProfileBinding binding = new ItemProfileBinding((MaterialCardView)root, btnFollow, ivAvatar, ivStar, ivVerified, progress, tvTitle);
									return binding;
								}
							}
						}
					}
				}
			}

			missingId = root.getResources().getResourceName(i);
			// Reached only when a lookup above returned null; the message carries that view's
			// resource name.
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		public ProfileInflater() {
			// Arity 3 and the owner, name and signature describe the ItemProfileBinding.inflate
			// reference.
			super(3, ItemProfileBinding.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/ItemProfileBinding;",
				0);
		}
	}
}
