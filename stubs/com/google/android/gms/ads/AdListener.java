package com.google.android.gms.ads;

/** Stand-in: the ad service can't be had here. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
