/*
 * View model that only null-checks the billing controller it receives and keeps no state.
 */
package com.teldarex.viewmodel;

import androidx.lifecycle.ViewModel;

import billing.BillingController;

import kotlin.jvm.internal.Intrinsics;

public final class BillingViewModel extends ViewModel {

    public BillingViewModel(BillingController billingController) {
        Intrinsics.checkNotNullParameter(billingController, "billingController");
    }
}
