package app.di;

/**
 * Every array holds its ids in ascending numeric order. Any added id must keep that order.
 */
public final class ThemeAttributes {

    public static final int[] basicAttrs = {16842753};
    public static final int[] textAttrs = {16842753, 16843233, 16843473, 2130969398};
    public static final int[] colorAttrs = {
            2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018
    };
    public static final int[] shapeAttrs = {16842784, 16843233, 2130969019, 2130969334};
    public static final int[] paddingAttrs = {16843233, 2130969182, 2130969183};
    public static final int[] sizeAttrs = {16842753, 16843087};
    public static final int[] layoutAttrs = {16843087};
}
