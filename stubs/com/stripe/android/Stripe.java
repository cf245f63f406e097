// Stand-in for com.stripe.android.Stripe of the Stripe Android SDK (its dependencies are not served by the Maven registry).
// It takes no payment: confirmPayment starts nothing, so there is never a payment result to hand back.
package com.stripe.android;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.stripe.android.model.ConfirmPaymentIntentParams;

public class Stripe {

    public Stripe(Context context, String publishableKey) {
    }

    public void confirmPayment(ComponentActivity activity, ConfirmPaymentIntentParams confirmPaymentIntentParams) {
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        return false;
    }
}
