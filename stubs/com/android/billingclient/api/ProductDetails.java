// Stand-in for com.android.billingclient.api.ProductDetails of the Google Play Billing Library (see BillingClient).
// The stand-in store lists no products, so no instance is ever made.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {

    private ProductDetails() {
    }

    public String getProductId() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return null;
    }

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return null;
        }
    }

    public static final class SubscriptionOfferDetails {
        public String getOfferToken() {
            return null;
        }

        public PricingPhases getPricingPhases() {
            return null;
        }
    }

    public static final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return null;
        }
    }

    public static final class PricingPhase {
        public String getFormattedPrice() {
            return null;
        }

        public String getBillingPeriod() {
            return null;
        }
    }
}
