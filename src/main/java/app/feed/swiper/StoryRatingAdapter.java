/*
 * Shows at most one row: the rating result for a story, with the author's avatar card, the
 * bookmark state, the coins and XP earned, and three vote progress bars in which the user's own
 * vote is highlighted. The rating field is the single piece of state; getItemCount,
 * onBindViewHolder and dispatchAction all read it, and setRating changes it while sending the
 * matching insert, remove or change notice. Taps on the five click targets go through the
 * Rating*ClickListener classes into dispatchAction, which hands the story and button type to
 * onAction.
 */
package app.feed.swiper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teldarex.R;
import com.teldarex.model.HypedButtonType;
import com.teldarex.ui.view.LabelProgressView;

import gmbh.wapp.specs.hyped.models.RateStoryVoting;
import gmbh.wapp.specs.hyped.models.Rating;
import gmbh.wapp.specs.hyped.models.Story;
import gmbh.wapp.specs.hyped.models.User;
import gmbh.wapp.specs.hyped.models.VotingReward;

import app.profile.UserBinding;
import app.ui.binding.AvatarCardBinding;
import databinding.ItemSwiperRatingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import voting.RatingSubmission;
import rating.VoteProgress;
import voting.VoteProgressFactory;

public final class StoryRatingAdapter extends RecyclerView.Adapter<StoryRatingAdapter.RatingViewHolder> {

    /**
     * Receives the story and the tapped button type; called only when the current rating has a
     * story.
     */
    public final Function2<Story, HypedButtonType, Unit> onAction;
    /**
     * Null means no row. Change it through setRating so the RecyclerView is notified; assigning it
     * directly leaves the shown row count out of step with getItemCount.
     */
    public RatingSubmission rating;

    /**
     * Holder whose binding is built by onCreateViewHolder.
     */
    public static final class RatingViewHolder extends BindingViewHolder<ItemSwiperRatingBinding> {
        public RatingViewHolder(ItemSwiperRatingBinding itemSwiperRatingBinding) {
            super(itemSwiperRatingBinding);
        }
    }

    /**
     * The callback is stored with the narrower Function2 type; dispatchAction only ever invokes it
     * with a non-null Story.
     */
    public StoryRatingAdapter(Function2<? super Story, ? super HypedButtonType, Unit> function2) {
        this.onAction = (Function2<Story, HypedButtonType, Unit>) function2;
    }

    // Forwards the button action for the currently shown story, if there is one
    public static final void dispatchAction(StoryRatingAdapter storyRatingAdapter, HypedButtonType hypedButtonType) {
        Function2<Story, HypedButtonType, Unit> function2 = storyRatingAdapter.onAction;
        RatingSubmission ratingSubmission = storyRatingAdapter.rating;
        Story story = null;
        // Both a missing submission and a rating without a story end here with story null, so a
        // tap arriving after setRating(null) does nothing.
        Rating rating2 = ratingSubmission == null ? null : ratingSubmission.rating;
        if (rating2 != null) {
            story = rating2.story;
        }
        if (story != null) {
            function2.invoke(story, hypedButtonType);
        }
    }

