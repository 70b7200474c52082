package app.transfer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import app.di.ForegroundAnimatorListener;
import kotlin.ranges.IntRange;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewKt;

import com.teldarex.R;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class MiscUtils {
    /**
     * timestamp is in seconds. It uses the default locale and time zone. For example, 0 gives
     * "01.01.1970" in a UTC zone.
     */
    public static final String formatUnixDate(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        Date date = new Date(1000 * timestamp);
        String dateText = format.format(date);
        Intrinsics.checkNotNullExpressionValue(dateText, "dateFormat.format(Date(this * 1000L))");
        return dateText;
    }

    /**
     * The message is formatted only when the check fails.
     */
    @NonNullDecl
    public static <T> T checkNotNull(@NonNullDecl T reference, @NullableDecl String errorMessageTemplate, @NullableDecl Object errorMessageArg) {
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArg));
        }
        return reference;
    }

    /**
     * Wrapper around {@link Log#d(String, String)}.
     *
     * @param message Message to log at Log.DEBUG.
     */
        public static void logDebug(String message) {
            if (isLoggable(Log.DEBUG)) {
                Log.d("Ads", message);
            }
        }

    /**
     * Ensures the truth of an expression involving the state of the calling instance, but not
     * involving any parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Wrapper around {@link Log#d(String, String, Throwable)}.
     *
     * @param message Message to log at Log.DEBUG.
     * @param t Throwable to log at Log.DEBUG.
     */
        public static void logDebug(String message, Throwable t) {
            if (isLoggable(Log.DEBUG)) {
                Log.d("Ads", message, t);
            }
        }

    /**
     * Ensures the truth of an expression involving the state of the calling instance, but not
     * involving any parameters to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails; cast to a string
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException((String) errorMessage);
        }
    }

    /**
     * Wrapper around {@link Log#w(String, String)}.
     *
     * @param message Message to log at Log.WARN.
     */
        public static void logWarn(String message) {
            if (isLoggable(Log.WARN)) {
                Log.w("Ads", message);
            }
        }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Valid element indexes are 0 to size - 1. For size 3, index 3 is rejected.
     */
    public static int checkElementIndex(int index, int size, @NullableDecl String desc) {

        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(badElementIndex(index, size, desc));
        }
        return index;
    }

    /**
     * Wrapper around {@link Log#w(String, String, Throwable)}.
     *
     * @param message Message to log at Log.WARN.
     * @param t Throwable to log at Log.WARN.
     */
        public static void logWarn(String message, Throwable t) {
            if (isLoggable(Log.WARN)) {
                Log.w("Ads", message, t);
            }
        }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails; cast to a string
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException((String) errorMessage);
        }
    }

    /**
     * Position indexes may equal size. For size 3, positions 0 to 3 pass.
     */
    public static int checkPositionIndex(int index, int size, @NullableDecl String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, desc));
        }
        return index;
    }

    /**
     * Requires 0 <= start <= end <= size. An empty range with start == end passes.
     */
    public static void checkPositionIndexes(int start, int end, int size) {

        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(badPositionIndexes(start, end, size));
        }
    }

    /**
     * Wrapper around {@link Log#e(String, String)}.
     *
     * @param message Message to log at Log.ERROR.
     */
        public static void logError(String message) {
            if (isLoggable(Log.ERROR)) {
                Log.e("Ads", message);
            }
        }

    /**
     * A negative size is reported only when index is non-negative. In that case it throws instead
     * of returning a message.
     */
    private static String badElementIndex(int index, int size, @NullableDecl String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else { // index >= size
            return String.format("%s (%s) must be less than size (%s)", desc, index, size);
        }
    }

    /**
     * Wrapper around {@link Log#e(String, String, Throwable)}.
     *
     * @param message Message to log at Log.ERROR.
     * @param t Throwable to log at Log.ERROR.
     */
        public static void logError(String message, Throwable t) {
            if (isLoggable(Log.ERROR)) {
                Log.e("Ads", message, t);
            }
        }

    /** Returns whether messages at the given level are logged; warnings and errors always are. */
    public static boolean isLoggable(final int level) {
        return level >= Log.WARN || Log.isLoggable("Ads", level);
    }

    /**
     * Start is examined before end, so when both are bad only the start is reported.
     */
    private static String badPositionIndexes(int start, int end, int size) {
        if (start < 0 || start > size) {
            return badPositionIndex(start, size, "start index");
        }
        if (end < 0 || end > size) {
            return badPositionIndex(end, size, "end index");
        }
        // end < start
        return String.format("end index (%s) must not be less than start index (%s)", end, start);
    }

    public static String badPositionIndex(int index, int size, @NullableDecl String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else { // index > size
            return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * Wrapper around {@link Log#i(String, String)}.
     *
     * @param message Message to log at Log.INFO.
     */
        public static void logInfo(String message) {
            if (isLoggable(Log.INFO)) {
                Log.i("Ads", message);
            }
        }

    /**
     * Wrapper around {@link Log#v(String, String)}.
     *
     * @param message Message to log at Log.VERBOSE.
     */
        public static void logVerbose(String message) {
            if (isVerboseLoggable()) {
                Log.v("Ads", message);
            }
        }

    /** Returns whether verbose logging is turned on. */
    public static boolean isVerboseLoggable() {
        return isLoggable(Log.VERBOSE);
    }

    /**
     * Adds a line to the {@code message} containing the caller line number.
     *
     * @param message Message to log.
     * @return A modified form of {@code message} with the caller line added.
     */
    public static String addCallerLine(String message) {
        // Calling this directly shifts index 3 to the caller's caller.
        StackTraceElement[] stackTraceArray = Thread.currentThread().getStackTrace();
        // The caller line is always at index 3, as it goes addCallerLine <- logWarnWithCaller <-
        // caller.
        if (stackTraceArray.length >= 4) {
            int callerLineNumber = stackTraceArray[3].getLineNumber();
            // 13 covers " @" plus up to 11 digits and sign, for example "-2147483648".
            message = new StringBuilder(message.length() + 13).append(message).append(" @").append(callerLineNumber).toString();
        }
        return message;
    }

    /** Logs a warning with the caller's line number appended. */
    public static void logWarnWithCaller(String message, Throwable t) {
        if (isLoggable(Log.WARN)) {
            message = addCallerLine(message);
            if (t != null) {
                logWarn(message, t);
            } else {
                logWarn(message);
            }
        }
    }

    /**
     * Wrapper around {@link Log#v(String, String, Throwable)}.
     *
     * @param message Message to log at Log.VERBOSE.
     * @param t Throwable to log at Log.VERBOSE.
     */
    public static void logVerbose(String message, Throwable t) {
        if (isVerboseLoggable()) {
            Log.v("Ads", message, t);
        }
    }

    /**
     * Because T is inferred as RuntimeException at call sites, checked throwables pass without
     * being declared. It never returns, and the return type lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Accepts 2 to 36 inclusive, the range Character supports for digit conversion.
     */
    public static final int checkRadix(int radix) {
        boolean valid = radix <= 36 && 2 <= radix;
        if (!valid) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ").append(new IntRange(2, 36)).toString());
        } else {
            return radix;
        }
    }

    /**
     * Converts density independent pixels to regular pixels. Multiplies the given number by the device pixel density.
     *
     * @param n the number to multiply
     * @param context this is required to get the device density
     * @return the given dp value as a float in regular pixels
     */
    public static float dpToPx(float n, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // 160 dpi is the baseline density. For example, 10 dp at 480 dpi gives 30 px.
        return (float)displayMetrics.densityDpi / 160.0F * n;
    }

    /** Returns `true` if the char matches [other] char, optionally ignoring case. */
    public static final boolean charEqualsIgnoreCase(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper = Character.toUpperCase(c);
        char otherUpper = Character.toUpperCase(other);
        // The lowercase comparison of the uppercase forms also matches letters whose uppercase
        // forms differ.
        return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper);
    }

    public static final String formatCount(int count) {
        // Grouping uses the default locale's symbols. For example, 1234567 gives "1,234,567" in
        // English.
        DecimalFormat df = new DecimalFormat("#,##0");
        String formatted = df.format(Integer.valueOf(count));
        Intrinsics.checkNotNullExpressionValue(formatted, "DecimalFormat(\"#,##0\").format(this)");
        return formatted;
    }

    public static final String formatCountWithLabel(int count, String label) {
        String formatted = formatCount(count);
        return formatted + " " + label;
    }

    /**
     * If count is zero or less, only the suffix is returned. For example, (3, "likes", "·") gives
     * "3 · likes", and an empty divider gives "3 likes".
     */
    public static final String formatSuffixWithDivider(int count, String suffix, String div) {
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Intrinsics.checkNotNullParameter(div, "div");

        String result = suffix;
        if(count > 0) {
            CharSequence divText = (CharSequence)div;
            boolean hasDiv;
            if (divText.length() > 0) {
                hasDiv = true;
            } else {
                hasDiv = false;
            }

            if (hasDiv) {
                result = count + " " + div + " " + suffix;
            } else {
                result = suffix;
                if(count > 0) {
                    result = count + " " + suffix;
                }
            }
        }

        return result;
    }

    public static String formatSuffix(int count, String suffix, String div, int mask) {
        // The bit with value 2 in mask selects the ⨯ divider.
        return formatSuffixWithDivider(count, suffix, (mask & 2) != 0 ? "\u2a2f" : div);
    }

    /** formatSuffix under the name the boost overview calls, e.g. "3 \u2a2f title". */
    public static String formatCount(int count, String suffix, String div, int mask) {
        return formatSuffix(count, suffix, div, mask);
    }

    /** formatCountWithLabel under the name the boost overview calls, e.g. "1,234 coins". */
    public static final String formatAmount(int count, String label) {
        return formatCountWithLabel(count, label);
    }

    /**
     * Throws IllegalStateException naming the id whenever the lookup yields null.
     */
    public static final Drawable getDrawableOrThrow(Context context, int id) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable == null) {
            String message = Intrinsics.stringPlus("Invalid resource ID: ", id);
            throw new IllegalStateException(message.toString());
        }
        return drawable;
    }

    public static final void flashHighlight(View view) {
        try {
            Bitmap scrBitmap = ViewKt.drawToBitmap(view, Bitmap.Config.ARGB_8888);
            // SRC_IN paints the highlight color only where the snapshot has pixels, so the tint
            // keeps the view's shape.
            Bitmap hoverBitmap = Bitmap.createBitmap(scrBitmap.getWidth(), scrBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColorFilter(new PorterDuffColorFilter(view.getContext().getColor(R.color.hypedGreen), PorterDuff.Mode.SRC_IN));
            Intrinsics.checkNotNullExpressionValue(hoverBitmap, "");
            (new Canvas(hoverBitmap)).drawBitmap(scrBitmap, 0.0F, 0.0F, paint);

            Drawable drawable = new BitmapDrawable(view.getResources(), hoverBitmap);

            final Drawable oldforeground = view.getForeground();
            // Alpha goes 0, 255, 0, 255, 0 over 800 ms. That is two blinks, 200 ms per step.
            ObjectAnimator highlight = ObjectAnimator.ofInt(drawable, "alpha", new int[]{0, 255, 0, 255, 0});
            highlight.setDuration(800L);
            ObjectAnimator animator = highlight;
            // The previous foreground is handed to the listener before it is replaced.
            animator.addListener(new ForegroundAnimatorListener(view, oldforeground));

            view.setForeground(drawable);
            highlight.start();
        } catch (Exception ignored) {}
    }

    public static final boolean isSpaceLike(char c) {
        // isWhitespace misses the non-breaking space and isSpaceChar misses tab and newline, so
        // both are checked.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Keeps waiting through interrupts and restores the interrupt flag before returning or
     * throwing, so callers still see it.
     */
    public static <V>
    V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        V result;

        while (true) {
            try {
                result = future.get();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }

        if (interrupted) {
            Thread.currentThread().interrupt();
        }

        return result;
    }

    public static String errorCodeName(int errorCode) {
        String str;
        // Any code outside 1 to 8, including 0 and negatives, maps to WRONG_EXP_SETUP.
        switch (errorCode) {
            case 1:
                str = "PLATFORM_VERSION_TOO_LOW";
                break;
            case 2:
                str = "CONTEXT_NOT_AN_ACTIVITY";
                break;
            case 3:
                str = "CONTEXT_NULL";
                break;
            case 4:
                str = "CCT_NOT_SUPPORTED";
                break;
            case 5:
                str = "CCT_READY_TO_OPEN";
                break;
            case 6:
                str = "ACTIVITY_NOT_FOUND";
                break;
            case 7:
                str = "EMPTY_URL";
                break;
            case 8:
                str = "UNKNOWN";
                break;
            default:
                str = "WRONG_EXP_SETUP";
                break;
        }
        return str;
    }

    public static void checkArgumentNullable(boolean x, @NullableDecl Object msg) {
        if (!x) {
            throw new IllegalArgumentException((String) msg);
        }
    }

    /**
     * errorMessage must be a String or null. The cast runs even when reference is non-null.
     */
    @NonNullDecl
    public static <T> T checkNotNullMessage(@NonNullDecl T reference, @NullableDecl Object errorMessage) {
        return Objects.requireNonNull(reference, (String) errorMessage);
    }

    public static void checkStateNullable(boolean x, @NullableDecl Object msg) {
        if (!x) {
            throw new IllegalStateException((String) msg);
        }
    }

    /**
     * Throws if {@code index} is not a valid index in a list of the given size.
     *
     * @param index a user-supplied index identifying an element of a list
     * @param size the size of that list
     * @return zero
     * @throws IndexOutOfBoundsException if {@code index} is negative or is not less than {@code size}
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return 0;
    }
}
