package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.teldarex.ui.FragEditProfile;

/**
 * Pick image on click
 */
public final class ImagePickClickListener implements View.OnClickListener {
    public final View view;
    public final FragEditProfile profile;

    @Override
    public final void onClick(View view2) {
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) this.view;
        // The launch depends only on the held fragment and passes no launch options (null).
        profile.resultLauncher.launch("image/*", null);
    }

    public ImagePickClickListener(View view2, FragEditProfile fragEditProfile) {
        this.view = view2;
        this.profile = fragEditProfile;
    }
}
