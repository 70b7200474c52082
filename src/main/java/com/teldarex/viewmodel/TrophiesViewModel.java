package com.teldarex.viewmodel;

import lifecycle.coroutines.c0_2;

import gmbh.wapp.specs.hyped.models.Trophy;

import a9.i_2;

import app.list.d1_2;
import app.list.e1_2;
import app.list.f1_2;
import app.list.n0_2;

import h9.d_2;
import h9.j0;
import h9.o0_2;
import h9.q0_2;

import j9.h_2;

import kotlinx.coroutines.channels.BufferOverflow;

import paging.TrophiesPagingSource;

import app.session.SessionManager;

import u8.j;
import u8.k_2;
import u8.s_2;
import u8.y_2;

public final class TrophiesViewModel extends c0_2 {

    public final j0<Trophy> trophyEvents;
    public final o0_2<Trophy> trophies;
    public final d_2<f1_2<Trophy>> pagedTrophies;
    public final SessionManager prefs;
    public final w8.a_2 savedUserId;

    public TrophiesViewModel(a1.y_2 handle, SessionManager prefs) {
        j.e(handle, "handle");
        j.e(prefs, "prefs");
        this.prefs = prefs;

        // With DROP_OLDEST, emitting never suspends. When the buffer is full, the oldest
        // undelivered trophy is discarded.
        trophyEvents = q0_2.b(1, 0, BufferOverflow.DROP_OLDEST, 2);

        trophies = l4.j.b(trophyEvents);

        savedUserId = h_2.a(handle, null, 1);

        final TrophyPagingSourceFactory factory = new TrophyPagingSourceFactory();
        pagedTrophies =
                j1.b_2.a(new n0_2<>(new d1_2(factory, null),
                        null, new e1_2(20, 0,
                        false, 50, 0, 0, 54)).c, u.d_2.i(this));
    }


    /**
     * Runs for each new paging source, so the user id is read again every time.
     */
    final class TrophyPagingSourceFactory extends k_2 implements t8.a_2 {

        // Uses the saved user id when present, otherwise the current user's id.
        @Override
        public Object h() {
            // -1 means no saved id. A saved id takes precedence, and otherwise the session's user
            // id is used.
            Long token = (Long) savedUserId.a(TrophiesViewModel.this, properties[0]);
            long savedId = token == null ? -1L : token;

            if (savedId != -1L) {
                token = (Long) savedUserId.a(TrophiesViewModel.this, properties[0]);
            } else {
                token = prefs.getUserId();
            }

            // If neither source has an id, the paging source is created with userId -1.
            long userId = token == null ? -1L : token;

            // The handler pushes every trophy into trophyEvents, which feeds the trophies flow.
            return new TrophiesPagingSource(userId, null, new TrophiesTrophyHandler(TrophiesViewModel.this), 2);
        }

        TrophyPagingSourceFactory() {
            super(0);
        }
    }

    public static final i_2[] properties;

    static {
        i_2[] delegatedProperties = new i_2[1];
        delegatedProperties[0] = new s_2(y_2.a(TrophiesViewModel.class), "userId", "getUserId()Ljava/lang/Long;");
        properties = delegatedProperties;
    }
}
