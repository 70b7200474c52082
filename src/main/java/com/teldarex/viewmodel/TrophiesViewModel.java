/*
 * Pages the trophies of one user and relays trophy events raised by the paging source. Each new
 * paging source gets a TrophiesTrophyHandler that pushes trophies into trophyEvents, which is
 * exposed read-only as trophies. The user is the id saved in the SavedStateHandle when present,
 * otherwise the session's current user id.
 */
package com.teldarex.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import gmbh.wapp.specs.hyped.models.Trophy;

import kotlin.reflect.KProperty;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import com.kroegerama.kaiteki.architecture.SavedStateHandleKt;

import kotlinx.coroutines.channels.BufferOverflow;

import paging.TrophiesPagingSource;

import app.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;

public final class TrophiesViewModel extends ViewModel {

    public final MutableSharedFlow<Trophy> trophyEvents;
    public final SharedFlow<Trophy> trophies;
    public final Flow<PagingData<Trophy>> pagedTrophies;
    public final SessionManager prefs;
    public final ReadWriteProperty savedUserId;

    public TrophiesViewModel(SavedStateHandle handle, SessionManager prefs) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;

        // Replay of 1, no extra buffer and DROP_OLDEST: tryEmit always succeeds, and a new
        // collector sees only the latest trophy, for example B after A then B were emitted.
        trophyEvents = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

        // Read-only view of trophyEvents, so outside code can collect it but cannot emit.
        trophies = FlowKt.asSharedFlow(trophyEvents);

        // Nullable Long over the SavedStateHandle, read through properties[0]; null means no user
        // id was saved.
        savedUserId = SavedStateHandleKt.field(handle, null);

        final TrophyPagingSourceFactory factory = new TrophyPagingSourceFactory();
        // Pages of 20, prefetch distance 20, placeholders on, first load of 50; the factory runs
        // again on every invalidation, so the user id is looked up anew each time.
        pagedTrophies =
                CachedPagingDataKt.cachedIn(new Pager<>(new PagingConfig(20, 20, true, 50),
                        null, factory).getFlow(), ViewModelKt.getViewModelScope(this));
    }


    /**
     * Inner class so that it can read savedUserId and prefs of the enclosing view model each time
     * the pager asks for a source.
     */
    final class TrophyPagingSourceFactory extends Lambda implements Function0 {

        // Uses the saved user id when present, otherwise the current user's id.
        @Override
        public Object invoke() {
            Long token = (Long) savedUserId.getValue(TrophiesViewModel.this, properties[0]);
            // A saved id of -1 is treated the same as no saved id and falls through to the
            // session's user.
            long savedId = token == null ? -1L : token;

            if (savedId != -1L) {
                token = (Long) savedUserId.getValue(TrophiesViewModel.this, properties[0]);
            } else {
                token = prefs.getUserId();
            }

            // When the session also has no user, the source is created with -1.
            long userId = token == null ? -1L : token;

            // A new handler per source, all writing to the same trophyEvents flow.
            return new TrophiesPagingSource(userId, null, new TrophiesTrophyHandler(TrophiesViewModel.this));
        }

        TrophyPagingSourceFactory() {
            super(0);
        }
    }

    /**
     * Property references for the saved-state delegate; index 0 names userId.
     */
    public static final KProperty[] properties;

    static {
        KProperty[] delegatedProperties = new KProperty[1];
        delegatedProperties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrophiesViewModel.class), "userId", "getUserId()Ljava/lang/Long;");
        properties = delegatedProperties;
    }
}
