/*
 * Stand-in for Google Play Billing Library 6 (com.android.billingclient), which is not served by
 * any registry here. Called members only. It plays Google Play's part without reaching Play:
 *
 * - The store lists three VIP subscriptions (products below): vip_1_month (P1M, $4.99),
 *   vip_3_months (P3M, $11.99) and vip_12_months (P1Y, $29.99). Product details are answered for
 *   the queried ids it knows; none known gives ITEM_UNAVAILABLE.
 * - A billing flow is launched (OK) and ends unpaid: the purchases listener hears USER_CANCELED
 *   with no purchases, as when the user closes Play's purchase sheet. Owned purchases: none.
 * - Only a test's own call, setPaidForTest(true), makes flows end paid: the listener then hears OK
 *   with a purchased Purchase, which is owned from then on (queryPurchasesAsync reports it) until
 *   setPaidForTest(false).
 *
 * Connection setup and every answer arrive on the main looper, as Play's callbacks do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    private static final List<ProductDetails> PRODUCTS = Arrays.asList(
            new ProductDetails("vip_1_month", ProductType.SUBS, "P1M", "$4.99"),
            new ProductDetails("vip_3_months", ProductType.SUBS, "P3M", "$11.99"),
            new ProductDetails("vip_12_months", ProductType.SUBS, "P1Y", "$29.99"));

    private static final List<Purchase> sOwned = new ArrayList<>();
    private static volatile boolean sPaid;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener mListener;
    private volatile boolean mReady;

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests: while true, billing flows end paid and their purchases are owned; false also
     * forgets the owned purchases.
     */
    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
        if (!paid) {
            synchronized (sOwned) {
                sOwned.clear();
            }
        }
    }

    public boolean isReady() {
        return mReady;
    }

    /**
     * In this stub, setup always succeeds, reports OK and marks the client ready; the real client
     * can answer setup with an error code such as BILLING_UNAVAILABLE and then stays not ready.
     */
    public void startConnection(BillingClientStateListener listener) {
        mHandler.post(() -> {
            mReady = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        if (mReady) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                for (ProductDetails details : PRODUCTS) {
                    if (details.getProductId().equals(product.getProductId())
                            && details.getProductType().equals(product.getProductType())) {
                        found.add(details);
                    }
                }
            }
        }
        int code = !mReady ? BillingResponseCode.SERVICE_DISCONNECTED
                : found.isEmpty() ? BillingResponseCode.ITEM_UNAVAILABLE : BillingResponseCode.OK;
        mHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(code), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!mReady) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (params.getProductDetailsParamsList().isEmpty()) {
            return new BillingResult(BillingResponseCode.DEVELOPER_ERROR);
        }
        String productId = params.getProductDetailsParamsList().get(0).getProductDetails().getProductId();
        boolean paid = sPaid;
        mHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            if (!paid) {
                mListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
                return;
            }
            Purchase purchase = new Purchase(productId, Purchase.PurchaseState.PURCHASED);
            synchronized (sOwned) {
                sOwned.add(purchase);
            }
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            mListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        if (mReady) {
            synchronized (sOwned) {
                for (Purchase purchase : sOwned) {
                    for (ProductDetails details : PRODUCTS) {
                        if (purchase.getProducts().contains(details.getProductId())
                                && details.getProductType().equals(params.getProductType())) {
                            owned.add(purchase);
                        }
                    }
                }
            }
        }
        int code = mReady ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        mHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(code), owned));
    }

    public static final class Builder {
        private PurchasesUpdatedListener mListener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * This does nothing in the stub; the real builder of this major version refuses to build
         * when this was not called or when no purchases listener was set, while this stub builds
         * either way.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }
}
