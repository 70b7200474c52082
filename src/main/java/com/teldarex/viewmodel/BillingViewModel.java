package com.teldarex.viewmodel;

import lifecycle.coroutines.c0_2;

import billing.BillingController;

import u8.j;

public final class BillingViewModel extends c0_2 {

    public BillingViewModel(BillingController billingController) {
        // The controller is not stored, and this model keeps no state.
        j.e(billingController, "billingController");
    }
}
