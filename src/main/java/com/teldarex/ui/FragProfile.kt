/*
 * Builds the profile screen from two view models: the activity-scoped MainViewModel supplies the
 * logged-in user's id and assets, and the fragment-scoped ProfileViewModel supplies the shown
 * user's state, trophy state and five paged lists. onBind wires the header, the own-profile chips
 * and five RecyclerViews. Each list is a ConcatAdapter of a load-state header, a lazily created
 * paging adapter and its retry footer, and only after all of them are attached does onBind start
 * collecting the paging flows into them. Clicks end in the navigate helpers at the bottom, which
 * pass stories, users and trophies on as JSON strings. An "update.profile" broadcast, received
 * while the view lives, is handed to ProfileRefreshAction5.
 */
package com.teldarex.ui

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.FadeThroughTransition
import app.di.collectLatestWhenStarted
import app.di.collectLatestWhenStartedBlock
import app.di.observeLoadState
import app.di.withLoadStateFooter
import app.feed.swiper.EmptyStateAdapter
import app.feed.swiper.LoadStateAdapter
import app.feed.swiper.StoryAdapter
import app.feed.swiper.TrophyAdapter
import app.feed.swiper.UserListAdapter
import app.session.JsonAdapters
import app.session.SessionBroadcaster
import app.ui.binding.HomeScreenBinding
import app.ui.callbacks.CreateStoryAction
import app.ui.callbacks.DlgTrophyArgs
import app.ui.callbacks.FavoritesHeaderVisibilityAction
import app.ui.callbacks.FollowersHeadVisibility
import app.ui.callbacks.FollowsHeadLambda
import app.ui.callbacks.FragFollowerArgs
import app.ui.callbacks.FragStoriesArgs
import app.ui.callbacks.HiltFragmentBase
import app.ui.callbacks.ProfileAction
import app.ui.callbacks.ProfileActionLambda
import app.ui.callbacks.ProfileActionLambda2
import app.ui.callbacks.ProfileArgs
import app.ui.callbacks.ProfileClickListener
import app.ui.callbacks.ProfileClickListener2
import app.ui.callbacks.ProfileDeleteAction
import app.ui.callbacks.ProfileHeaderUpdater
import app.ui.callbacks.ProfileImageClickListener
import app.ui.callbacks.ProfileLoadAction
import app.ui.callbacks.ProfileRefreshAction
import app.ui.callbacks.ProfileRefreshAction2
import app.ui.callbacks.ProfileRefreshAction3
import app.ui.callbacks.ProfileRefreshAction4
import app.ui.callbacks.ProfileRefreshAction5
import app.ui.callbacks.ProfileRefreshLambda
import app.ui.callbacks.ProfileRefreshLambda2
import app.ui.callbacks.ProfileResetAction
import app.ui.callbacks.ProfileSecondClickListener
import app.ui.callbacks.ProfileShopClickListener
import app.ui.callbacks.ProfileSubtitleBinder
import app.ui.callbacks.ProfileSyncAction
import app.ui.callbacks.ProfileSyncAction2
import app.ui.callbacks.ProfileTrophiesAction
import app.ui.callbacks.SwitchToggleAction
import app.ui.callbacks.TopBottomInsetsListener
import app.ui.callbacks.TrophyTeaserCollector
import app.ui.callbacks.VotingResultArgs
import com.kroegerama.kaiteki.architecture.navigate
import com.kroegerama.kaiteki.doOnApplyWindowInsets
import com.teldarex.R
import com.teldarex.model.FollowMode
import com.teldarex.model.StoriesMode
import com.teldarex.viewmodel.MainViewModel
import com.teldarex.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import gmbh.wapp.specs.hyped.models.Story
import gmbh.wapp.specs.hyped.models.Trophy
import gmbh.wapp.specs.hyped.models.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * A user's profile: the own one (fragOwnProfile, no arguments) or another user's (gotoProfile with
 * its title and the user as JSON). The header with the follow or options button, the boost and
 * balance chips (own profile only), the trophy teaser and the previews of the stories, favourites,
 * followers, follows and trophies, each with its refresh and retry and a link to the full list.
 */
@AndroidEntryPoint
class FragProfile : HiltFragmentBase<HomeScreenBinding>(HomeScreenBinding::inflate) {

