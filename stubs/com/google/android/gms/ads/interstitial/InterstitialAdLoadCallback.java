// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback of Google Mobile Ads (no served version has the API used).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
