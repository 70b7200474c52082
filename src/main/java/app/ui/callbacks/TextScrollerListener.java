/*
 * Callback interface with one method that receives a FragTextScroller.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragTextScroller;

public interface TextScrollerListener {
    void onTextScroller(FragTextScroller fragTextScroller);
}
