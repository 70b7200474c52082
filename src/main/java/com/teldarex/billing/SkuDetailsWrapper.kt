/*
 * Loads store details for one purchasable item. refresh launches a query in the given scope, then
 * publishes the first returned entry and a loading state through two flows that replay their
 * latest value. Both flows are seeded in init, so collectors always get a current value at once.
 * Overlapping refresh calls are not serialized; each one emits its own results.
 */
package com.teldarex.billing

import billing.BillingController
import com.android.billingclient.api.SkuDetails
import com.teldarex.model.IAPItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import extensions.isSuccess

class SkuDetailsWrapper(
  val scope: CoroutineScope,
  val billingClient: BillingController,
  @JvmField
  val iapItem: IAPItem,
) {
  enum class LoadingState {
    NotLoading,
    Loading,
    Error,
  }

  /**
   * One replayed value with DROP_OLDEST means emit never suspends and collectors see only the
   * newest value.
   */
  private val skuDetailsState = MutableSharedFlow<SkuDetails?>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  private val loadingState = MutableSharedFlow<LoadingState>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  val skuDetailsFlow: SharedFlow<SkuDetails?> = skuDetailsState.asSharedFlow()
  val loadingStateFlow: SharedFlow<LoadingState> = loadingState.asSharedFlow()

  // The name the shop screen reads the details under.
  @JvmField
  val skuDetails: SharedFlow<SkuDetails?> = skuDetailsFlow

  init {
    skuDetailsState.tryEmit(null)
    loadingState.tryEmit(LoadingState.NotLoading)
  }

  fun refresh() {
    scope.launch {
      loadingState.emit(LoadingState.Loading)
      runCatching { billingClient.querySkuDetails(iapItem.sku, iapItem.skuType) }.let { r ->
        r.getOrNull()?.let { result ->
          val items = result.skuDetailsList
          skuDetailsState.emit(items?.firstOrNull())
          // A successful response with no entries still ends as Error, after the details have been
          // set to null.
          val isOK = result.billingResult.isSuccess && !items.isNullOrEmpty()
          loadingState.emit(if (isOK) LoadingState.NotLoading else LoadingState.Error)
        }
        r.exceptionOrNull()?.let {
          // Rethrowing cancellation stops the launched job instead of reporting an Error state.
          if (it is CancellationException) throw it
          Logger2.error(it)
          loadingState.emit(LoadingState.Error)
        }
      }
    }
  }
}
