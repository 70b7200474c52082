/*
 * Finds the shop package whose packageId equals the saved shop item's sku and exposes it along
 * with a running flag. The init block hands createListing a block that fetches all packages from
 * the shop API and filters them. listing takes the listing's result, and isRunning maps its state.
 * The coin balance comes from the session's user info.
 */
package com.teldarex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.teldarex.model.CoinShopItem
import gmbh.wapp.specs.hyped.models.Package
import app.api.ShopApi
import app.session.SessionManager
import api.ApiResult
import api.createListing
import api.mapResult
import gmbh.wapp.specs.hyped.ApiHolder as ApiClient
import com.kroegerama.kaiteki.architecture.field as delegate

class PurchaseViewModel(savedStateHandle: SavedStateHandle, private val prefs: SessionManager) :
    ViewModel() {

    /**
     * Saved in saved state, so it is read again when the filter runs; with no item, the comparison
     * is against null.
     */
    var shopItem: CoinShopItem? by savedStateHandle.delegate()
        private set

    val listing: LiveData<ApiResult<Package>>
    val isRunning: LiveData<Boolean>

    init {
        // Loads the shop packages and keeps the one matching the current shop item
        val packages = viewModelScope.createListing {

            val packageResult =
                (ApiClient.apiCache.getOrPut(ShopApi::class.java) {
                    ApiClient.retrofit.create(ShopApi::class.java)
                } as ShopApi).getPackages()

            // Returns null for a null list or no match; among duplicates the first match wins.
            fun filterCoins(list: List<Package>?) = list?.firstOrNull { p ->
                p.packageId == shopItem?.sku
            }

            packageResult.mapResult(::filterCoins)
        }

        listing = packages.result

        isRunning = packages.state.map {
            it.isRunning
        }
    }

    /**
     * Falls back to 0 when there is no user info, assets or coin count.
     */
    fun getCoinBalance() =
        prefs.userInfo?.assets?.coinCount ?: 0

    // The name the purchase dialog's callbacks use.
    fun getCoins() = getCoinBalance()
}
