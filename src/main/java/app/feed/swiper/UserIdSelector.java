/*
 * Maps a User to its id through a shared, stateless Function1 instance; UserListAdapter passes it
 * to DiffCallbackFactory for its paging diff callback.
 */
package app.feed.swiper;

import gmbh.wapp.specs.hyped.models.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdSelector extends Lambda implements Function1 {
    public static final UserIdSelector instance = new UserIdSelector();

    public UserIdSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        User it = (User) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
