/*
 * Coroutine block that redraws a profile screen's header and section titles each time a user value
 * arrives. invoke builds a fresh copy carrying the value through create and runs it. A null user
 * leaves every view as it was. Otherwise Coil loads the avatar, with a progress indicator and a
 * placeholder from the username, and the name, badge, counts and action button are filled from the
 * user. ownProfile switches the labels between the viewer's own wording and wording that names the
 * other user.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teldarex.R;
import com.teldarex.ui.FragProfile;

import gmbh.wapp.specs.hyped.models.User;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.binding.HomeScreenBinding;
import app.ui.binding.ProfileHeaderBinding;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import coil.ImageLoader;
import coil.Coil;

import coil.request.ImageRequest;

import helpers.UserLabels;

import app.di.UtilsKt;

@DebugMetadata(c = "com.teldarex.ui.FragProfile$setupGUI$5", f = "FragProfile.kt", l = {}, m = "invokeSuspend")
public final class ProfileHeaderUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenBinding binding;
    public final boolean ownProfile;
    public final FragProfile fragment;
    // Emitted value set by create; null stands for no user yet.
    public Object user;

    public ProfileHeaderUpdater(HomeScreenBinding homeScreenBinding, boolean z, FragProfile fragProfile, Continuation<? super ProfileHeaderUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.binding = homeScreenBinding;
        this.ownProfile = z;
        this.fragment = fragProfile;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ProfileHeaderUpdater profileHeaderUpdater = new ProfileHeaderUpdater(this.binding, this.ownProfile, this.fragment, (Continuation) continuation);
        profileHeaderUpdater.user = obj;
        return (Continuation<Unit>) (Continuation) profileHeaderUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        User user2 = (User) this.user;
        // Returns early, so the header keeps whatever it already showed.
        if (user2 == null) {
            return Unit.INSTANCE;
        }
        ProfileHeaderBinding header = this.binding.header;
        boolean ownProfile = this.ownProfile;
        FragProfile fragProfile = this.fragment;
        int i = FragProfile.ZERO;
        boolean protectedMode = fragProfile.getMainViewModel().isProtectedMode();
        ImageView avatar = header.ivAvatar;
        String avatarUrl = user2.avatarUrl;
        Context context = avatar.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context builderContext = avatar.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
        builder.data(avatarUrl);
        builder.target(avatar);
        CircularProgressIndicator progress = header.progress;
        // Progress and placeholder are attached before build, so the enqueued request carries
        // both.
        UtilsKt.withProgress(builder, progress);
        Context placeholderContext = header.ivAvatar.getContext();
        UtilsKt.withPlaceholder(builder, placeholderContext, user2.username);
        imageLoader.enqueue(builder.build());
        // The ring takes the protected-mode colour only when the profile is one's own and
        // protected mode is on; every other case is white.
        header.ivAvatar.setStrokeColorResource(ownProfile && protectedMode ? R.color.protectedModeColor : R.color.white);
        header.tvName.setText(UserLabels.displayName(user2));
        header.badge.bind(UserLabels.badgeOf(user2), true);
        // For each count the label shows the number and is clickable only when the value is above
        // 0; for example, 0 followers shows "0" and cannot be tapped.
        header.tvFollowers.setText(String.valueOf(UtilsKt.orZero(user2.followerCount)));
        header.tvFollowers.setClickable(UtilsKt.orZero(user2.followerCount) > 0);
        header.tvFollowing.setText(String.valueOf(UtilsKt.orZero(user2.followingCount)));
        header.tvFollowing.setClickable(UtilsKt.orZero(user2.followingCount) > 0);
        header.tvStories.setText(String.valueOf(UtilsKt.orZero(user2.storyCount)));
        header.tvStories.setClickable(UtilsKt.orZero(user2.storyCount) > 0);
        header.tvUsername.setText(user2.username);
        // One's own profile gets the options icon and another user's the follow icon.
        header.btnAction.setImageResource(ownProfile ? R.drawable.ic_options : R.drawable.follow);
        ImageButton actionButton = header.btnAction;
        Boolean followed = user2.followed;
        Boolean yes = Boolean.TRUE;
        // Activated only when followed is exactly TRUE, so false and null both count as not
        // followed.
        actionButton.setActivated(Intrinsics.areEqual(followed, yes));
        View star = header.ivStar;
        Intrinsics.checkNotNullExpressionValue(star, "ivStar");
        // star and verified are nullable; only TRUE gives VISIBLE (0), and false or null give GONE
        // (8), which frees the space.
        star.setVisibility(Intrinsics.areEqual(user2.star, yes) ? 0 : 8);
        View verified = header.ivVerified;
        Intrinsics.checkNotNullExpressionValue(verified, "ivVerified");
        verified.setVisibility(Intrinsics.areEqual(user2.verified, yes) ? 0 : 8);
        String username = user2.username;
        // One's own profile uses the fixed titles; another user's uses the format strings filled
        // with the username.
        this.binding.headerNew.setText(this.ownProfile ? this.fragment.getString(R.string.my_stories) : this.fragment.getString(R.string.stories_of, username));
        this.binding.headerRecent.setText(this.ownProfile ? this.fragment.getString(R.string.my_favourites) : this.fragment.getString(R.string.favourites_of, username));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ProfileHeaderUpdater profileHeaderUpdater = (ProfileHeaderUpdater) (Continuation) create(obj, (Continuation) obj2);
        // Returns whatever invokeSuspend returns, which is Unit on every path because the block
        // never suspends.
        return profileHeaderUpdater.invokeSuspend(Unit.INSTANCE);
    }
}
