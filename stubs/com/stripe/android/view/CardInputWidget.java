// Stand-in for com.stripe.android.view.CardInputWidget of the Stripe Android SDK (its dependencies are not served by the Maven registry).
// An empty LinearLayout placeholder: it shows no card fields and takes no payment, so it never holds
// a valid card (both card getters answer null).
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stripe.android.model.CardParams;
import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return null;
    }

    public CardParams getCardParams() {
        return null;
    }
}
