/*
 * Maps the fragment, dialog and bottom-sheet callbacks onto abstract per-screen inject methods, so
 * the concrete component performs member injection whenever a screen calls its callback. Each of
 * the 21 screen callbacks is final and passes its argument on unchanged. No fields or other state
 * exist here. The last override builds Hilt's internal factory-factory from the abstract
 * view-model factory getter, the same way AppComponent does.
 */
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
import com.teldarex.ui.BSNewStory;
import com.teldarex.ui.BSStoryOptions;
import com.teldarex.ui.BSUserOptions;
import com.teldarex.ui.DlgIAP;
import com.teldarex.ui.DlgPurchaseDone;
import com.teldarex.ui.DlgPurchase;
import com.teldarex.ui.DlgTrophy;
import com.teldarex.ui.DlgUseAsset;
import com.teldarex.ui.DlgVotingResult;
import com.teldarex.ui.FragBoostOverview;
import com.teldarex.ui.FragChangePassword;
import com.teldarex.ui.FragEditProfile;
import com.teldarex.ui.FragFollower;
import com.teldarex.ui.FragLogin;
import com.teldarex.ui.FragProfile;
import com.teldarex.ui.FragSearch;
import com.teldarex.ui.FragShop;
import com.teldarex.ui.FragStart;
import com.teldarex.ui.FragStories;
import com.teldarex.ui.FragTextScroller;
import com.teldarex.ui.FragTrophies;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodels.HiltViewModelFactories;
import factories.DefaultFactories;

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

    // The screens' Hilt bases call the callback names; the application component writes the fields
    // in the inject methods.

    public abstract void injectBSNewStory(BSNewStory screen);

    /**
     * The only effect is injectBSNewStory on the same BSNewStory instance; no story is created
     * here.
     */
    @Override
    public final void onNewStory(BSNewStory screen) {
        injectBSNewStory(screen);
    }

    public abstract void injectStoryOptions(BSStoryOptions screen);

    /**
     * The inject method drops the BS prefix used by its siblings, but the screen type is still
     * BSStoryOptions.
     */
    @Override
    public final void onStoryOptions(BSStoryOptions screen) {
        injectStoryOptions(screen);
    }

    public abstract void injectBSUserOptions(BSUserOptions screen);

    /**
     * The BSUserOptions sheet is passed unchanged to injectBSUserOptions.
     */
    @Override
    public final void onUserOptions(BSUserOptions screen) {
        injectBSUserOptions(screen);
    }

    public abstract void injectDlgIAP(DlgIAP screen);

    /**
     * onDialogReady is the entry point for the in-app purchase dialog; its fields come from
     * injectDlgIAP.
     */
    @Override
    public final void onDialogReady(DlgIAP screen) {
        injectDlgIAP(screen);
    }

    public abstract void injectDlgPurchaseDone(DlgPurchaseDone screen);

    /**
     * Despite the name, no purchase is finished here; DlgPurchaseDone is only injected.
     */
    @Override
    public final void onPurchaseDone(DlgPurchaseDone screen) {
        injectDlgPurchaseDone(screen);
    }

    public abstract void injectDlgPurchase(DlgPurchase screen);

    /**
     * onPurchase starts no purchase; it only injects the DlgPurchase dialog.
     */
    @Override
    public final void onPurchase(DlgPurchase screen) {
        injectDlgPurchase(screen);
    }

    public abstract void injectDlgTrophy(DlgTrophy screen);

    /**
     * This injects the single-trophy dialog; the trophies fragment goes through onTrophies further
     * down.
     */
    @Override
    public final void onTrophy(DlgTrophy screen) {
        injectDlgTrophy(screen);
    }

    public abstract void injectDlgUseAsset(DlgUseAsset screen);

    /**
     * No asset is used here; DlgUseAsset is only injected.
     */
    @Override
    public final void onUseAsset(DlgUseAsset screen) {
        injectDlgUseAsset(screen);
    }

    public abstract void injectDlgVotingResult(DlgVotingResult screen);

    /**
     * No voting result is read; the DlgVotingResult instance is only injected.
     */
    @Override
    public final void onVotingResult(DlgVotingResult screen) {
        injectDlgVotingResult(screen);
    }

    public abstract void injectFragBoostOverview(FragBoostOverview screen);

    /**
     * FragBoostOverview gets its fields through onOverviewReady.
     */
    @Override
    public final void onOverviewReady(FragBoostOverview screen) {
        injectFragBoostOverview(screen);
    }

    public abstract void injectFragChangePassword(FragChangePassword screen);

    /**
     * showChangePassword shows nothing; it injects the given FragChangePassword.
     */
    @Override
    public final void showChangePassword(FragChangePassword screen) {
        injectFragChangePassword(screen);
    }

    public abstract void injectFragEditProfile(FragEditProfile screen);

    /**
     * onEditProfile edits nothing; it only injects FragEditProfile.
     */
    @Override
    public final void onEditProfile(FragEditProfile screen) {
        injectFragEditProfile(screen);
    }

    public abstract void injectFragFollower(FragFollower screen);

    /**
     * The follower fragment is injected through onFollowerReady.
     */
    @Override
    public final void onFollowerReady(FragFollower screen) {
        injectFragFollower(screen);
    }

    public abstract void injectFragLogin(FragLogin screen);

    /**
     * onLoginAction performs no login; it injects FragLogin.
     */
    @Override
    public final void onLoginAction(FragLogin screen) {
        injectFragLogin(screen);
    }

    public abstract void injectFragProfile(FragProfile screen);

    /**
     * onProfileUpdated passes and changes no profile data; it only injects FragProfile.
     */
    @Override
    public final void onProfileUpdated(FragProfile screen) {
        injectFragProfile(screen);
    }

    public abstract void injectFragSearch(FragSearch screen);

    /**
     * onSearch runs no search; it injects FragSearch.
     */
    @Override
    public final void onSearch(FragSearch screen) {
        injectFragSearch(screen);
    }

    public abstract void injectFragShop(FragShop screen);

    /**
     * onShopChanged only injects FragShop.
     */
    @Override
    public final void onShopChanged(FragShop screen) {
        injectFragShop(screen);
    }

    public abstract void injectFragStart(FragStart screen);

    /**
     * This is StartListener's method on the component, taking a FragStart, not Fragment.onStart;
     * it only injects that fragment.
     */
    @Override
    public final void onStart(FragStart screen) {
        injectFragStart(screen);
    }

    public abstract void injectFragStories(FragStories screen);

    /**
     * onStoriesUpdated only injects FragStories.
     */
    @Override
    public final void onStoriesUpdated(FragStories screen) {
        injectFragStories(screen);
    }

    public abstract void injectFragTextScroller(FragTextScroller screen);

    /**
     * The FragTextScroller screen is injected through onTextScroller.
     */
    @Override
    public final void onTextScroller(FragTextScroller screen) {
        injectFragTextScroller(screen);
    }

    public abstract void injectFragTrophies(FragTrophies screen);

    /**
     * This injects FragTrophies, which is separate from the DlgTrophy dialog handled by onTrophy.
     */
    @Override
    public final void onTrophies(FragTrophies screen) {
        injectFragTrophies(screen);
    }

    public abstract HiltViewModelFactories.Factory getHiltViewModelFactory();

    /**
     * The view-model factory-factory for the screens above comes from here, with create called
     * anew on every request.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getHiltViewModelFactory().create();
    }
}
