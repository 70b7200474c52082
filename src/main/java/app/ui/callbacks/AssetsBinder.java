/*
 * Copies an Assets update into a header binding: three stats are printed as plain numbers, the
 * main stat is formatted as a count, and a remaining-boost label is shown or hidden. Each non-null
 * update rewrites all five views in the same order.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import com.teldarex.R;

import gmbh.wapp.specs.hyped.models.Assets;

import java.util.Arrays;

import app.ui.binding.HeaderBinding;
import androidx.lifecycle.Observer;
import app.transfer.MiscUtils;
import stats.AssetStats;
import app.di.UtilsKt;

public final class AssetsBinder implements Observer {
	/**
	 * Header views that every update writes into; fixed for the lifetime of the observer.
	 */
	public final HeaderBinding $this_setupGUI$inlined;

	public AssetsBinder(HeaderBinding headerBinding) {
		this.$this_setupGUI$inlined = headerBinding;
	}

	@Override
	public final void onChanged(Object o) {
		HeaderBinding $this$setupGUI$lambda$17$lambda$16$lambda$15$lambda$14$lambda$13 = $this_setupGUI$inlined;
		Assets assets = (Assets) o;

		// A null update is ignored, so the header keeps the last values it showed.
		if (assets != null) {
			$this$setupGUI$lambda$17$lambda$16$lambda$15$lambda$14$lambda$13.tvFirstStat.setText(String.valueOf(AssetStats.firstStat(assets)));
			$this$setupGUI$lambda$17$lambda$16$lambda$15$lambda$14$lambda$13.tvSecondStat.setText(String.valueOf(AssetStats.secondStat(assets)));
			$this$setupGUI$lambda$17$lambda$16$lambda$15$lambda$14$lambda$13.tvThirdStat.setText(String.valueOf(AssetStats.thirdStat(assets)));
			$this$setupGUI$lambda$17$lambda$16$lambda$15$lambda$14$lambda$13.tvMainStat.setText(MiscUtils.formatCount(AssetStats.mainStat(assets)));

			int storyCount = UtilsKt.orZero(assets.xpBoostLeftStoryCount);
			View view = $this$setupGUI$lambda$17$lambda$16$lambda$15$lambda$14$lambda$13.tvRemainingCountedBoosts;
			// 0 and 8 are View.VISIBLE and View.GONE. The label shows only while at least one
			// boost story is left, and a null count is treated as zero, which hides it.
			view.setVisibility(storyCount > 0 ? 0 : 8);

			TextView textView = $this$setupGUI$lambda$17$lambda$16$lambda$15$lambda$14$lambda$13.tvRemainingCountedBoosts;
			int iUnboxOrZero = UtilsKt.orZero(assets.xpBoostLeftStoryCount);
			Object[] formatArgs = new Object[0];
			View root = $this$setupGUI$lambda$17$lambda$16$lambda$15$lambda$14$lambda$13.getRoot();
			// The stories text is fetched with an empty argument array. The count is then joined
			// in front of it with an empty divider.
			String stories = root.getContext().getString(R.string.stories, Arrays.copyOf(formatArgs, formatArgs.length));
			textView.setText(MiscUtils.formatSuffixWithDivider(iUnboxOrZero, stories, ""));
		}
	}
}
