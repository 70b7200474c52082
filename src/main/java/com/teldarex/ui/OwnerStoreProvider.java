/*
 * Asks the wrapped producer for an owner on each call and returns that owner's ViewModelStore. The
 * producer must return a ViewModelStoreOwner or the cast throws.
 */
package com.teldarex.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
   public final Function0 producer;

   public OwnerStoreProvider(Function0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public Object invoke() {
      ViewModelStore store = ((ViewModelStoreOwner)this.producer.invoke()).getViewModelStore();
      return store;
   }
}
