package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd (the ads API is not
 * served by Maven Central). There is no ad service here: every load fails with "no fill", reported
 * to the callback on the main thread after load returns, so no interstitial is ever shown.
 */
public class AdManagerInterstitialAd {

    private static final int ERROR_CODE_NO_FILL = 3;

    private AdManagerInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            final AdManagerInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    /**
     * Never reached, because no load succeeds.
     */
    public void show(Activity activity) {
    }
}
