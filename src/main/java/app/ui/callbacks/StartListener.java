/*
 * Callback contract that receives the FragStart instance it acts on.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragStart;

public interface StartListener {
    void onStart(FragStart fragStart);
}
