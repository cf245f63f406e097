// Stand-in for com.google.android.gms.ads.AdRequest of Google Mobile Ads (no served version has the API used).
// Carries nothing: the stand-in AdView loads no ad.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
