// Stand-in for com.android.billingclient.api.QueryProductDetailsParams of the Google Play Billing Library (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {

    List<Product> products;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        public Builder setProductList(List<Product> productList) {
            params.products = productList;
            return this;
        }

        public QueryProductDetailsParams build() {
            return params;
        }
    }

    public static final class Product {
        String productid;
        String producttype;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final Product product = new Product();

            public Builder setProductId(String productId) {
                product.productid = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                product.producttype = productType;
                return this;
            }

            public Product build() {
                return product;
            }
        }
    }
}
