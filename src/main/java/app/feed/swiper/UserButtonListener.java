/*
 * Gets a user from userSupplier on each tap and passes it to the delegate's onFollowClick
 * callback.
 */
package app.feed.swiper;

import android.view.View;

import gmbh.wapp.specs.hyped.models.User;

import kotlin.jvm.functions.Function0;

public final class UserButtonListener implements View.OnClickListener {
    public final View button;

    public final Function0 userSupplier;

    public final ProfileItemDelegate delegate;

    public UserButtonListener(final View button, final Function0 userSupplier,
                              ProfileItemDelegate paramProfileItemDelegate) {
        this.button = button;
        this.userSupplier = userSupplier;
        this.delegate = paramProfileItemDelegate;
    }

    @Override
    public final void onClick(View paramView) {
        // The supplier is queried at click time rather than at construction; when it returns null,
        // the tap does nothing.
        User user = (User) userSupplier.invoke();
        if (user != null) {
            delegate.onFollowClick.invoke(user);
        }
    }
}
