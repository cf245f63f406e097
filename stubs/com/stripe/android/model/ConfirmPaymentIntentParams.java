// Stand-in for com.stripe.android.model.ConfirmPaymentIntentParams of the Stripe Android SDK (its dependencies are not served by the Maven registry).
package com.stripe.android.model;

public final class ConfirmPaymentIntentParams {

    private ConfirmPaymentIntentParams() {
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(PaymentMethodCreateParams paymentMethodCreateParams, String clientSecret) {
        return new ConfirmPaymentIntentParams();
    }
}
