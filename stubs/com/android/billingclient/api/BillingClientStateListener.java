// Stand-in for com.android.billingclient.api.BillingClientStateListener of the Google Play Billing Library (see BillingClient).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
