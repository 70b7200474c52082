/*
 * Handles clicks on the end-of-swiper button. Each click runs the owning SwiperEndAdapter's
 * onRetry callback, read from the adapter when the click happens.
 */
package app.feed.swiper;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class SwiperEndClickListener implements View.OnClickListener {
    public final View view;
    public final SwiperEndAdapter adapter;

    @Override
    public final void onClick(View view) {
        final MaterialButton view2 = (MaterialButton) this.view;
        adapter.onRetry.invoke();
    }

    public SwiperEndClickListener(View view, SwiperEndAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }
}
