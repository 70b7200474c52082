/*
 * Holds typed references to the start screen's user header. It covers the avatar with a progress
 * indicator, the name with a level badge, hyped progress, XP text, a main stat and three other
 * stats, a countdown and the count of remaining counted boosts. inflate inflates the layout
 * unattached, optionally adds it to the parent and passes the root to bind. bind looks up twelve
 * child views in order and throws on the first one missing. The constructor also fills tvXp and
 * tvCoin with views found for other fields, so those add names, not views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.ui.view.BadgeView;
import com.teldarex.ui.view.HypedProgressView;

/**
 * Binding of view_user_header, the header of the start screen: the user with XP progress, coins
 * and boosts. Included as userHeader in frag_start.
 */
public final class HeaderBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HypedProgressView hypedProgress;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final MaterialTextView tvCountdown;

    @NonNull
    public final MaterialTextView tvFirstStat;

    /**
     * Also exposed as tvCoin, so text written through either field lands in the same view.
     */
    @NonNull
    public final MaterialTextView tvMainStat;

    @NonNull
    public final MaterialTextView tvName;

    /** The user's level beside the name. */
    @NonNull
    public final BadgeView badge;

    @NonNull
    public final MaterialTextView tvRemainingCountedBoosts;

    @NonNull
    public final MaterialTextView tvSecondStat;

    @NonNull
    public final MaterialTextView tvThirdStat;

    /**
     * Both spellings, tvXP and tvXp below, are one view; only tvXP comes from a lookup.
     */
    @NonNull
    public final MaterialTextView tvXP;

    /**
     * Assigned the tvXP view in the constructor rather than found by an id of its own.
     */
    @NonNull
    public final MaterialTextView tvXp;

    /** The coin balance, flashed when a rating earned coins. */
    @NonNull
    public final MaterialTextView tvCoin;

    public HeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull HypedProgressView hypedProgress,
            @NonNull ShapeableImageView ivAvatar,
            @NonNull CircularProgressIndicator progress,
            @NonNull MaterialTextView tvCountdown,
            @NonNull MaterialTextView tvFirstStat,
            @NonNull MaterialTextView tvMainStat,
            @NonNull MaterialTextView tvName,
            @NonNull BadgeView badge,
            @NonNull MaterialTextView tvRemainingCountedBoosts,
            @NonNull MaterialTextView tvSecondStat,
            @NonNull MaterialTextView tvThirdStat,
            @NonNull MaterialTextView tvXP) {
        this.rootView = rootView;
        this.hypedProgress = hypedProgress;
        this.ivAvatar = ivAvatar;
        this.progress = progress;
        this.tvCountdown = tvCountdown;
        this.tvFirstStat = tvFirstStat;
        this.tvMainStat = tvMainStat;
        this.tvName = tvName;
        this.badge = badge;
        this.tvRemainingCountedBoosts = tvRemainingCountedBoosts;
        this.tvSecondStat = tvSecondStat;
        this.tvThirdStat = tvThirdStat;
        this.tvXP = tvXP;
        // These two lines add names for views already stored; no further lookups happen.
        this.tvXp = tvXP;
        this.tvCoin = tvMainStat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the header root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.view_user_header, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of view_user_header below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the block with id holding that view's id, so the
        // constructor is skipped and the exception below runs.
        missingId:
        {
            id = R.id.hypedProgress;
            HypedProgressView hypedProgress = ViewBindings.findChildViewById(rootView, id);
            if (hypedProgress == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tvCountdown;
            MaterialTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }
            id = R.id.tvFirstStat;
            MaterialTextView tvFirstStat = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstStat == null) {
                break missingId;
            }
            id = R.id.tvMainStat;
            MaterialTextView tvMainStat = ViewBindings.findChildViewById(rootView, id);
            if (tvMainStat == null) {
                break missingId;
            }
            id = R.id.tvName;
            MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // Checked after tvName, so if both were missing the message would name only tvName.
            id = R.id.badge;
            BadgeView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.tvRemainingCountedBoosts;
            MaterialTextView tvRemainingCountedBoosts = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingCountedBoosts == null) {
                break missingId;
            }
            id = R.id.tvSecondStat;
            MaterialTextView tvSecondStat = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondStat == null) {
                break missingId;
            }
            id = R.id.tvThirdStat;
            MaterialTextView tvThirdStat = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdStat == null) {
                break missingId;
            }
            id = R.id.tvXP;
            MaterialTextView tvXP = ViewBindings.findChildViewById(rootView, id);
            if (tvXP == null) {
                break missingId;
            }
            return new HeaderBinding((LinearLayout) rootView, hypedProgress, ivAvatar, progress, tvCountdown,
                    tvFirstStat, tvMainStat, tvName, badge, tvRemainingCountedBoosts, tvSecondStat, tvThirdStat,
                    tvXP);
        }
        // getResourceName gives the full resource name of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
