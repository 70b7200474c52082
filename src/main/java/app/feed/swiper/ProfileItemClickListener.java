/*
 * Forwards taps on a profile card: each click fetches the current user from the provider and, if
 * it is non-null, passes it to the delegate's onProfileClick.
 */
package app.feed.swiper;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import gmbh.wapp.specs.hyped.models.User;

import kotlin.jvm.functions.Function0;

public final class ProfileItemClickListener implements View.OnClickListener {
	public final ProfileItemDelegate delegate;
	public final View itemView;
	public final Function0 itemProvider;

	@Override
	public final void onClick(View view) {
		MaterialCardView itemView = (MaterialCardView) this.itemView;
		// The user is resolved at click time from the provider; null means no callback is made.
		User it = (User) itemProvider.invoke();
		if (it != null) {
			delegate.onProfileClick.invoke(it);
		}
	}

	public ProfileItemClickListener(View itemView, Function0 itemProvider, ProfileItemDelegate delegate) {
		this.itemView = itemView;
		this.itemProvider = itemProvider;
		this.delegate = delegate;
	}
}
