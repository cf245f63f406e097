// Stand-in for com.stripe.android.model.CardParams of the Stripe Android SDK (its dependencies are not served by the Maven registry).
// The stand-in CardInputWidget holds no card, so no instance is ever made.
package com.stripe.android.model;

public final class CardParams {

    private final String number;

    private CardParams(String number) {
        this.number = number;
    }

    public String getLast4() {
        return number.substring(Math.max(0, number.length() - 4));
    }
}
