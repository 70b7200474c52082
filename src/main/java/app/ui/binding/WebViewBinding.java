/*
 * Gives typed access to frag_text_scroller, a FrameLayout with a linear progress indicator and a
 * WebView. inflate builds the layout and hands the root to bind. bind finds the progress bar and
 * then the WebView, and throws a NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.teldarex.R;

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

    /** Inflates frag_text_scroller (FragTextScroller's layout). */
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, when given, only supplies LayoutParams. The addView below attaches the root, and
        // a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_text_scroller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views of frag_text_scroller below rootView. A missing view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // id starts at the progress id. If the progress bar is missing, the throw names it and the
        // WebView is never looked up.
        int id = R.id.progress;
        LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                // The root is cast to FrameLayout only after both children are found.
                return new WebViewBinding((FrameLayout) rootView, progress, webView);
            }
        }
        // Reached from either failed check, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
