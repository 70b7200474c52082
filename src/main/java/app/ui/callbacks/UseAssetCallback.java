/*
 * Single-method interface whose onUseAsset receives the DlgUseAsset dialog instance.
 */
package app.ui.callbacks;

import com.teldarex.ui.DlgUseAsset;

public interface UseAssetCallback {
    void onUseAsset(DlgUseAsset dlgUseAsset);
}
