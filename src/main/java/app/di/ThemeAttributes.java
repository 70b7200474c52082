/*
 * Constant int arrays of attribute ids, each mixing numeric framework ids with app R.attr ids.
 * Several ids appear in more than one array, so the same attribute can be read through different
 * groups.
 */
package app.di;

import com.teldarex.R;

public final class ThemeAttributes {

    public static final int[] basicAttrs = {16842753};
    public static final int[] textAttrs = {16842753, 16843233, 16843473, R.attr.fullChipIcon};
    public static final int[] colorAttrs = {
            R.attr.hypedBackgroundColor, R.attr.hypedBarHeight, R.attr.hypedHighlight, R.attr.hypedHighlightColor, R.attr.hypedProgress, R.attr.hypedProgressColorEnd, R.attr.hypedProgressColorStart
    };
    public static final int[] shapeAttrs = {16842784, 16843233, R.attr.iapIcon, R.attr.iapPrice};
    public static final int[] paddingAttrs = {16843233, R.attr.percent, R.attr.percentActive};
    public static final int[] sizeAttrs = {16842753, 16843087};
    public static final int[] layoutAttrs = {16843087};
}
