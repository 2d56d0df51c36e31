// Stand-in for the Google Mobile Ads SDK (not served here): no ad is fetched; see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean paused;
    private boolean impressionPending;
    private int loadCount;
    private Runnable heldReport;

    public AdView(Context context) {
        super(context);
        super.setOnClickListener(v -> {
            if (adListener != null) {
                adListener.onAdClicked();
                adListener.onAdOpened();
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        final int load = ++loadCount;
        // Unlike the real SDK, which requests an ad over the network and can get no fill, this
        // stub decides the outcome from connectivity alone: offline gives error code 2, online
        // always succeeds.
        final LoadAdError error = StubAds.loadError(getContext());
        // a collapsible request (AdMob extra "collapsible") gets a banner that says where it collapses
        Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
        final String collapsible = extras == null ? null : extras.getString("collapsible");
        StubAds.post(() -> {
            if (load != loadCount) {
                return;
            }
            Runnable report = () -> report(error, collapsible);
            if (paused) {
                heldReport = report;
            } else {
                report.run();
            }
        });
    }

    private void report(LoadAdError error, String collapsible) {
        if (error != null) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
            return;
        }
        removeAllViews();
        // Shows a plain text view where the real SDK renders the served ad creative.
        TextView placeholder = new TextView(getContext());
        placeholder.setText(collapsible == null ? "Test Ad" : "Test Ad (collapsible " + collapsible + ")");
        placeholder.setGravity(Gravity.CENTER);
        // a loaded banner is as tall as its ad size
        int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        responseInfo = StubAds.newResponseInfo();
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        impressionPending = true;
        if (isAttachedToWindow()) {
            recordImpression();
        }
    }

    private void recordImpression() {
        impressionPending = false;
        if (adListener != null) {
            adListener.onAdImpression();
        }
        if (onPaidEventListener != null) {
            // A fixed zero value in USD, unlike the real SDK, which reports the ad's estimated
            // earnings.
            onPaidEventListener.onPaidEvent(StubAds.zeroValue());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (impressionPending) {
            recordImpression();
        }
    }

    // a destroyed banner reports no pending load and shows nothing more
    public void destroy() {
        loadCount++;
        heldReport = null;
        impressionPending = false;
        removeAllViews();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        Runnable report = heldReport;
        heldReport = null;
        if (report != null) {
            report.run();
        }
    }
}
