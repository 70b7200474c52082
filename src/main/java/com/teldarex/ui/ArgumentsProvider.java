/*
 * Returns the fragment's arguments Bundle on each call, for use as the source of lazily read
 * navigation arguments.
 */
package com.teldarex.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      Bundle arguments = this.fragment.getArguments();
      // A missing Bundle is not treated as empty: the call fails with IllegalStateException and a
      // message naming the fragment.
      if (arguments == null) {
         StringBuilder message = new StringBuilder();
         message.append("Fragment ").append(this.fragment).append(" has null arguments");
         throw new IllegalStateException(message.toString());
      } else {
         return arguments;
      }
   }
}
