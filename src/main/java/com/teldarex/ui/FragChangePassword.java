/*
 * Shows a change-password form with current and new password fields and a save button. Its nested
 * BindingInflater, which takes precedence over the package-level class of the same name, inflates
 * frag_change_password and requires five child views before building a ChangePasswordBinding.
 * bindLayout then pads the root for window insets, attaches a text watcher to each field's input
 * layout, and hands the save button and this fragment to ChangePasswordClick.
 */
package com.teldarex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldarex.R;

import app.animation.FadeThroughTransition;
import com.kroegerama.kaiteki.InsetsUtilsKt;
import app.ui.binding.ChangePasswordBinding;
import app.ui.callbacks.BaseHiltFragment2;
import app.ui.callbacks.ChangePasswordClick;
import app.ui.callbacks.InputLayoutWatcher;
import app.ui.callbacks.VerticalInsetsPadding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragChangePassword extends BaseHiltFragment2 {
   public static final int DEFAULT_VALUE = 0;

   public FragChangePassword() {
      super(BindingInflater.INSTANCE);
   }

   @Override
   public void setupAdapters() {
      FadeThroughTransition enterTransition = new FadeThroughTransition();
      setEnterTransition(enterTransition);
      FadeThroughTransition exitTransition = new FadeThroughTransition();
      setExitTransition(exitTransition);
   }

   @Override
   public void bindLayout(ViewBinding viewBinding) {
      ChangePasswordBinding binding = (ChangePasswordBinding)viewBinding;
      LinearLayout root = binding.rootView;
      InsetsUtilsKt.doOnApplyWindowInsets(root, VerticalInsetsPadding.INSTANCE);
      // Each watcher is bound to its own input layout; the array fixes the two fields that get
      // one.
      for (TextInputLayout inputLayout : new TextInputLayout[]{binding.inputCurrentPassword, binding.inputNewPassword}) {
         TextView editText = inputLayout.getEditText();
         // Throws if an input layout has no edit text, before a watcher is added to that field.
         Intrinsics.checkNotNull(editText);
         editText.addTextChangedListener(new InputLayoutWatcher(inputLayout));
      }

      View saveButton = binding.btnSave;
      saveButton.setOnClickListener(new ChangePasswordClick(saveButton, this));
   }

   public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
      /**
       * Holds no state of its own, so one instance is passed to the base constructor.
       */
      public static final BindingInflater INSTANCE = new BindingInflater();

      public BindingInflater() {
         super(3, ChangePasswordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/teldarex/databinding/FragChangePasswordBinding;", 0);
      }

      @Override
      public Object invoke(Object p0, Object p1, Object p2) {
         LayoutInflater inflater = (LayoutInflater)p0;
         ViewGroup parent = (ViewGroup)p1;
         boolean attachToParent = (Boolean)p2;
         // Inflated unattached and added by hand only when the flag is set; parent must then be
         // non-null.
         View root = inflater.inflate(R.layout.frag_change_password, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }

         // id is updated before each lookup, so a failed check leaves it on the missing view.
         int id = R.id.btnSave;
         MaterialButton btnSave = (MaterialButton)ViewBindings.findChildViewById(root, id);
         if (btnSave != null) {
            id = R.id.edCurrentPassword;
            TextInputEditText edCurrentPassword = (TextInputEditText)ViewBindings.findChildViewById(root, id);
            if (edCurrentPassword != null) {
               id = R.id.edNewPassword;
               TextInputEditText edNewPassword = (TextInputEditText)ViewBindings.findChildViewById(root, id);
               if (edNewPassword != null) {
                  id = R.id.inputCurrentPassword;
                  TextInputLayout inputCurrentPassword = (TextInputLayout)ViewBindings.findChildViewById(root, id);
                  if (inputCurrentPassword != null) {
                     id = R.id.inputNewPassword;
                     TextInputLayout inputNewPassword = (TextInputLayout)ViewBindings.findChildViewById(root, id);
                     if (inputNewPassword != null) {
                        // The root must be a LinearLayout or the cast throws.
                        ChangePasswordBinding fragChangePasswordBinding = new ChangePasswordBinding((LinearLayout)root, btnSave, edCurrentPassword, edNewPassword, inputCurrentPassword, inputNewPassword);
                        return fragChangePasswordBinding;
                     }
                  }
               }
            }
         }

         // Example: if edNewPassword is missing, btnSave and edCurrentPassword pass, id stays at
         // R.id.edNewPassword, and the exception message ends with its resource name.
         String missingId = root.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }
}
