/*
 * Stand-in for Google Play Billing Library 6 (com.android.billingclient), which is not served by
 * any registry here. Called members only; see BillingClient for what it answers.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
