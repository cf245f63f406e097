// Stand-in for com.stripe.android.model.PaymentMethodCreateParams of the Stripe Android SDK (its dependencies are not served by the Maven registry).
// The stand-in CardInputWidget holds no card, so no instance is ever made.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {

    private PaymentMethodCreateParams() {
    }
}
