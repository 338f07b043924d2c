package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in, a plain view: the ad service can't be had here. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String id) {
    }

    public void loadAd(AdRequest request) {
    }
}