    /**
     * Static entry points that take the fragment as a parameter, so the callback classes of
     * app.ui.callbacks can reach its private navigation and its adapters.
     */
    companion object {
        const val ZERO = 0

        /** The boost chips open the boost overview. */
        @JvmStatic
        fun onProfileAction(fragment: FragProfile) = fragment.navigate(R.id.fragBoostOverview)

        /**
         * Opens the follower list for the shown user's id (profileViewModel.userId), titled with
         * the followers string.
         */
        @JvmStatic
        fun showFollowers(fragment: FragProfile) =
            fragment.showFollowList(FollowMode.Followers, fragment.getString(R.string.ui_followers))

        /**
         * Same target as showFollowers; only FollowMode.Follows and the following title differ.
         */
        @JvmStatic
        fun showFollows(fragment: FragProfile) =
            fragment.showFollowList(FollowMode.Follows, fragment.getString(R.string.ui_following))

        // The names the header labels' click listeners call.
        @JvmStatic
        @JvmName("access\$showFollowers")
        fun accessShowFollowers(fragment: FragProfile) = showFollowers(fragment)

        @JvmStatic
        @JvmName("access\$showFollows")
        fun accessShowFollows(fragment: FragProfile) = showFollows(fragment)

        /** Loads the user and every list of the profile anew, e.g. after the profile changed. */
        @JvmStatic
        fun refreshAll(fragment: FragProfile) {
            // The user is reloaded through the view model, while each paged list restarts from its
            // own adapter.
            fragment.profileViewModel.reload()
            // Each refresh() drops the adapter's loaded pages and pages from the start again; the
            // five adapters page independently, so each one must be refreshed on its own.
            fragment.storiesAdapter.refresh()
            fragment.favoritesAdapter.refresh()
            fragment.followersAdapter.refresh()
            fragment.followsAdapter.refresh()
            fragment.trophiesAdapter.refresh()
        }

        /** The sections only the own profile shows: the boost and balance chips. */
        @JvmStatic
        fun showSections(binding: HomeScreenBinding, ownProfile: Boolean) {
            // isVisible maps false to GONE, so for another user's profile the chip row takes no
            // space at all.
            binding.chipScroll.isVisible = ownProfile
        }
    }

    /**
     * Turns stories, users and trophies into the JSON strings that the navigation arguments carry.
     */
    @Inject
    lateinit var json: JsonAdapters

    /**
     * Delivers the "update.profile" broadcast that onBind listens for while the view exists.
     */
    @Inject
    lateinit var localBroadcast: SessionBroadcaster

