package app.di;

import app.ui.callbacks.DlgIAPCallback;
import app.ui.callbacks.DlgTrophyCallback;
import app.ui.callbacks.BoostOverviewCallback;
import app.ui.callbacks.ChangePasswordListener;
import app.ui.callbacks.EditProfileListener;
import app.ui.callbacks.FollowerCallback;
import app.ui.callbacks.LoginCallback;
import app.ui.callbacks.ProfileCallback;
import app.ui.callbacks.FragSearchCallback;
import app.ui.callbacks.ShopListener;
import app.ui.callbacks.StartListener;
import app.ui.callbacks.StoriesListener;
import app.ui.callbacks.TextScrollerListener;
import app.ui.callbacks.TrophiesListener;
import app.ui.callbacks.StoryOptionsListener;
import app.ui.callbacks.UserOptionsListener;
import app.ui.callbacks.PurchaseDoneListener;
import app.ui.callbacks.PurchaseListener;
import app.ui.callbacks.UseAssetCallback;
import app.ui.callbacks.VotingResultCallback;
import app.ui.callbacks.NewStoryCallback;
import components.ComponentMarker;
import factories.DefaultFactories;

/**
 * Declares no members. It exists to put the listed callback and listener interfaces and the
 * fragment entry into one type. A concrete implementation must supply every method of all of them,
 * so each interface added here widens what an implementation has to provide.
 */
public abstract class CommonComponent
    implements
        NewStoryCallback,
        StoryOptionsListener,
        UserOptionsListener,
        DlgIAPCallback,
        PurchaseDoneListener,
        PurchaseListener,
        DlgTrophyCallback,
        UseAssetCallback,
        VotingResultCallback,
        BoostOverviewCallback,
        ChangePasswordListener,
        EditProfileListener,
        FollowerCallback,
        LoginCallback,
        ProfileCallback,
        FragSearchCallback,
        ShopListener,
        StartListener,
        StoriesListener,
        TextScrollerListener,
        TrophiesListener,
        DefaultFactories.FragmentEntry,
        ComponentMarker {
}
