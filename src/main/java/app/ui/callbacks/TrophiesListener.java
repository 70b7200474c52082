/*
 * Callback interface that passes a FragTrophies instance to onTrophies.
 */
package app.ui.callbacks;

import com.teldarex.ui.FragTrophies;

public interface TrophiesListener {
    void onTrophies(FragTrophies fragTrophies);
}
