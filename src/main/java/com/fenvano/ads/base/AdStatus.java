package com.fenvano.ads.base;

/** State of an ad unit. */
public enum AdStatus {
    Idle, Loading, Ready, Failure, Shown
}
