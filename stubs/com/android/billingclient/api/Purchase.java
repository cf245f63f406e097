// Stand-in for com.android.billingclient.api.Purchase of the Google Play Billing Library (see BillingClient).
// The stand-in store makes none; only a test's shadow of the store does: purchased, not yet acknowledged.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final List<String> products;
    private final String purchasetoken;
    private final long purchasetime = System.currentTimeMillis();

    Purchase(List<String> products, String purchaseToken) {
        this.products = products;
        this.purchasetoken = purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchasetoken;
    }

    public long getPurchaseTime() {
        return purchasetime;
    }

    public boolean isAcknowledged() {
        return false;
    }
}
