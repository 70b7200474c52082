/*
 * Watches a form's text field and, after each change, clears the name layout error. It enables the
 * button only once the text has at least 50 characters and shows the length label while the text
 * is shorter.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.binding.FormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextLengthWatcher implements TextWatcher {
   public final FormBinding $binding;

   public TextLengthWatcher(FormBinding binding) {
      this.$binding = binding;
   }

   @Override
   public void afterTextChanged(Editable s) {
      this.$binding.nameLayout.setErrorEnabled(false);
      String text;
      if(s == null) {
         text = null;
      } else {
         text = s.toString();
      }

      // A null Editable is treated as empty text, which counts as too short.
      if(text == null) {
         text = "";
      }

      boolean valid = text.length() >= 50;
      this.$binding.button.setEnabled(valid);
      View lengthLabel = this.$binding.lblTextLength;
      Intrinsics.checkNotNullExpressionValue(lengthLabel, "lblTextLength");
      boolean longEnough;
      if(valid) {
         longEnough = true;
      } else {
         longEnough = false;
      }

      // The label is VISIBLE (0) while the text is shorter than 50, for example at 49 characters,
      // and GONE (8) from 50 characters on.
      lengthLabel.setVisibility(longEnough ^ true?0:8);
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
