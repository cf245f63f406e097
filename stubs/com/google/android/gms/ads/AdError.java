// Stand-in for com.google.android.gms.ads.AdError of Google Mobile Ads (no served version has the API used).
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
