/*
 * Shows the voting result for one story passed in as JSON through saved state. The story is
 * decoded lazily from that JSON, but the constructor forces the decode at once. When a story is
 * found, it emits an initial Rating for it into ratingEvents. If that story also has an id, it
 * starts voting-result updates for that id. The loading flow starts false.
 */
package com.teldarex.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.reflect.KProperty;

import java.io.IOException;

import gmbh.wapp.specs.hyped.models.Rating;
import gmbh.wapp.specs.hyped.models.Story;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.kroegerama.kaiteki.architecture.SavedStateHandleKt;

import app.session.JsonAdapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;

import app.viewmodel.work.VotingResultUpdateJobKt;

public final class VotingResultViewModel extends ViewModel {

    public final ReadWriteProperty storyJsonDelegate;
    public final Lazy storyLazy;
    public final SharedFlow<Rating> ratings;
    public final StateFlow<Boolean> loading;
    public final MutableSharedFlow<Rating> ratingEvents;
    public final MutableStateFlow<Boolean> loadingFlow;
    // The names the voting-result dialog and its callbacks read these under.
    public final Lazy story;
    public final SharedFlow<Rating> rating;

    public VotingResultViewModel(SavedStateHandle handle, JsonAdapters json) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(json, "json");
        // Delegate over the SavedStateHandle with a null default, read through properties[0].
        storyJsonDelegate = SavedStateHandleKt.field(handle, null);

        final class StoryLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Story story = null;
                // Null when no JSON was saved, in which case the loader returns null.
                String storyJson = (String) storyJsonDelegate.getValue(VotingResultViewModel.this, properties[0]);
                if (storyJson != null) {
                    try {
                        story = (Story) json.getStoryAdapter().fromJson(storyJson);
                    } catch (IOException e) {
                        // Unreadable JSON counts as no story.
                    }
                }

                return story;
            }

            StoryLoader() {
                super(0);
            }
        }

        // LazyKt.lazy is synchronized by default, so the JSON is decoded at most once even if
        // story is read from several threads.
        storyLazy = LazyKt.lazy(new StoryLoader());
        story = storyLazy;
        // Replay of 1 lets a later collector still receive the last rating; with SUSPEND and no
        // extra buffer, tryEmit returns false while a collector has not yet taken the buffered
        // value.
        ratingEvents = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        // Starts false, so collectors of loading first see the not-loading state.
        loadingFlow = StateFlowKt.MutableStateFlow(false);
        ratings = FlowKt.asSharedFlow(ratingEvents);
        rating = ratings;
        loading = FlowKt.asStateFlow(loadingFlow);
        // Reading the lazy here decodes the JSON during construction rather than on the UI's first
        // access.
        Story story = (Story) storyLazy.getValue();
        if (story != null) {
            // The initial rating carries only the story; its other four fields are null.
            final Rating savedRating = new Rating(story, null, null,
                    null, null);
            // Emitted before any collector exists, so it is held in the replay slot and delivered
            // to the first collector.
            ratingEvents.tryEmit(savedRating);
            final Long it = story.storyId;
            // A story without an id still gets the initial rating but no updates.
            if (it != null) {
                final long storyId = (long) it;
                // Passes this view model along with the id, tying the updates to this instance.
                VotingResultUpdateJobKt.startVotingResultUpdates(this, storyId);
            }
        }
    }

    /**
     * Read by StoryLoader at index 0; slot 1 stays null.
     */
    public static final KProperty[] properties;

    static {
        // Only the saved "storyJson" property is looked up.
        KProperty[] delegatedProperties = new KProperty[2];
        delegatedProperties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VotingResultViewModel.class), "storyJson", "getStoryJson()Ljava/lang/String;");
        properties = delegatedProperties;
    }
}