    /** Scoped to the activity and shared with every fragment in it. */
    val mainViewModel by ViewModelLazy(MainViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory })

    /**
     * Scoped to this fragment, so each profile on the back stack keeps its own user and lists.
     */
    val profileViewModel by ViewModelLazy(ProfileViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    /** The profile's view model under the name its reset action reads. */
    val viewModel get() = profileViewModel

    /** True without a user argument, or when the argument is the logged-in user. */
    val ownProfile get() = profileViewModel.isUserJsonMissing || profileViewModel.userId == mainViewModel.userId

    /**
     * Created on first use and kept for the fragment's lifetime, so loaded pages outlive a
     * recreated view; a tapped story goes to openVotingResult.
     */
    val storiesAdapter by lazy { StoryAdapter { openVotingResult(it) } }
    /**
     * The same adapter class as the stories list, but a separate instance, so favourites page
     * independently.
     */
    val favoritesAdapter by lazy { StoryAdapter { openVotingResult(it) } }
    /**
     * Takes the logged-in user's id, which is read from the activity's view model when the adapter
     * is first built in onBind.
     */
    val followersAdapter by lazy { UserListAdapter(mainViewModel.userId) { openProfile(it) } }
    val followsAdapter by lazy { UserListAdapter(mainViewModel.userId) { openProfile(it) } }
    val trophiesAdapter by lazy { TrophyAdapter { openTrophy(it) } }

    /**
     * The same fade-through transition on entering and leaving.
     */
    override fun setupTransitions() {
        enterTransition = FadeThroughTransition()
        exitTransition = FadeThroughTransition()
    }

    override fun HomeScreenBinding.onBind() {
        // Reads the computed ownProfile once, so every listener and section below is set up for
        // the same answer.
        val ownProfile = ownProfile
        root.doOnApplyWindowInsets(TopBottomInsetsListener.INSTANCE)
        showSections(this, ownProfile)

        // The action button gets ownProfile to tell the own profile from another user's.
        header.btnAction.setOnClickListener(ProfileImageClickListener(header.btnAction, ownProfile, this@FragProfile))
        header.tvFollowers.setOnClickListener(ProfileClickListener(header.tvFollowers, this@FragProfile))
        header.tvFollowing.setOnClickListener(ProfileSecondClickListener(header.tvFollowing, this@FragProfile))
        header.tvStories.setOnClickListener(ProfileClickListener2(header.tvStories, this@FragProfile))
        // Header updates come from the user state only while the view is started;
        // ProfileHeaderUpdater also gets ownProfile.
        profileViewModel.userState.collectLatestWhenStartedBlock(viewLifecycleOwner, ProfileHeaderUpdater(this, ownProfile, this@FragProfile, null))

        // Assets and the chip listeners are bound only for the own profile; elsewhere the chips
        // are hidden by showSections and get no listeners.
        if (ownProfile) {
            mainViewModel.assets.observe(viewLifecycleOwner, ProfileSubtitleBinder(this, this@FragProfile))
            // The three boost chips share one action, ProfileAction on this fragment.
            for (chip in listOf(itemPrimaryBoosts, itemSecondaryBoosts, itemTertiaryBoosts)) {
                chip.setOnClickListener { ProfileAction(this@FragProfile).invoke() }
            }
            itemBalance.setOnClickListener(ProfileShopClickListener(itemBalance, this@FragProfile))
        }

        // The trophy teaser follows trophyState with the same start-bound collection as the
        // header.
        profileViewModel.trophyState.collectLatestWhenStartedBlock(viewLifecycleOwner, TrophyTeaserCollector(this, this@FragProfile, null))

        // Each list: its refresh state above, the items, its retry below.
        val emptyStories = EmptyStateAdapter(R.string.ui_nothing_here, null, if (ownProfile) action(CreateStoryAction(this@FragProfile)) else null)
        // The stories list has three parts: the refresh state, the empty state (with a
        // create-story action only on the own profile), and the stories with their retry footer.
        rvStories.setup(
            LoadStateAdapter(action(ProfileSyncAction(this@FragProfile))),
            emptyStories,
            storiesAdapter.withLoadStateFooter(viewLifecycleOwner, LoadStateAdapter(action(ProfileRefreshAction3(this@FragProfile))))
        )
        // SwitchToggleAction receives each load state of the stories and switches emptyStories
        // with it.
        storiesAdapter.observeLoadState(viewLifecycleOwner) { SwitchToggleAction(emptyStories).invoke(it) }
        headerNew.setOnActionClickListener(action(ProfileRefreshAction2(this@FragProfile)))

        // Unlike the other lists, the favourites footer calls favoritesAdapter.retry() directly.
        rvFavourites.setup(
            LoadStateAdapter(action(ProfileRefreshAction(this@FragProfile))),
            favoritesAdapter.withLoadStateFooter(viewLifecycleOwner, LoadStateAdapter { favoritesAdapter.retry() })
        )
        // The favourites section header follows the load state of its list.
        favoritesAdapter.observeLoadState(viewLifecycleOwner) { FavoritesHeaderVisibilityAction(this).invoke(it) }
        headerRecent.setOnActionClickListener(action(ProfileLoadAction(this@FragProfile)))

        rvFollowers.setup(
            LoadStateAdapter(action(ProfileSyncAction2(this@FragProfile))),
            followersAdapter.withLoadStateFooter(viewLifecycleOwner, LoadStateAdapter(action(ProfileResetAction(this@FragProfile))))
        )
        // The followers section header follows the followers' load state.
        followersAdapter.observeLoadState(viewLifecycleOwner) { FollowersHeadVisibility(this).invoke(it) }
        // ProfileActionLambda is already a function, so it is passed without action().
        headerPopular.setOnActionClickListener(ProfileActionLambda(this@FragProfile))

        rvFollows.setup(
            LoadStateAdapter(ProfileRefreshLambda(this@FragProfile)),
            followsAdapter.withLoadStateFooter(viewLifecycleOwner, LoadStateAdapter(action(ProfileDeleteAction(this@FragProfile))))
        )
        // FollowsHeadLambda goes straight in as the load-state observer.
        followsAdapter.observeLoadState(viewLifecycleOwner, FollowsHeadLambda(this))
        headerTrending.setOnActionClickListener(action(ProfileRefreshAction4(this@FragProfile)))

        // The trophies list has no load-state observer of its own; only its header button and
        // footer are wired.
        rvTrophies.setup(
            LoadStateAdapter(action(ProfileRefreshLambda2(this@FragProfile))),
            trophiesAdapter.withLoadStateFooter(viewLifecycleOwner, LoadStateAdapter(action(ProfileActionLambda2(this@FragProfile))))
        )
        headerFeatured.setOnActionClickListener(action(ProfileTrophiesAction(this@FragProfile)))

        // Paging starts last, after every adapter is attached to its RecyclerView; each flow is
        // collected while the view is started, and a new PagingData replaces the last one.
        profileViewModel.stories.submitTo(storiesAdapter)
        profileViewModel.favouriteStories.submitTo(favoritesAdapter)
        profileViewModel.followers.submitTo(followersAdapter)
        profileViewModel.follows.submitTo(followsAdapter)
        profileViewModel.trophies.submitTo(trophiesAdapter)

        // A story written or deleted, or a new avatar, changes the profile.
        localBroadcast.registerReceiverForLifecycle(viewLifecycleOwner, "update.profile") { ProfileRefreshAction5(this@FragProfile).invoke() }
    }

    /** Shows this flow's pages in [adapter], one of the app's untyped Java list adapters. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Flow<PagingData<T>>.submitTo(adapter: PagingDataAdapter<*, *>) =
        collectLatestWhenStarted(viewLifecycleOwner, adapter as PagingDataAdapter<T, *>)

    /**
     * A new LinearLayoutManager is built on each bind, because a layout manager serves only one
     * RecyclerView; the ConcatAdapter shows the adapters in the order they are passed.
     */
    private fun RecyclerView.setup(vararg adapters: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        layoutManager = LinearLayoutManager(context)
        adapter = ConcatAdapter(*adapters)
    }

    /** A callback of this screen (a raw Function0 of app.ui.callbacks) as a click action. */
    private fun action(callback: Function0<*>): () -> Unit = { callback.invoke() }

    /** The name of the shown user, as far as it is loaded. */
    private val userName get() = profileViewModel.userState.replayCache.firstOrNull()?.name.orEmpty()

    /**
     * Opens the new-story sheet; the empty stories state calls this through CreateStoryAction.
     */
    fun createStory() {
        navigate(R.id.bsNewStory)
    }

    /** The stories label of the header. */
    fun onLabelValueClick() = openStories()

    /**
     * For another user named "Ana", the title is stories_of filled with "Ana"; before the user is
     * loaded, userName is empty and the name slot stays blank.
     */
    fun openStories() {
        val title = if (ownProfile) getString(R.string.my_stories) else getString(R.string.stories_of, userName)
        navigate(R.id.fragStories, FragStoriesArgs(title, profileViewModel.userId, StoriesMode.Stories).toBundle())
    }

    /**
     * Builds the title like openStories, with StoriesMode.Favourites and the favourites strings.
     */
    fun openFavourites() {
        val title = if (ownProfile) getString(R.string.my_favourites) else getString(R.string.favourites_of, userName)
        navigate(R.id.fragStories, FragStoriesArgs(title, profileViewModel.userId, StoriesMode.Favourites).toBundle())
    }

    /**
     * The follow list always gets the shown user's id, whichever of the two modes is asked for.
     */
    private fun showFollowList(mode: FollowMode, title: String) {
        navigate(R.id.fragFollower, FragFollowerArgs(title, profileViewModel.userId, mode).toBundle())
    }

    /**
     * The story goes as JSON under the key "storyJson", set by hand into a plain Bundle.
     */
    private fun openVotingResult(story: Story) {
        val args = VotingResultArgs(json.storyAdapter.toJson(story))
        navigate(R.id.dlgVotingResult, android.os.Bundle().apply { putString("storyJson", args.storyJson) })
    }

    /**
     * Opens another FragProfile with the user as JSON; that instance compares the user's id with
     * the logged-in id to decide ownProfile. A user without a name gives a title with an empty
     * name.
     */
    private fun openProfile(user: User) {
        val title = getString(R.string.profile_of, user.name.orEmpty())
        navigate(R.id.gotoProfile, ProfileArgs(title, json.userAdapter.toJson(user)).toBundle())
    }

    /**
     * The trophy travels as JSON in DlgTrophyArgs.
     */
    private fun openTrophy(trophy: Trophy) {
        navigate(R.id.dlgTrophy, DlgTrophyArgs(json.trophyAdapter.toJson(trophy)).toBundle())
    }
}
