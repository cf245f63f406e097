// Stand-in for com.stripe.android.ApiResultCallback of the Stripe Android SDK (its dependencies are not served by the Maven registry).
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
