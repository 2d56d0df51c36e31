// Stand-in for the Google Mobile Ads SDK (not served here): no ad is fetched; see README.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width < 728 ? 50 : 90);
    }
}
