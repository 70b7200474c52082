/*
 * Displays Story items in a RecyclerView list and reports taps on each card back to the owner
 * through onStoryAction. Each view holder gets its click listeners once, when it is created, and
 * each listener is given the tapped view, this adapter and the holder. onBindViewHolder fills a
 * recycled card from the Story at its position and adapts the layout to whether the current user
 * wrote that story. dispatchAction turns a holder back into its current Story and forwards it,
 * together with the action type, to the callback.
 */
package app.feed.swiper

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.teldarex.R
import com.teldarex.model.HypedButtonType
import databinding.ItemStoryTextBinding as ItemStoryBinding
import app.binding.DiffCallbackFactory
import app.transfer.MiscUtils.formatUnixDate
import gmbh.wapp.specs.hyped.models.Story
import app.list.ItemListAdapter
import app.profile.bindUser

class StoryAdapter2(
    private val currentUserId: Long?, 
    private val onStoryAction: (Story, HypedButtonType) -> Unit
) : ItemListAdapter<Story, ItemStoryBinding>(DiffCallbackFactory.diffCallbackOf { it.storyId }) {

    // Listeners are attached here and not during bind, so a recycled holder keeps the same
    // listener objects and must look up its Story when tapped.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder.create(parent, ItemStoryBinding::inflate).also { holder ->
            holder.binding.root.setOnClickListener(CardActionClickListener(holder.binding.root, this, holder))
            holder.binding.profileCard.root.setOnClickListener(ProfileActionClickListener(holder.binding.profileCard.root, this, holder))
            holder.binding.profileCard.followButton.setOnClickListener(FollowActionClickListener(holder.binding.profileCard.followButton, this, holder))
            holder.binding.btnBookmark.setOnClickListener(BookmarkActionClickListener(holder.binding.btnBookmark, this, holder))
            holder.binding.btnOptions.setOnClickListener(OptionsActionClickListener(holder.binding.btnOptions, this, holder))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A null item leaves the view exactly as it was.
        val element = getItem(position) ?: return

        with((holder as BindingViewHolder<ItemStoryBinding>).binding) {

            // Profile card and bookmark button are only shown for stories by other users
            val isForeignStory = currentUserId != element.author?.id
            profileCard.root.visibility = if (isForeignStory) View.VISIBLE else View.GONE
            btnBookmark.visibility = if (isForeignStory) View.VISIBLE else View.GONE

            // The text sits lower when the profile card is visible, so the two do not overlap.
            val marginTopDpRes = if (isForeignStory) R.dimen.spaceXXL else R.dimen.spaceMS;
            val layoutParamsTvText = (tvText.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    setMargins(
                        leftMargin, tvText.context.resources
                            .getDimensionPixelOffset(marginTopDpRes), rightMargin, bottomMargin
                    )
                }
            tvText.layoutParams = layoutParamsTvText

            tvText.text = element.text

            val prefixString = root.context.getString(R.string.posted_date);
            // A missing createdAt leaves the prefix followed by a trailing space.
            val postedDateString = element.createdAt?.let(::formatUnixDate) ?: ""
            tvDate.text = "$prefixString $postedDateString"

            element.author?.let(profileCard::bindUser)
            // A null flag shows the bookmark as not active.
            btnBookmark.isActivated = element.isFavouredByMe == true
        }
    }

    companion object {
        @JvmStatic
        fun dispatchAction(adapter: StoryAdapter2, holder: BindingViewHolder<*>, actionType: HypedButtonType) {
            // The position is read at tap time, so the Story reported is the one the holder shows
            // now.
            val model = adapter.getItem(holder.bindingAdapterPosition)
            model?.let { adapter.onStoryAction(it, actionType) }
        }
    }
}
