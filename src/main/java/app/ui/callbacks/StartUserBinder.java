/*
 * Observer that fills the start screen's header each time the user value changes. For a non-null
 * user it loads the avatar through Coil with progress and a username placeholder, and colours the
 * avatar ring by protected mode alone. It then sets name and badge and shows XP as current over
 * goal with an animated level bar. A null user is ignored, and the header keeps its previous
 * content.
 */
package app.ui.callbacks;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teldarex.R;
import com.teldarex.ui.FragStart;

import gmbh.wapp.specs.hyped.models.User;

import java.text.DecimalFormat;

import app.ui.binding.HeaderBinding;

import androidx.lifecycle.Observer;

import app.di.UtilsKt;

import coil.ImageLoader;
import coil.Coil;

import coil.request.ImageRequest;

import helpers.UserLabels;

import kotlin.jvm.internal.Intrinsics;

public final class StartUserBinder implements Observer {
    public final HeaderBinding binding;
    public final FragStart fragment;

    public StartUserBinder(HeaderBinding headerBinding, FragStart fragStart) {
        this.binding = headerBinding;
        this.fragment = fragStart;
    }

    @Override
    public final void onChanged(Object obj) {
        FragStart fragStart = this.fragment;
        HeaderBinding headerBinding = this.binding;
        User user = (User) obj;
        int i = FragStart.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragStart, "this$0");
        Intrinsics.checkNotNullParameter(headerBinding, "$this_setupGUI");
        if (user != null) {
            boolean protectedMode = fragStart.getMainViewModel().isProtectedMode();
            ImageView avatar = headerBinding.ivAvatar;
            String avatarUrl = user.avatarUrl;
            Context context = avatar.getContext();
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context builderContext = avatar.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
            builder.data(avatarUrl);
            builder.target(avatar);
            CircularProgressIndicator progress = headerBinding.progress;
            UtilsKt.withProgress(builder, progress);
            Context placeholderContext = headerBinding.ivAvatar.getContext();
            UtilsKt.withPlaceholder(builder, placeholderContext, user.username);
            imageLoader.enqueue(builder.build());
            headerBinding.ivAvatar.setStrokeColorResource(protectedMode ? R.color.protectedModeColor : R.color.white);
            headerBinding.tvName.setText(UserLabels.displayName(user));
            headerBinding.badge.bind(UserLabels.badgeOf(user), true);
            TextView xpView = headerBinding.tvXp;
            int xp = UtilsKt.orZero(user.xp);
            // The grouping pattern adds thousands separators in the default locale, so 12345
            // becomes 12,345 in an English locale.
            String current = new DecimalFormat("#,##0").format(Integer.valueOf(xp));
            int xpGoal = UtilsKt.orZero(user.xpGoal);
            String goal = new DecimalFormat("#,##0").format(Integer.valueOf(xpGoal));
            // For example, xp 1500 and goal 3000 give "1,500/3,000 XP".
            xpView.setText(current + "/" + goal + " XP");
            // The bar fills from the level's first XP to the next level's.
            int levelStart = UtilsKt.orZero(user.currentLevelXPStart);
            // The fraction is (xp − start) / (goal − start) in float: start 1000, xp 1500, goal
            // 3000 gives 500/2000 = 0.25. If the goal is not above the start, 0 is used, which
            // avoids a zero or negative divisor.
            headerBinding.hypedProgress.setProgressAnimated(xpGoal > levelStart ? (float) (xp - levelStart) / (xpGoal - levelStart) : 0f, true);
        }
    }
}
