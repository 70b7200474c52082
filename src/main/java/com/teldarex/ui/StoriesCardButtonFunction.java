/*
 * Binds the stories screen's cardButtonClick as a two-argument function and dispatches on the
 * button type. Card and Options serialize the story to JSON and open the voting-result dialog or
 * the story-options sheet, passing the JSON under "storyJson". Profile opens the author's profile.
 * Bookmark and Follow launch coroutines that toggle the bookmark or follow state. A missing author
 * or id makes the matching branch do nothing, as does any unlisted type.
 */
package com.teldarex.ui;

import android.os.Bundle;

import com.teldarex.model.HypedButtonType;

import gmbh.wapp.specs.hyped.models.Story;
import gmbh.wapp.specs.hyped.models.User;

import ext.FragmentCoroutines;
import com.kroegerama.kaiteki.architecture.NavUtilsKt;
import app.ui.callbacks.VotingResultArgs;
import app.ui.callbacks.ProfileArgs;
import app.ui.callbacks.StoryOptionsArgs;
import app.ui.callbacks.ToggleBookmarkCoroutine;
import app.ui.callbacks.ToggleFollowCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StoriesCardButtonFunction extends FunctionReferenceImpl implements Function2 {
    public StoriesCardButtonFunction(FragStories fragStories) {
        super(2, fragStories, FragStories.class, "cardButtonClick", "cardButtonClick(Lgmbh/wapp/specs/hyped/models/Story;Lcom/teldarex/model/HypedButtonType;)V", 0);
    }

    @Override
    public Object invoke(Object story, Object hypedButtonType) {
        return invoke((Story) story, (HypedButtonType) hypedButtonType);
    }

    public Unit invoke(Story story, HypedButtonType hypedButtonType) {
        Intrinsics.checkNotNullParameter(story, "p0");
        Intrinsics.checkNotNullParameter(hypedButtonType, "p1");
        FragStories fragment = (FragStories) this.receiver;
        switch (hypedButtonType) {
            case Card:
                {
                    // The dialog receives the story as a JSON string, not the object; Options
                    // below uses the same "storyJson" key.
                    VotingResultArgs args = new VotingResultArgs(fragment.getJson().getStoryAdapter().toJson(story));
                    Bundle bundle = new Bundle();
                    bundle.putString("storyJson", args.storyJson);
                    NavUtilsKt.navigate(fragment, com.teldarex.R.id.dlgVotingResult, bundle, null, null);
                    break;
                }
            case Profile:
                {
                    User user = story.user;
                    // A story without an author skips profile navigation.
                    if (user == null) {
                        break;
                    }
                    // The author's name is passed to getString as it is, with no empty-string
                    // substitute for null.
                    NavUtilsKt.navigate(fragment, com.teldarex.R.id.gotoProfile,
                            new ProfileArgs(fragment.getString(com.teldarex.R.string.profile_of, user.name),
                                    fragment.getJson().getUserAdapter().toJson(user)).toBundle(), null, null);
                    break;
                }
            case Bookmark:
                {
                    Long id = story.id;
                    if (id == null) {
                        break;
                    }
                    long longValue = id;
                    // Only an explicit TRUE counts as bookmarked, so a story with a null flag
                    // requests bookmark true.
                    boolean bookmark = !Intrinsics.areEqual(story.bookmarked, Boolean.TRUE);
                    // The toggle runs asynchronously through the fragment coroutine helper; this
                    // method returns before it finishes.
                    FragmentCoroutines.launch(fragment, new ToggleBookmarkCoroutine(fragment, longValue, bookmark, null));
                    break;
                }
            case Follow:
                {
                    User user = story.user;
                    Long userId;
                    // A missing author and an author with a null id both end the branch before
                    // anything is launched.
                    if (user == null) {
                        userId = null;
                    } else {
                        userId = user.id;
                    }
                    if (userId == null) {
                        break;
                    }
                    long longValue = userId;
                    User author = story.user;
                    // The follow target is the inverse of the author's followed flag, with null
                    // treated as not followed, so a null flag requests a follow.
                    boolean follow = !Intrinsics.areEqual(author != null ? author.followed : null, Boolean.TRUE);
                    FragmentCoroutines.launch(fragment, new ToggleFollowCoroutine(fragment, longValue, follow, null));
                    break;
                }
            case Options:
                {
                    StoryOptionsArgs args = new StoryOptionsArgs(fragment.getJson().getStoryAdapter().toJson(story));
                    Bundle bundle = new Bundle();
                    bundle.putString("storyJson", args.storyJson);
                    NavUtilsKt.navigate(fragment, com.teldarex.R.id.bsStoryOptions, bundle, null, null);
                    break;
                }
            // Any other button type is ignored.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
