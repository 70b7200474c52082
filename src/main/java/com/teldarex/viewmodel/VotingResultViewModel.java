package com.teldarex.viewmodel;

import lifecycle.coroutines.c0_2;

import a9.i_2;

import gmbh.wapp.specs.hyped.models.Rating;
import gmbh.wapp.specs.hyped.models.Story;

import h9.j0;
import h9.k0_2;
import h9.m0_2;
import h9.o0_2;
import h9.p0_2;
import h9.q0_2;
import h9.x0_2;
import h9.z0_2;

import i8.c_2;

import j9.h_2;

import app.session.JsonAdapters;

import u8.j;
import u8.k_2;
import u8.s_2;
import u8.y_2;

import app.viewmodel.work.VotingResultUpdateJob;

import y4.ee0;
import y4.eu;

public final class VotingResultViewModel extends c0_2 {

    public final w8.a_2 storyJsonDelegate;
    public final c_2 storyLazy;
    public final o0_2<Rating> ratings;
    public final x0_2<Boolean> loading;
    public final j0<Rating> ratingEvents;
    public final k0_2<Boolean> loadingFlow;

    public VotingResultViewModel(a1.y_2 handle, JsonAdapters json) {
        j.e(handle, "handle");
        j.e(json, "json");
        storyJsonDelegate = h_2.a(handle, null, 1);

        final class StoryLoader extends k_2 implements t8.a_2 {
            @Override
            public Object h() {
                Story story = null;
                // With no saved JSON, the story is null, which skips the seed rating and the
                // update job below.
                String storyJson = (String) storyJsonDelegate.a(VotingResultViewModel.this, properties[0]);
                if (storyJson != null) {
                    story = (Story) json.getStoryAdapter().b(storyJson);
                }

                return story;
            }

            StoryLoader() {
                super(0);
            }
        }

        storyLazy = ee0.e(new StoryLoader());
        ratingEvents = q0_2.b(1, 0, null, 6);
        loadingFlow = z0_2.a(false);
        ratings = l4.j.b(ratingEvents);
        loading = new m0_2<>(loadingFlow, null);
        // The story is read once here. If it is null, ratings stay empty and loading stays false.
        Story story = (Story) ((i8.i_2) storyLazy).getValue();
        if (story != null) {
            // Seeds the ratings stream with the story before any update arrives.
            final Rating savedRating = new Rating(story, null, null,
                    null, null, 30, null);
            ((p0_2) ratingEvents).i(savedRating);
            final Long it = story.storyId;
            // Updates start only when the story has an id. Without one, nothing here changes the
            // seeded rating.
            if (it != null) {
                final long storyId = (long) it;
                eu.a(u.d_2.i(this), null, null, new VotingResultUpdateJob(this, storyId, null), 3, null);
            }
        }
    }

    public static final i_2[] properties;

    static {
        // Only the saved "storyJson" property is looked up.
        i_2[] delegatedProperties = new i_2[2];
        delegatedProperties[0] = new s_2(y_2.a(VotingResultViewModel.class), "storyJson", "getStoryJson()Ljava/lang/String;");
        properties = delegatedProperties;
    }
}