    @Override
    public int getItemCount() {
        // One row while a submission is set, none otherwise, so the position passed to the other
        // methods is always 0.
        return this.rating == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RatingViewHolder ratingViewHolder, int i) {
        Intrinsics.checkNotNullParameter(ratingViewHolder, "holder");
        // The position is ignored because there is only one row. If the story or its author is
        // null nothing is bound, and the views keep whatever an earlier bind put there.
        RatingSubmission ratingSubmission2 = this.rating;
        if (ratingSubmission2 != null) {
            Rating rating2 = ratingSubmission2.rating;
            RateStoryVoting voting = ratingSubmission2.voting;
            Story story = rating2.story;
            if (story != null) {
                User author = story.author;
                if (author != null) {
                    VotingReward votingReward = rating2.votingReward;
                    ItemSwiperRatingBinding itemSwiperRatingBinding = (ItemSwiperRatingBinding) ratingViewHolder.binding;
                    AvatarCardBinding avatarCardBinding = itemSwiperRatingBinding.profile;
                    Intrinsics.checkNotNullExpressionValue(avatarCardBinding, "profile");
                    UserBinding.bindUser(avatarCardBinding, author);
                    // Activated only when isFavouredByMe is Boolean.TRUE; null and false both
                    // leave it off.
                    itemSwiperRatingBinding.bookmarkButton.setActivated(Intrinsics.areEqual(story.isFavouredByMe, Boolean.TRUE));
                    int xp = 0;
                    Integer addedCoins;
                    // A missing reward or coin count shows as 0; for example addedCoins 15 becomes
                    // the text "+ 15".
                    int intValue = (votingReward == null || (addedCoins = votingReward.addedCoins) == null) ? 0 : addedCoins.intValue();
                    Integer addedXPs;
                    // Same fallback for XP: with addedXPs 20 the text below reads "+ 20 XP", and
                    // with no reward it reads "+ 0 XP".
                    if (!(votingReward == null || (addedXPs = votingReward.addedXPs) == null)) {
                        xp = addedXPs.intValue();
                    }
                    MaterialTextView materialTextView = itemSwiperRatingBinding.coins;
                    boolean hyped = true;
                    materialTextView.setText(Intrinsics.stringPlus("+ ", Integer.valueOf(intValue)));
                    MaterialTextView materialTextView2 = itemSwiperRatingBinding.xp;
                    materialTextView2.setText("+ " + xp + " XP");
                    // VoteProgressFactory supplies the upVote, downVote and hype percentages that
                    // the three bars display.
                    VoteProgress fromRating = VoteProgressFactory.fromRating(rating2);
                    LabelProgressView labelProgressView = itemSwiperRatingBinding.upVoteProgress;
                    labelProgressView.setPercent(fromRating.upVote);
                    // Each bar is active only when the user's vote matches it, so at most one is
                    // highlighted and a null vote highlights none.
                    labelProgressView.setActive(voting == RateStoryVoting.UPVOTE);
                    LabelProgressView labelProgressView2 = itemSwiperRatingBinding.downVoteProgress;
                    labelProgressView2.setPercent(fromRating.downVote);
                    labelProgressView2.setActive(voting == RateStoryVoting.DOWNVOTE);
                    LabelProgressView labelProgressView3 = itemSwiperRatingBinding.hypeProgress;
                    labelProgressView3.setPercent(fromRating.hype);
                    // hyped starts true and is cleared for any vote other than HYPED.
                    if (voting != RateStoryVoting.HYPED) {
                        hyped = false;
                    }
                    labelProgressView3.setActive(hyped);
                }
            }
        }
    }

