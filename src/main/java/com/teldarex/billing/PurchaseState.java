/*
 * Three purchase states: unspecified, purchased or pending.
 */
package com.teldarex.billing;

public enum PurchaseState {
    Unspecified,
    Purchased,
    Pending
}
