package com.teldarex.viewmodel;

import lifecycle.coroutines.c0_2;

import billing.BillingController;

import com.teldarex.billing.SkuDetailsWrapper;
import com.teldarex.model.IAPItem;

import app.list.d1_2;
import app.list.e1_2;
import app.list.f1_2;
import app.list.n0_2;

import h9.d_2;

import j9.f_2;

import app.session.SessionManager;

import u8.j;

public final class ShopViewModel extends c0_2 {

    public final SkuDetailsWrapper storyBoostWrapper;
    public final SkuDetailsWrapper coinWrapper;
    public final SkuDetailsWrapper xpTimeWrapper;
    public final SkuDetailsWrapper xpCountWrapper;
    public final SkuDetailsWrapper proWrapper;

    public final d_2<f1_2<gmbh.wapp.specs.hyped.models.Package>> pagingData;

    public ShopViewModel(BillingController billingController, SessionManager prefs) {
        j.e(billingController, "billingController");
        j.e(prefs, "prefs");
        // Package pages come from PagingSourceFactory, which supplies a new PackagePagingSource
        // each time one is needed.
        pagingData =
                j1.b_2.a(new n0_2<>(new d1_2(PagingSourceFactory.FACTORY, null),
                        null, new e1_2(10, 0,
                        false, 10, 0, 0, 54)).c, u.d_2.i(this));
        // Each product gets its own wrapper in the same scope, and loadSkuDetails refreshes all
        // five together.
        storyBoostWrapper = new SkuDetailsWrapper(u.d_2.i(this), billingController, IAPItem.StoryBoost10);
        coinWrapper = new SkuDetailsWrapper(u.d_2.i(this), billingController, IAPItem.CoinPacket10k);
        xpTimeWrapper = new SkuDetailsWrapper(u.d_2.i(this), billingController, IAPItem.XPBoostTime30);
        xpCountWrapper = new SkuDetailsWrapper(u.d_2.i(this), billingController, IAPItem.XPBoostCount100);
        proWrapper = new SkuDetailsWrapper(u.d_2.i(this), billingController, IAPItem.ProAccount);

        // Runs only after every wrapper field is assigned, because loadSkuDetails refreshes all of
        // them.
        loadSkuDetails();
    }

    /**
     * Can be called again to re-query all five products, always in the array's order.
     */
    public final void loadSkuDetails() {
        for (Object wrapper : f_2.h(new SkuDetailsWrapper[]{storyBoostWrapper, coinWrapper, xpTimeWrapper, xpCountWrapper, proWrapper})) {
            ((SkuDetailsWrapper) wrapper).refresh();
        }
    }
}
