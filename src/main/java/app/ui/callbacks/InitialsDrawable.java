/*
 * Drawable that paints a short text centred in its bounds, using a white anti-aliased font from
 * resources. It reports no intrinsic size, so it fills whatever bounds it gets. Alpha and color
 * filter go to its one TextPaint. At draw time it scales the canvas so the text fills at most half
 * the width and half the height.
 */
package app.ui.callbacks;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.teldarex.R;

public final class InitialsDrawable extends Drawable {
    public final String text;
    public final TextPaint textPaint;

    public InitialsDrawable(Context context, String text) {
        this.text = text;
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(context.getColor(R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.lato_medium));
        this.textPaint = textPaint;
    }

    @Override
    public int getIntrinsicHeight() {
        // -1 means there is no intrinsic height; the drawable takes the height of its bounds, and
        // the same holds for the width below.
        return -1;
    }

    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int i) {
        this.textPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.textPaint.setColorFilter(colorFilter);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float width = ((float) getBounds().width()) / 2.0f;
        float height = (float) getBounds().height();
        float measureText = this.textPaint.measureText(this.text);
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        Intrinsics.checkNotNullExpressionValue(fontMetrics, "textPaint.fontMetrics");
        Intrinsics.checkNotNullParameter(fontMetrics, "<this>");
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // The scale is the smaller of two fits: the text width against half the bounds width, and
        // the text height against half the bounds height. Example: 100x100 bounds and text 50 wide
        // with ascent -40 and descent 10 (height 50) give min(50/50, 50/50) = 1.
        float min = Math.min(width / measureText, (height / 2.0f) / textHeight);
        // The baseline is the vertical centring offset minus the scaled ascent, divided by the
        // scale because drawing happens in scaled coordinates. In the example that is (25 + 40) /
        // 1 = 65, and x is 50, the horizontal centre, since the paint is centre-aligned.
        float height2 = (((height - (textHeight * min)) / 2.0f) - (this.textPaint.getFontMetrics().ascent * min)) / min;
        float f = width / min;
        int save = canvas.save();
        canvas.scale(min, min, 0.0f, 0.0f);
        try {
            canvas.drawText(this.text, f, height2, this.textPaint);
            // restoreToCount runs on both the normal and the throwing path, so a failing drawText
            // never leaves the scale on the canvas.
            canvas.restoreToCount(save);
        } catch (Throwable th) {
            canvas.restoreToCount(save);
            throw th;
        }
    }
}
