/*
 * Observes asset updates and rewrites the boost checkbox of a story form from them. The label gets
 * a fixed title line, then a smaller styled second line with the number of boosts available. The
 * checkbox is enabled only while that number is above zero.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.widget.CheckBox;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import com.teldarex.R;
import com.teldarex.ui.BSNewStory;

import app.ui.binding.FormBinding;
import gmbh.wapp.specs.hyped.models.Assets;
import kotlin.jvm.internal.Intrinsics;

public final class BoostTextBinder
implements Observer {
	public final BSNewStory activity;
	public final FormBinding binding;
	@Override
	public final void onChanged(Object it) {
		BSNewStory fragment = activity;
		FormBinding formBinding = binding;
		Assets assets  = (Assets) it ;
		int force = BSNewStory.DEFAULT_FLAGS;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(formBinding, "$this_setupGUI");
		// A null asset object and a null boost count both fall through to a count of zero.
		Integer boostCount = assets != null ? assets.storyBoostCount : null;
		int count = boostCount != null ? boostCount.intValue() : 0;
		CheckBox checkbox = formBinding.checkbox;
		SpannableStringBuilder builder = new SpannableStringBuilder();
		builder.append(fragment.getString(R.string.boost_story));
		builder.append('\n');
		Context context = fragment.requireContext();
		String string;
		// With zero boosts the fixed no_boost text is used; otherwise the plural resource picks
		// its form from the count and formats it in, so a count of 3 gives the plural text for
		// three with 3 filled in.
		if (count == 0) {
			string = context.getString(R.string.no_boost);
		} else {
			string = context.getResources().getQuantityString(R.plurals.boosts_available, count, Integer.valueOf(count));
		}
		Typeface resource = ResourcesCompat.getFont(fragment.requireContext(), R.font.lato_regular);
		float dimension = fragment.requireContext().getResources().getDimension(R.dimen.textS);
		// Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the style covers exactly the appended
		// count text and not the title line before it.
		builder.append(string, new TextStyleSpan(resource, 0.6f, dimension), 33);
		checkbox.setText(new SpannedString(builder));
		checkbox.setEnabled(count > 0);
		// A disabled checkbox is also forced unchecked, so a boost picked earlier cannot stay
		// selected once none are left.
		if (count == 0) {
			formBinding.checkbox.setChecked(false);
		}
		

	}

	public BoostTextBinder(BSNewStory activity, FormBinding formBinding) {
			super();
			this.activity = activity;
			binding = formBinding;
	}
}
