package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad. With no network and nothing to show, a load marks it
 * loaded, and showing it closes it at once and tells the listener.
 */
public class InterstitialAd {

    public AdRequest request;
    private AdListener listener;

    public InterstitialAd(Context context) {}

    /** Sets the ad unit id, which the stand-in has no use for. */
    public void setAdUnitId(String unitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        // This is true as soon as loadAd returns, whereas the real ad counts as loaded only after
        // the SDK fetches one in the background.
        return request != null;
    }

    /** Shows the loaded ad, which closes at once. */
    public void show() {
        // This runs the close callback even when nothing is loaded; the real show() does nothing
        // without a loaded ad.
        request = null;
        if (listener != null)
            listener.onAdClosed();
    }
}
