// Stand-in for the Google Mobile Ads SDK (not served here): no ad is fetched; see README.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.StubAds;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private View advertiserView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public void setNativeAd(NativeAd ad) {
        if (ad == nativeAd) {
            return;
        }
        nativeAd = ad;
        if (ad == null) {
            return;
        }
        final AdListener listener = ad.adListener;
        // The impression fires on the next main-loop turn whether or not the view is attached or
        // visible, whereas the real SDK counts it only once the ad is on screen.
        StubAds.post(() -> {
            if (listener != null && nativeAd == ad) {
                listener.onAdImpression();
            }
        });
        View.OnClickListener click = v -> {
            if (listener != null && nativeAd == ad) {
                listener.onAdClicked();
                listener.onAdOpened();
            }
        };
        View[] assets = {mediaView, headlineView, bodyView, callToActionView, iconView, priceView,
                starRatingView, advertiserView};
        for (View asset : assets) {
            if (asset != null) {
                asset.setOnClickListener(click);
            }
        }
    }
}
