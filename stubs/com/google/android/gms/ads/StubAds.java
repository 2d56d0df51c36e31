// Stand-in helper shared by the Google Mobile Ads SDK stand-ins (not part of the real SDK); see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

// Public only because the loaders live in several packages; apps must not use it.
public final class StubAds {
    private StubAds() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // Returns the network error when the device is offline, else null (the load succeeds).
    @SuppressWarnings("deprecation")
    public static LoadAdError loadError(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return null;
        }
        return new LoadAdError(2, "Network error", "com.google.android.gms.ads", null, null);
    }

    public static ResponseInfo newResponseInfo() {
        return new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
    }

    public static AdValue zeroValue() {
        return AdValue.create(0, "USD", 0);
    }

    // Full-screen show sequence for InterstitialAd and AppOpenAd.
    public static void showFullScreen(boolean alreadyShown, FullScreenContentCallback callback, OnPaidEventListener paid) {
        if (alreadyShown) {
            post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(3, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (paid != null) {
                paid.onPaidEvent(zeroValue());
            }
        });
        post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