    @Override
    public RatingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each required child is looked up in turn, and missingId is set to its ID just before the
        // lookup, so when one is absent the nested checks fall through with missingId naming that
        // first absent view. For example, if barrier and btnBookmark exist but btnOptions does
        // not, the exception names btnOptions.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_swiper_rating, viewGroup, false);
        int missingId = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, (int) R.id.barrier);
        if (barrier != null) {
            missingId = R.id.btnBookmark;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, (int) R.id.btnBookmark);
            if (imageButton != null) {
                missingId = R.id.btnOptions;
                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, (int) R.id.btnOptions);
                if (imageButton2 != null) {
                    missingId = R.id.card;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, (int) R.id.card);
                    if (materialCardView != null) {
                        missingId = R.id.divider;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, (int) R.id.divider);
                        if (findChildViewById != null) {
                            missingId = R.id.lblRate;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, (int) R.id.lblRate);
                            if (materialTextView != null) {
                                missingId = R.id.lblRating;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, (int) R.id.lblRating);
                                if (materialTextView2 != null) {
                                    missingId = R.id.prgFake;
                                    LabelProgressView labelProgressView = (LabelProgressView) ViewBindings.findChildViewById(inflate, (int) R.id.prgFake);
                                    if (labelProgressView != null) {
                                        missingId = R.id.prgHyped;
                                        LabelProgressView labelProgressView2 = (LabelProgressView) ViewBindings.findChildViewById(inflate, (int) R.id.prgHyped);
                                        if (labelProgressView2 != null) {
                                            missingId = R.id.prgTrue;
                                            LabelProgressView labelProgressView3 = (LabelProgressView) ViewBindings.findChildViewById(inflate, (int) R.id.prgTrue);
                                            if (labelProgressView3 != null) {
                                                missingId = R.id.profile;
                                                View findChildViewById2 = ViewBindings.findChildViewById(inflate, (int) R.id.profile);
                                                if (findChildViewById2 != null) {
                                                    // The profile child is itself bound as an avatar
                                                    // card, which gives access to its card and follow
                                                    // button below.
                                                    AvatarCardBinding bind = AvatarCardBinding.bind(findChildViewById2);
                                                    missingId = R.id.tvCoins;
                                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, (int) R.id.tvCoins);
                                                    if (materialTextView3 != null) {
                                                        missingId = R.id.tvXP;
                                                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, (int) R.id.tvXP);
                                                        if (materialTextView4 != null) {
                                                            // All required views were found; the binding is
                                                            // created and the click listeners are attached once
                                                            // per holder.
                                                            RatingViewHolder ratingViewHolder = new RatingViewHolder(new ItemSwiperRatingBinding((FrameLayout) inflate, barrier, imageButton, imageButton2, materialCardView, findChildViewById, materialTextView, materialTextView2, labelProgressView, labelProgressView2, labelProgressView3, bind, materialTextView3, materialTextView4));
                                                            ItemSwiperRatingBinding itemSwiperRatingBinding = (ItemSwiperRatingBinding) ratingViewHolder.binding;
                                                            MaterialCardView materialCardView2 = itemSwiperRatingBinding.card;
                                                            // The listeners keep only this adapter and read
                                                            // rating when tapped, so a holder built while one
                                                            // submission was set still acts on whatever
                                                            // submission is current.
                                                            materialCardView2.setOnClickListener(new RatingCardClickListener(materialCardView2, this));
                                                            AvatarCardBinding avatarCardBinding = itemSwiperRatingBinding.profile;
                                                            MaterialCardView materialCardView3 = avatarCardBinding.card;
                                                            // The profile card and the follow button belong to
                                                            // the nested avatar card binding.
                                                            materialCardView3.setOnClickListener(new RatingProfileClickListener(materialCardView3, this));
                                                            ImageButton imageButton3 = avatarCardBinding.followButton;
                                                            imageButton3.setOnClickListener(new RatingFollowClickListener(imageButton3, this));
                                                            ImageButton imageButton4 = itemSwiperRatingBinding.bookmarkButton;
                                                            imageButton4.setOnClickListener(new RatingBookmarkClickListener(imageButton4, this));
                                                            ImageButton imageButton5 = itemSwiperRatingBinding.optionsButton;
                                                            imageButton5.setOnClickListener(new RatingOptionsClickListener(imageButton5, this));
                                                            return ratingViewHolder;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // missingId.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setRating(RatingSubmission ratingSubmission) {
        // The four cases map to notices: none to some inserts row 0, some to none removes it, some
        // to some marks it changed, and none to none sends nothing, keeping every notice in step
        // with getItemCount.
        boolean hasRating;
        boolean hadRating = this.rating != null;
        if (ratingSubmission != null) {
            hasRating = true;
        } else {
            hasRating = false;
        }
        // The field is set before any notice so that getItemCount already reports the new row
        // count when the RecyclerView handles it.
        this.rating = ratingSubmission;
        if (!hadRating && hasRating) {
            notifyItemInserted(0);
        } else if (hadRating && !hasRating) {
            notifyItemRemoved(0);
        } else if (hasRating) {
            // Replacing one submission with another keeps the single row and rebinds it.
            notifyItemChanged(0);
        }
    }
}
