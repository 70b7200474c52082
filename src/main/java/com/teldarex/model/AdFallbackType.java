/*
 * Bundles, for each of two fallback kinds, four Android resource ids: an icon drawable and the
 * title, body text and button label strings. Each constant fixes its ids when the enum loads. The
 * getters only hand these ids back, so whatever shows the fallback can build its icon and texts
 * from a constant alone.
 */
package com.teldarex.model;

import com.teldarex.R;

public enum AdFallbackType {
    RateApp(R.drawable.ic_rate_us, R.string.incentive_rate_title, R.string.incentive_rate_text, R.string.incentive_rate_button),
    WriteStory(R.drawable.ic_write_story, R.string.incentive_story_title, R.string.incentive_story_text, R.string.incentive_story_button);

    /**
     * All four fields hold resource ids, not the resources themselves; they must be resolved
     * against a Context before display.
     */
    private final int iconRes;
    private final int titleRes;
    private final int textRes;
    private final int buttonRes;

    AdFallbackType(int iconRes, int titleRes, int textRes, int buttonRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.buttonRes = buttonRes;
    }

    public final int getButtonRes() {
        return buttonRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getTextRes() {
        return textRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
