/*
 * Observes the current user for the edit-profile screen. For each non-null value, it loads the
 * avatar into the binding's image view with Coil and shows the username. A null value leaves the
 * views unchanged.
 */
package app.ui.callbacks;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teldarex.ui.FragEditProfile;

import app.di.UtilsKt;
import app.ui.binding.EditProfileBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import gmbh.wapp.specs.hyped.models.User;

public final class EditProfileUserObserver implements Observer {

    public final EditProfileBinding binding;
    public final FragEditProfile fragment;

    public EditProfileUserObserver(EditProfileBinding editProfileBinding, FragEditProfile fragEditProfile) {
        binding = editProfileBinding;
        fragment = fragEditProfile;
    }

    @Override
    public final void onChanged(Object value) {
        EditProfileBinding binding = this.binding;
        FragEditProfile fragment = this.fragment;
        User user = (User) value;
        if (user != null) {
            ImageView ivAvatar = binding.ivAvatar;
            String avatarUrl = user.avatarUrl;
            Context context = ivAvatar.getContext();
            // Uses Coil's shared loader for the image view's context; the request is built for
            // that same context and targets ivAvatar directly.
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context requestContext = ivAvatar.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(requestContext);
            builder.data(avatarUrl);
            builder.target(ivAvatar);
            CircularProgressIndicator progress = binding.progress;
            // Binds the progress indicator to the request's listener and hands the username to the
            // placeholder helper before the request is built.
            UtilsKt.bindRequestListener(builder, progress);
            UtilsKt.withPlaceholder(builder, fragment.requireContext(), user.username);
            // enqueue is asynchronous, so the name below is set right away, before the image
            // finishes loading.
            imageLoader.enqueue(builder.build());
            binding.tvName.setText(user.username);
        }
    }
}
