// Stand-in for com.stripe.android.StripeIntentResult of the Stripe Android SDK (its dependencies are not served by the Maven registry).
package com.stripe.android;

public abstract class StripeIntentResult {

    public @interface Outcome {
        int SUCCEEDED = 1;
        int CANCELED = 3;
    }

    public abstract int getOutcome();
}
