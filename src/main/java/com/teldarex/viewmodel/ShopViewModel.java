/*
 * Backs the shop screen with a paged list of coin packages and price lookups for five fixed in-app
 * items. The constructor builds a cached paging flow from PackagePagingSource and one
 * SkuDetailsWrapper per item, all tied to the view model's scope. It then copies each into the
 * field the screen reads and refreshes all five wrappers. loadSkuDetails can be called again to
 * reload them.
 */
package com.teldarex.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import billing.BillingController;

import com.teldarex.billing.SkuDetailsWrapper;
import com.teldarex.model.IAPItem;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

import kotlin.collections.CollectionsKt;

import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class ShopViewModel extends ViewModel {

    public final SkuDetailsWrapper storyBoostWrapper;
    public final SkuDetailsWrapper coinWrapper;
    public final SkuDetailsWrapper xpTimeWrapper;
    public final SkuDetailsWrapper xpCountWrapper;
    public final SkuDetailsWrapper proWrapper;

    public final Flow<PagingData<gmbh.wapp.specs.hyped.models.Package>> pagingData;

    // The names the shop screen reads these under.
    public final Flow<PagingData<gmbh.wapp.specs.hyped.models.Package>> coinItems;
    public final SkuDetailsWrapper boostStories;
    public final SkuDetailsWrapper coins10k;
    public final SkuDetailsWrapper boostTimed30;
    public final SkuDetailsWrapper boostCount100;
    public final SkuDetailsWrapper subPro;

    public ShopViewModel(BillingController billingController, SessionManager prefs) {
        Intrinsics.checkNotNullParameter(billingController, "billingController");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        // Pages of 10 with a prefetch distance of 10, placeholders enabled and an initial load of
        // 10; cachedIn keeps loaded pages shared across collectors until the view model scope is
        // cancelled.
        pagingData =
                CachedPagingDataKt.cachedIn(new Pager<>(new PagingConfig(10, 10, true, 10),
                        null, PagingSourceFactory.FACTORY).getFlow(), ViewModelKt.getViewModelScope(this));
        // Each wrapper receives the view model scope, which is cancelled when the view model is
        // cleared.
        storyBoostWrapper = new SkuDetailsWrapper(ViewModelKt.getViewModelScope(this), billingController, IAPItem.StoryBoost10);
        coinWrapper = new SkuDetailsWrapper(ViewModelKt.getViewModelScope(this), billingController, IAPItem.CoinPacket10k);
        xpTimeWrapper = new SkuDetailsWrapper(ViewModelKt.getViewModelScope(this), billingController, IAPItem.XPBoostTime30);
        xpCountWrapper = new SkuDetailsWrapper(ViewModelKt.getViewModelScope(this), billingController, IAPItem.XPBoostCount100);
        proWrapper = new SkuDetailsWrapper(ViewModelKt.getViewModelScope(this), billingController, IAPItem.ProAccount);
        // Each alias refers to the same object as its field above, so a refresh seen through one
        // name is seen through the other.
        coinItems = pagingData;
        boostStories = storyBoostWrapper;
        coins10k = coinWrapper;
        boostTimed30 = xpTimeWrapper;
        boostCount100 = xpCountWrapper;
        subPro = proWrapper;

        // Runs last so every wrapper field is assigned before refresh is called; run earlier, the
        // list would contain nulls.
        loadSkuDetails();
    }

    public final void loadSkuDetails() {
        // Refreshes in a fixed order: story boost, coins, time boost, count boost, pro.
        for (Object wrapper : CollectionsKt.listOf(new SkuDetailsWrapper[]{storyBoostWrapper, coinWrapper, xpTimeWrapper, xpCountWrapper, proWrapper})) {
            ((SkuDetailsWrapper) wrapper).refresh();
        }
    }
}
