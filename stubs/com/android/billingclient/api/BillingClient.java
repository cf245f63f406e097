// Stand-in for com.android.billingclient.api.BillingClient of the Google Play Billing Library (not on the
// class path and not served in a usable form). The store it answers for sells nothing and was paid for
// nothing: it connects, lists no products and no purchases, and a purchase flow cannot start. Only test
// code may mark a product as bought and paid (setpaidfortest); the app never calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    // {product id, product type} of each product a test marked paid
    private static final List<String[]> paid = new ArrayList<>();

    /** Test code only: the store answers this product (of a ProductType) as bought and paid. */
    public static synchronized void setpaidfortest(String productId, String productType) {
        paid.add(new String[]{productId, productType});
    }

    /** Test code only: forgets every product marked paid. */
    public static synchronized void clearpaidfortest() {
        paid.clear();
    }

    private boolean ready = false;

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), new ArrayList<ProductDetails>());
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return result(BillingResponseCode.ITEM_UNAVAILABLE);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String[] product : paid) {
                if (product[1].equals(params.productType)) {
                    purchases.add(new Purchase(Collections.singletonList(product[0]), "token-" + product[0]));
                }
            }
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        synchronized (BillingClient.class) {
            for (String[] product : paid) {
                if (("token-" + product[0]).equals(params.purchaseToken)) {
                    paid.remove(product);
                    listener.onConsumeResponse(result(BillingResponseCode.OK), params.purchaseToken);
                    return;
                }
            }
        }
        listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }
}
