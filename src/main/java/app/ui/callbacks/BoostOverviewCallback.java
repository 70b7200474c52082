package app.ui.callbacks;

import com.teldarex.ui.FragBoostOverview;

/**
 * Entry point through which the generated component injects {@link FragBoostOverview}.
 */
public interface BoostOverviewCallback {

    void onOverviewReady(FragBoostOverview screen);

}
