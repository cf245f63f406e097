// Test code only: a Robolectric shadow of the billing stand-in (stubs/com/android/billingclient/api/BillingClient),
// given in a test's @Config, for a store in which the products a test marks paid are bought and paid until consumed.
package com.android.billingclient.api;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Implements(BillingClient.class)
public class ShadowBillingClient {

    // {product id, product type} of each product marked paid
    private static final List<String[]> paid = new ArrayList<>();

    public static void setpaid(String productId, String productType) {
        paid.add(new String[]{productId, productType});
    }

    public static void clearpaid() {
        paid.clear();
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Implementation
    protected void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        for (String[] product : paid) {
            if (product[1].equals(params.productType)) {
                purchases.add(new Purchase(Collections.singletonList(product[0]), "token-" + product[0]));
            }
        }
        listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), purchases);
    }

    @Implementation
    protected void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean owned = paid.removeIf(product -> ("token-" + product[0]).equals(params.purchaseToken));
        listener.onConsumeResponse(result(owned ? BillingClient.BillingResponseCode.OK : BillingClient.BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }
}
