// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams of the Google Play Billing Library (see BillingClient).
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
