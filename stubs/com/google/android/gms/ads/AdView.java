package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view, which no registry here serves: a plain view that keeps
 * the request it was asked to load and shows no ad.
 */
public class AdView extends View {

    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner's request. */
    public void loadAd(AdRequest request) {
        // This only stores the request, which the tests read through this public field; the real
        // banner fetches and shows an ad and has no such field.
        this.request = request;
    }
}
