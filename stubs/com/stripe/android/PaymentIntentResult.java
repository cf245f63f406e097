// Stand-in for com.stripe.android.PaymentIntentResult of the Stripe Android SDK (its dependencies are not served by the Maven registry).
// The stand-in Stripe takes no payment, so no instance is ever made.
package com.stripe.android;

public abstract class PaymentIntentResult extends StripeIntentResult {
}
