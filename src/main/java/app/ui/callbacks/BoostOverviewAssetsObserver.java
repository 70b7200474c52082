/*
 * Renders the boost overview screen from one Assets update. For the count boost, the time boost,
 * the story boost and the coin balance it writes the owned amount into a title. For the count and
 * time boosts it also picks the button label, enables or disables the button, makes the card
 * clickable or not, and dims entries that are neither owned nor running. The two boosts block each
 * other: while one runs, an owned other boost cannot be started. Each call rebuilds every value
 * from the given Assets, and nothing is kept between updates except the binding and the fragment.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.teldarex.R;
import com.teldarex.ui.FragBoostOverview;

import assets.AssetCounts;
import app.transfer.MiscUtils;
import app.ui.binding.FragBoostOverviewBinding;
import gmbh.wapp.specs.hyped.models.Assets;

/**
 * Raw observer: the cast in onChanged requires every value to be an Assets. A null value fails
 * when the first field is read.
 */
public final class BoostOverviewAssetsObserver implements Observer {
    public final FragBoostOverviewBinding binding;
    public final FragBoostOverview fragment;

    @Override
    public final void onChanged(Object obj) {
        FragBoostOverviewBinding binding = this.binding;
        FragBoostOverview fragment = this.fragment;
        Assets assets = (Assets) obj;
        Integer activeCount = assets.activeCountBoost;
        // A missing active count counts as zero, so the count boost runs only for a positive
        // count; e.g. null or 0 gives false, 3 gives true.
        boolean countBoostActive = (activeCount == null ? 0 : activeCount.intValue()) > 0;
        // The time boost stores its end as a unix timestamp in seconds
        Integer timeBoostEnd = assets.timeBoostEnd;
        // The comparison is in whole seconds because the millisecond clock is divided by 1000;
        // e.g. an end of 1700 with the clock at 1699500 ms (1699 s) is still active. A null end
        // reads as 0 and is never active.
        boolean timeBoostActive = (timeBoostEnd == null ? 0 : timeBoostEnd.intValue()) > System.currentTimeMillis() / 1000;
        boolean anyBoostActive = countBoostActive || timeBoostActive;

        int countBoosts = AssetCounts.primaryBoosts(assets);
        boolean hasCountBoosts = countBoosts > 0;
        // Dimmed when the boost is neither owned nor running
        float countAlpha = !hasCountBoosts && !countBoostActive ? 0.56F : 1.0F;
        TextView countTitle = binding.countBoostTitle;
        String countTitleText = fragment.getString(R.string.shop_xp_boost_with_count_title);
        countTitle.setText(MiscUtils.formatCount(countBoosts, countTitleText, null, 2));
        // Label priority: a running count boost shows active even when none is owned; otherwise
        // owned boosts offer start, and having none leads to the shop.
        binding.countBoostButton.setText(countBoostActive ? R.string.active : hasCountBoosts ? R.string.start : R.string.goto_shop);
        View countCard = binding.countBoostCard;
        countCard.setOnClickListener(new XpBoostCountClickListener(countCard, hasCountBoosts, fragment));
        // Disabled only while the time boost runs and count boosts are owned. With none owned the
        // button stays enabled, so the shop route remains open.
        binding.countBoostButton.setEnabled(!timeBoostActive || !hasCountBoosts);
        // Clickable when nothing runs, or when this boost is idle and none is owned; e.g. with the
        // time boost running and 2 count boosts owned the card is not clickable, with 0 owned it
        // is.
        binding.countBoostCard.setClickable(!anyBoostActive || !countBoostActive && !hasCountBoosts);
        binding.countBoostTitle.setAlpha(countAlpha);
        binding.countBoostIcon.setAlpha(countAlpha);

        int timeBoosts = AssetCounts.secondaryBoosts(assets);
        boolean hasTimeBoosts = timeBoosts > 0;
        // Same dimming rule as the count section: 0 owned and not running gives 0.56, anything
        // else full opacity.
        float timeAlpha = !hasTimeBoosts && !timeBoostActive ? 0.56F : 1.0F;
        TextView timeTitle = binding.timeBoostTitle;
        String timeTitleText = fragment.getString(R.string.shop_xp_boost_with_time_title);
        timeTitle.setText(MiscUtils.formatCount(timeBoosts, timeTitleText, null, 2));
        binding.timeBoostButton.setText(timeBoostActive ? R.string.active : hasTimeBoosts ? R.string.start : R.string.goto_shop);
        View timeCard = binding.timeBoostCard;
        timeCard.setOnClickListener(new XpBoostTimeClickListener(timeCard, hasTimeBoosts, fragment));
        // Mirror of the count button rule: disabled only while the count boost runs and time
        // boosts are owned.
        binding.timeBoostButton.setEnabled(!countBoostActive || !hasTimeBoosts);
        binding.timeBoostCard.setClickable(!anyBoostActive || !timeBoostActive && !hasTimeBoosts);
        binding.timeBoostTitle.setAlpha(timeAlpha);
        binding.timeBoostIcon.setAlpha(timeAlpha);

        // Story boosts and coins only refresh their titles; they have no button, card or alpha
        // handling here.
        TextView storyTitle = binding.storyBoostTitle;
        int storyBoosts = AssetCounts.tertiaryBoosts(assets);
        String storyTitleText = fragment.getString(R.string.shop_story_boost_title);
        storyTitle.setText(MiscUtils.formatCount(storyBoosts, storyTitleText, null, 2));
        TextView coinsTitle = binding.coinsTitle;
        int coins = AssetCounts.balance(assets);
        String coinsText = fragment.getString(R.string.coins);
        coinsTitle.setText(MiscUtils.formatAmount(coins, coinsText));
    }

    public BoostOverviewAssetsObserver(FragBoostOverviewBinding binding, FragBoostOverview fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
