/*
 * Stand-in for Google Play Billing Library 6 (com.android.billingclient), which is not served by
 * any registry here. Called members only; see BillingClient for what it answers.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int mResponseCode;

    BillingResult(int responseCode) {
        mResponseCode = responseCode;
    }

    public int getResponseCode() {
        return mResponseCode;
    }
}
