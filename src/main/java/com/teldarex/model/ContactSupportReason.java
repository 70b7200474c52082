/*
 * Pairs each of five support reasons with two string resource ids: one for the reason's title and
 * one for its message template. The getters return the ids as they are, so whatever builds the
 * support request resolves them itself.
 */
package com.teldarex.model;

import com.teldarex.R;

public enum ContactSupportReason {
    Story(R.string.support_reason_story, R.string.support_reason_story_template),
    Follower(R.string.support_reason_follower, R.string.support_reason_follower_template),
    ReportContent(R.string.support_reason_report, R.string.support_reason_report_template),
    Ideas(R.string.support_reason_ideas, R.string.support_reason_ideas_template),
    Other(R.string.support_reason_other, R.string.support_reason_other_template);

    /**
     * The two ids are set once per constant in its declaration and never change.
     */
    private final int titleRes;
    private final int templateRes;

    ContactSupportReason(int titleRes, int templateRes) {
        this.titleRes = titleRes;
        this.templateRes = templateRes;
    }

    public final int getTemplateRes() {
        return templateRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
