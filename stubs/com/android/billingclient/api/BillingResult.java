// Stand-in for com.android.billingclient.api.BillingResult of the Google Play Billing Library (see BillingClient).
package com.android.billingclient.api;

public final class BillingResult {

    private int responsecode;

    public int getResponseCode() {
        return responsecode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int responseCode) {
            result.responsecode = responseCode;
            return this;
        }

        public BillingResult build() {
            return result;
        }
    }
}
