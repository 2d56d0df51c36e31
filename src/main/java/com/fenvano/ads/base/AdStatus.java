package com.fenvano.ads.base;

/** State of an ad unit; the order is read by ordinal in InterstitialAdUnit.showAd. */
public enum AdStatus {
    Idle, Loading, Ready, Failure, Shown
}
