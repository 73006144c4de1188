/*
 * Stand-in for Google Play Billing Library 6 (com.android.billingclient), which is not served by
 * any registry here. Called members only; see BillingClient for what it answers.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    /**
     * Only PURCHASED here; the library also defines PENDING and UNSPECIFIED_STATE.
     */
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final List<String> mProducts;
    private final int mPurchaseState;

    Purchase(String productId, int purchaseState) {
        mProducts = Collections.singletonList(productId);
        mPurchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return mProducts;
    }

    public int getPurchaseState() {
        return mPurchaseState;
    }
}
