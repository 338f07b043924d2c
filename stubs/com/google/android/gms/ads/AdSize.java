package com.google.android.gms.ads;

/** Stand-in: the ad service can't be had here. */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
