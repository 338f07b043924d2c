package com.google.android.gms.ads;

/** Stand-in: the ad service can't be had here. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
