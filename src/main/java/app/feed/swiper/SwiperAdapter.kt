/*
 * Binds a paged feed of stories and native ads into swipeable cards, with one holder type for each
 * kind of item. Story cards get their touch and click listeners once, when the holder is created,
 * and those listeners reach the adapter through the companion's static dispatchers, which look up
 * the current item and forward to the constructor callbacks. The shared rating field switches
 * every story card between its vote buttons and a progress bar, and a change shows only when a
 * card is rebound. Ad holders own a lazily built loader and the loaded native ad, and recycling
 * releases that ad so the next bind requests a new one.
 */
package app.feed.swiper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import app.binding.DiffCallbackFactory.diffCallbackOf
import app.feed.FeedItem
import app.profile.bindUser
import app.ui.SwipeListener
import app.ui.binding.NativeAdBinding as ItemSwiperAdBinding
import app.ui.binding.ItemSwiperTextBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.teldarex.R
import com.teldarex.model.AdButtonType
import com.teldarex.model.AdFallbackType
import com.teldarex.model.HypedButtonType
import gmbh.wapp.specs.hyped.models.Story

/**
 * The three callbacks are the adapter's only outlets: onHype and onAdAction receive user actions,
 * and fallbackProvider is asked on each ad bind for the card shown when no ad loads. Items are
 * diffed by id alone.
 */
