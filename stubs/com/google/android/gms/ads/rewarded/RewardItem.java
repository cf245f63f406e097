// Stand-in for com.google.android.gms.ads.rewarded.RewardItem of Google Mobile Ads (no served version has the API used).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
