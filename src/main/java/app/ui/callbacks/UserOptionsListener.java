package app.ui.callbacks;

import com.teldarex.ui.BSUserOptions;

/**
 * Callback invoked with the BSUserOptions sheet it applies to.
 */
public interface UserOptionsListener {
   void onUserOptions(BSUserOptions sheet);
}
