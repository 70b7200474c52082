/*
 * Receives the result of an image picker for the edit-profile screen. When a Uri comes back, it
 * launches an UploadAvatarTask for that Uri in the fragment's coroutine scope.
 */
package app.ui.callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.teldarex.ui.FragEditProfile;

import java.util.Objects;

import app.util.CoroutineExtKt;

public final class AvatarPickedCallback implements ActivityResultCallback {

    public final FragEditProfile fragment;

    public AvatarPickedCallback(FragEditProfile fragEditProfile) {
        fragment = fragEditProfile;
    }

    @Override
    public final void onActivityResult(Object obj) {
        FragEditProfile fragment = this.fragment;
        // The result arrives untyped and is cast to Uri, so a result of any other type throws
        // ClassCastException here.
        Uri uri = (Uri) obj;
        Objects.requireNonNull(fragment);
        // Nothing was picked when the result is null
        if (uri != null) {
            CoroutineExtKt.launchInScope(fragment, new UploadAvatarTask(fragment, uri, null));
        }
    }
}
