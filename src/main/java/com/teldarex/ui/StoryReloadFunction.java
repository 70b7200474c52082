/*
 * Resets the story view model of one FragStart and starts loading again. It first invalidates the
 * current paging source, if there is one. It then clears the stored stories, their positions and
 * the pending changes. Only after that does it start the refresh call, so the refresh begins from
 * empty state.
 */
package com.teldarex.ui;

import com.teldarex.viewmodel.MainStoryViewModel;

import androidx.paging.PagingSource;

import app.viewmodel.work.RefreshCall;
import app.viewmodel.work.RefreshCallKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


/**
 * Clears the loaded story state and starts loading it again.
 */
public final class StoryReloadFunction extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        FragStart fragment = this.receiver;
        MainStoryViewModel model = fragment.getStoryViewModel();
        PagingSource source = model.pagingSource;
        // The paging source may not exist yet, for example before the first load, so it is
        // invalidated only when present.
        if (source != null) {
            source.invalidate();
        }
        // Clearing happens before the refresh starts, so the new load does not mix with stale
        // stories, positions or changes.
        model.stories.clear();
        model.storyPositions.clear();
        model.storyChanges.clear();
        RefreshCallKt.startRefreshCall(model);
        return Unit.INSTANCE;
    }

    /**
     * The fragment whose story view model is reset; it is set once in the constructor.
     */
    public final FragStart receiver;
    public StoryReloadFunction(FragStart fragStart) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        receiver = fragStart;
    }
}
