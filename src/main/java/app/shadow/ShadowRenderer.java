package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the colours, paints and path used for drawing shadows.
 */
public class ShadowRenderer {

  public static final int[] ambientColors = new int[3];
  /**
   * Each positions array must be as long as its colours array: 3 and 3, 4 and 4.
   */
  public static final float[] ambientPositions = new float[] {0f, .5f, 1f};

  public static final int[] spotColors = new int[4];
  public static final float[] spotPositions = new float[] {0f, 0f, .5f, 1f};

  public final Path shadowPath = new Path();

  /** @see #setShadowColor(int) */
  public int ambientAlpha;
  /** @see #setShadowColor(int) */
  public int spotAlpha;
  /** @see #setShadowColor(int) */
  public int keyAlpha;

  public Paint clearPaint;

  public final Paint colorPaint;

  public final Paint blurPaint;
  public final Paint outerPaint;

  public ShadowRenderer() {
    this.colorPaint = new Paint();

    // colorPaint must exist before this call, because setShadowColor writes to it.
    setShadowColor(Color.BLACK);

    this.clearPaint = new Paint();
    this.clearPaint.setColor(Color.TRANSPARENT);

    // outerPaint below copies this paint's flags and fill style, so this setup must come first.
    this.blurPaint = new Paint(Paint.DITHER_FLAG);
    this.blurPaint.setStyle(Paint.Style.FILL);

    // This is a separate Paint, so later changes to one do not affect the other.
    this.outerPaint = new Paint(blurPaint);
  }

  /**
   * Derives the shadow colours from the given colour with alpha 68, 20 and 0, and applies the
   * first one to {@link #colorPaint}.
   */
  public void setShadowColor(int color) {
    this.ambientAlpha = ColorUtils.setAlphaComponent(color, 68);
    this.spotAlpha = ColorUtils.setAlphaComponent(color, 20);
    this.keyAlpha = ColorUtils.setAlphaComponent(color, 0);
    colorPaint.setColor(ambientAlpha);
  }
}