class SwiperAdapter(
    private val onHype: (story: Story, type: HypedButtonType) -> Unit,
    private val onAdAction: (adView: View, adId: Long, type: AdButtonType) -> Unit,
    private val fallbackProvider: () -> AdFallbackType
) : PagingDataAdapter<FeedItem, SwiperAdapter.BindingHolder<*>>(diffCallbackOf { it.id }) {

    // NaN means no rating yet, so story cards show the vote buttons and the your-rating label. Any
    // other value hides the buttons and fills the bar to rating times 100, so 0.42 gives 42.
    @JvmField
    var rating: Double = Double.NaN

    // Placeholders (null items) are shown as story cards.
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FeedItem.StoryItem -> 0xCAFE
        is FeedItem.AdItem -> 0xBABE
        null -> 0xCAFE
    }

    // The view type values come only from getItemViewType, so the else branch is reached only if
    // the two sets disagree.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<*> =
            when (viewType) {
                0xBABE -> {
                    ItemSwiperAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                            .let { BindingHolder.AdHolder(it) }
                }
                0xCAFE -> {
                    ItemSwiperTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                            .let { BindingHolder.StoryHolder(it) }
                            .also { holder ->
                                holder.binding.run {
                                    listOf(
                                            btnFake,
                                            btnHype,
                                            btnTrue
                                    ).forEach {
                                        // The same SwipeListener object goes to the three vote
                                        // buttons of every card.
                                        it.setOnTouchListener(SwipeListener)
                                    }
                                    // Listeners are made once per holder, not once per bind. Each
                                    // one gets the holder and the adapter, so it can resolve the
                                    // item when the click happens.
                                    btnFake.setOnClickListener(FakeButtonListener(btnFake, holder, this@SwiperAdapter))
                                    btnHype.setOnClickListener(HypeClickListener(btnHype, holder, this@SwiperAdapter))
                                    btnTrue.setOnClickListener(TrueButtonListener(btnTrue, holder, this@SwiperAdapter))
                                    profile.root.setOnClickListener(ProfileClickListener(profile.root, holder, this@SwiperAdapter))
                                    profile.followButton.setOnClickListener(FollowClickListener(profile.followButton, holder, this@SwiperAdapter))
                                    btnBookmark.setOnClickListener(BookmarkClickListener(btnBookmark, holder, this@SwiperAdapter))
                                    btnOptions.setOnClickListener(OptionsClickListener(btnOptions, holder, this@SwiperAdapter))
                                }
                            }
                }
                else -> throw IllegalStateException("unknown ViewType $viewType")
            }

    override fun onViewRecycled(holder: BindingHolder<*>) {
        when (holder) {
            is BindingHolder.AdHolder -> {
                // Destroying and clearing the ad and resetting adLoaded makes the next
                // onBindViewHolder on this holder start a fresh load.
                holder.nativeAd?.destroy()
                holder.nativeAd = null
                holder.adLoaded = false
            }
            is BindingHolder.StoryHolder -> {
                holder.binding.run {
                    // Restores the opacity that the start screen's swipe fade may have changed, so
                    // a reused card starts fully visible with no overlay.
                    tvText.alpha = 1f
                    swipeOverlay.alpha = 0f
                }
            }
        }
    }

    private fun dispatchAdClick(
        adBinding: ItemSwiperAdBinding,
        item: FeedItem.AdItem,
        type: AdButtonType
    ) {
        // An ad item without an id is ignored, so onAdAction always receives a non-null id.
        item.id?.let {
            onAdAction(adBinding.root, it, type)
        }
    }

    private fun dispatchStoryHype(holder: BindingHolder.StoryHolder, type: HypedButtonType) {
        // Looks the story up by the holder's position at click time. An ad or a missing item at
        // that position, or any exception from the lookup or the callback, ends the call with no
        // effect.
        runCatching {
            val story = (getItem(holder.bindingAdapterPosition) as? FeedItem.StoryItem)?.story
            if (story != null) {
                onHype(story, type)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingHolder<*>, position: Int) {
        // A null placeholder returns early and leaves the views as they were last bound, or as
        // onViewRecycled reset them.
        val item = getItem(holder.bindingAdapterPosition) ?: return
        when (holder) {
            is BindingHolder.StoryHolder -> {
                val story = (item as? FeedItem.StoryItem)?.story ?: return
                holder.binding.run {
                    // This position counts across the whole outer adapter, so 0 means the first
                    // card in the list.
                    val topPosition = holder.absoluteAdapterPosition

                    tvText.text = story.text

                    story.author?.let {
                        profile.bindUser(it)
                    }

                    // Comparing with true treats a null flag as not favoured.
                    btnBookmark.isActivated = true == story.isFavouredByMe

                    val showProgress = !rating.isNaN()
                    // Animate only when the rating controls change state on the first card.
                    if ((progress.visibility == View.VISIBLE) != showProgress && topPosition == 0) {
                        // The transition must start before the visibility changes below, so it
                        // records the old state and animates to the new one. Only the progress bar
                        // and the vote buttons are animated.
                        TransitionManager.beginDelayedTransition(
                            root,
                            AutoTransition().apply {
                                addTarget(progress)
                                addTarget(btnFake)
                                addTarget(btnTrue)
                                addTarget(btnHype)
                            }
                        )
                    }
                    progress.visibility = if (showProgress) View.VISIBLE else View.GONE
                    // INVISIBLE, not GONE, keeps the buttons' space, so the card layout does not
                    // shift when the bar appears.
                    btnFake.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
                    btnTrue.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
                    btnHype.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE

                    // With no rating the bar is set to 100, while it is hidden.
                    progress.progress = if (!rating.isNaN()) (rating * 100).toInt() else 100
                    lblRate.setText(
                        if (rating.isNaN()) {
                            R.string.lbl_your_rating
                        } else {
                            R.string.lbl_story_read
                        }
                    )
                }
            }

            is BindingHolder.AdHolder -> {
                val adItem = (item as? FeedItem.AdItem) ?: return
                // Allows one load per holder until the load fails or the holder is recycled, since
                // both of those clear the flag. Rebinding while a load is pending starts no second
                // request.
                if (!holder.adLoaded) {
                    holder.adLoaded = true
                    holder.loader.loadAd(
                        AdRequest.Builder()
                            .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                            .build()
                    )
                }

                holder.binding.run {
                    // Ad click listeners are rebuilt on each bind because they capture the current
                    // adItem.
                    btnLater.setOnClickListener(AdLaterClickListener(btnLater, this@SwiperAdapter, this, adItem))

                    fallbackProvider().let {
                        // The fallback card's icon and texts come from the provider's value at
                        // this bind.
                        ivFallback.setImageResource(it.iconRes)
                        tvTitleFallback.setText(it.titleRes)
                        tvSubtitleFallback.setText(it.textRes)
                        btnFallback.setText(it.buttonRes)
                    }

                    btnFallback.setOnClickListener(AdFallbackClickListener(btnFallback, fallbackProvider(), this@SwiperAdapter, this, adItem))
                }
            }
        }
    }

    companion object {
        // The forms in which the Java click listeners of the cards reach the dispatchers.
        @JvmStatic
        fun dispatchStoryHype(holder: BindingHolder.StoryHolder, adapter: SwiperAdapter, type: HypedButtonType) =
            adapter.dispatchStoryHype(holder, type)

        @JvmStatic
        fun dispatchAdClick(adapter: SwiperAdapter, adBinding: ItemSwiperAdBinding, item: FeedItem.AdItem, type: AdButtonType) =
            adapter.dispatchAdClick(adBinding, item, type)
    }

    // Sealed, so the when blocks over holders cover both subclasses without an else branch. Each
    // subclass fixes its binding type.
    sealed class BindingHolder<B : ViewBinding>(
            binding: B
    ) : BindingViewHolder<B>(binding) {
        class StoryHolder(binding: ItemSwiperTextBinding) : BindingHolder<ItemSwiperTextBinding>(binding) {
            /** The card's binding under the name the start screen's swipe fade reads it. */
            val bindingRating: ItemSwiperTextBinding get() = binding
        }

        class AdHolder(adBinding: ItemSwiperAdBinding) :
                BindingHolder<ItemSwiperAdBinding>(adBinding) {
            /**
             * A plain field, so NativeAdLoadedListener, which is given this holder, can store the
             * ad. onViewRecycled destroys it.
             */
            @JvmField
            var nativeAd: NativeAd? = null
            var adLoaded = false
            /**
             * A failure shows the fallback, hides the ad view and clears adLoaded, so a later bind
             * retries. A success does the reverse and leaves the flag set.
             */
            val adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    binding.containerFallback.visibility = View.VISIBLE
                    binding.adView.visibility = View.GONE
                    adLoaded = false
                }

                override fun onAdLoaded() {
                    binding.containerFallback.visibility = View.GONE
                    binding.adView.visibility = View.VISIBLE
                }
            }

            /**
             * Built on the first bind that starts a load, using the root view's context. It holds
             * this holder's listeners, so each loader belongs to one holder.
             */
            val loader: AdLoader by lazy {
                val context = binding.root.context
                AdLoader.Builder(context, context.getString(R.string.adunit_native))
                    .forNativeAd(NativeAdLoadedListener(this@AdHolder))
                    .withAdListener(adListener)
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .build()
            }
        }
    }
}
