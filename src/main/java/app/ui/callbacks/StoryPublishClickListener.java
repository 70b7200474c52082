/*
 * Checks a new story on click and then sends it. The input is normalized and written back into the
 * field, then checked for length and for the share of its characters matched by a pattern. Any
 * failed check shows an error snackbar; if all pass, a coroutine is launched on the sheet to send
 * the normalized text.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.teldarex.R;
import com.teldarex.ui.BSNewStory;

import java.util.Objects;
import java.util.regex.Matcher;

import app.ui.binding.FormBinding;
import extensions.EditTextExtensions;
import extensions.Extensions;
import kotlin.Lazy;
import kotlin.text.Regex;
import kotlin.ranges.RangesKt;
import app.di.DialogUtilsKt;
import app.di.StringUtilsKt;
import androidx.viewbinding.ViewBinding;

public final class StoryPublishClickListener implements View.OnClickListener {
	public final BSNewStory story;
	public final View view;

	public StoryPublishClickListener(View view, BSNewStory bSNewStory) {
		this.view = view;
		this.story = bSNewStory;
	}

	@Override
	public final void onClick(View it) {
		ViewBinding binding = story.viewBinding;
		// Throws NullPointerException if the sheet has no binding when the click arrives.
		Objects.requireNonNull(binding);
		TextInputEditText edText = ((FormBinding) binding).edText;
		String text = StringUtilsKt.normalize(EditTextExtensions.getTextString(edText));
		ViewBinding binding2 = story.viewBinding;
		Objects.requireNonNull(binding2);
		TextInputEditText edText2 = ((FormBinding) binding2).edText;
		// Writing the normalized text back means the field shows exactly the string that is
		// checked and sent.
		EditTextExtensions.setTextString(edText2, text);

		// Share of the text matched by the ratio pattern, clamped to [0, 1]
		String normalized = StringUtilsKt.normalize(text);
		int length = normalized.length();
		float ratio = 0.0F;
		if (length != 0) {
			Matcher matcher = ((Regex) ((Lazy) StringUtilsKt.ratioRegex).getValue()).toPattern().matcher(normalized);
			matcher.matches();
			int count;
			// A full match counts as one, and each find adds one. The count is divided by the
			// length: for a 100-character text, 60 counted matches give 0.6 and pass, while 59
			// give 0.59 and fail.
			if (matcher.matches()) {
				count = 1;
			} else {
				count = 0;
			}
			while (matcher.find()) {
				count++;
			}
			ratio = RangesKt.coerceIn((float) count / length, 0.0F, 1.0F);
		}

		String error;
		// Text under 50 or over 500 characters is rejected before the ratio matters. Empty text
		// gets ratio 0 but is stopped by the length check first.
		if (text.length() < 50) {
			error = story.getString(R.string.error_story_min_length);
		} else if (text.length() > 500) {
			error = story.getString(R.string.error_story_max_length);
		} else if (!(ratio < 0.6F)) {
			error = null;
		} else {
			error = story.getString(R.string.error_story_bullshit_ratio);
		}
		if (error != null) {
			DialogUtilsKt.showErrorSnackbar(story, error, 0, new SnackErrorAction2(story), 2);
		} else {
			// Sends the already normalized text, which is the same string now shown in the field.
			Extensions.launch(story, (scope, continuation) -> DoSendStoryCoroutineKt.DoSendStoryCoroutine(story, text, continuation));
		}
	}
}
