/*
 * Text span that applies a fixed typeface and text size and scales the paint's alpha. The same
 * styling runs for both measuring and drawing, so the layout reserves exactly the space the styled
 * text takes when drawn.
 */
package app.ui.callbacks;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyleSpan extends MetricAffectingSpan {
    public final Typeface typeface;
    public final float alphaFactor;
    public final float textSize;

    public TextStyleSpan(Typeface typeface, float alphaFactor, float textSize) {
        this.typeface = typeface;
        this.alphaFactor = alphaFactor;
        this.textSize = textSize;
    }

    public final void applyStyle(TextPaint textPaint) {
        textPaint.setTypeface(this.typeface);
        // Scales the existing alpha instead of replacing it; for example, 255 with a factor of 0.5
        // gives 127.5, which is truncated to 127.
        textPaint.setAlpha((int) (textPaint.getAlpha() * this.alphaFactor));
        // Sets an absolute size in pixels, replacing whatever size the paint already had.
        textPaint.setTextSize(this.textSize);
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        applyStyle(textPaint);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        applyStyle(textPaint);
    }
}
