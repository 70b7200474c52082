package app.animation;

/**
 * Helpers that MaterialTransition uses to read the theme's motion easing string, such as
 * "cubic-bezier(0.4,0,0.2,1)" or "path(M 0,0 C 0.4,0 0.2,1 1,1)".
 */
final class MotionUtils {
    /**
     * Read by the transitions before they use this class; it holds no state.
     */
    static final int INIT_MARKER = 0;

    private MotionUtils() {
    }

    /**
     * True when the easing string has the form "name(...)".
     */
    static boolean isEasingType(String easing, String name) {
        return easing.startsWith(name + "(") && easing.endsWith(")");
    }

    /**
     * Parses one bezier control point, which must lie between 0 and 1.
     */
    static float parseControlPoint(String[] controlPoints, int index) {
        float value = Float.parseFloat(controlPoints[index].trim());
        if (value < 0.0f || value > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
        }
        return value;
    }
}
