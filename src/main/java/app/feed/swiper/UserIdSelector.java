package app.feed.swiper;

import gmbh.wapp.specs.hyped.models.User;

/**
 * Uses the user id as the diff key, so rows with equal ids count as the same item.
 */
public final class UserIdSelector extends u8.k_2 implements t8.l_2 {
    public static final UserIdSelector instance = new UserIdSelector();

    public UserIdSelector() {
        super(1);
    }

    @Override
    public Object E(Object o) {
        User it = (User) o;
        u8.j.e(it, "it");
        return it.id;
    }
}
