package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Frame root holding a linear progress indicator and a web view. This class holds references only
 * and configures neither view.
 */
public final class WebViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final WebView webView;

    public WebViewBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final LinearProgressIndicator progress,
            @NonNull final WebView webView
    ) {
        this.rootView = rootView;
        this.progress = progress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
