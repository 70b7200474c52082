/*
 * Replaces numbered placeholders in a text with clickable labels and shows the result in a
 * TextView. Each pair supplies a String label and a Function0 click handler. The n-th pair
 * replaces the first "?n" found, with its handler wrapped in a ClickableLinkSpan that covers the
 * whole label.
 */
package app.transfer;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import app.ui.ClickableLinkSpan;

import java.util.Arrays;

public final class ClickableSpanUtils {
    public static final void setClickableSpans(TextView textView, String text, Pair... spans) {
        // LinkMovementMethod is what lets taps on clickable spans reach their handlers; without it
        // the labels render but do not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        spans = Arrays.copyOf(spans, spans.length);
        Intrinsics.checkNotNullParameter(spans, "spans");

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);

        int idx = 0;
        // within stays 0, so every search scans from the start of the current text.
        int within = 0;

        for(Pair span : spans) {
            // Counting from 1 matches the placeholder numbering "?1", "?2".
            idx++;

            String label = (String) span.getFirst();
            Function0 clickHandler = (Function0) span.getSecond();

            // Placeholders in the text are numbered "?1", "?2", ...
            String oldText = Intrinsics.stringPlus("?", idx);
            int start = StringsKt.indexOf(builder, oldText, within, false);
            // A placeholder that is not found is skipped, and its pair has no effect.
            if (start != -1) {
                Intrinsics.checkNotNullParameter(label, "label");
                Intrinsics.checkNotNullParameter(clickHandler, "listener");

                SpannableStringBuilder labelBuilder = new SpannableStringBuilder();
                labelBuilder.append(label);
                labelBuilder.setSpan(new ClickableLinkSpan(clickHandler), 0, labelBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                SpannedString span2 = new SpannedString(labelBuilder);
                // Replacement shifts later text before the next search. For example, "Tap ?1 or
                // ?2" with label "here" becomes "Tap here or ?2".
                builder.replace(start, oldText.length() + start, span2);
            }
        }

        // The text is set as an immutable copy that keeps the spans.
        SpannedString span3 = new SpannedString(builder);
        textView.setText(span3);
    }
}
