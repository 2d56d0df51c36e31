package com.fenvano.ads.base;

/** How a pool loads its units: all at once, or one after another until one loads. */
public enum AdLoadStrategy {
    Parallel, Alternative
}
