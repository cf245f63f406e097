// Stand-in for com.android.billingclient.api.BillingFlowParams of the Google Play Billing Library (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {

    List<ProductDetailsParams> productdetailsparams;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            params.productdetailsparams = productDetailsParamsList;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }

    public static final class ProductDetailsParams {
        ProductDetails productdetails;
        String offertoken;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ProductDetailsParams params = new ProductDetailsParams();

            public Builder setProductDetails(ProductDetails productDetails) {
                params.productdetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                params.offertoken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                return params;
            }
        }
    }
}
