package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad. With no network and nothing to show, a load marks it
 * loaded, and showing it closes it at once and tells the listener.
 */
public class j {

    public d_2 request;
    private a_2 listener;

    public j(Context context) {}

    /** Sets the ad unit id, which the stand-in has no use for. */
    public void a(String unitId) {}

    /** Sets the listener. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(d_2 request) {
        this.request = request;
    }

    /** Tells whether an ad is loaded. */
    public boolean a() {
        return request != null;
    }

    /** Shows the loaded ad, which closes at once. */
    public void b() {
        request = null;
        if (listener != null)
            listener.c();
    }
}
