package com.torrilix.tiresizes;

import com.google.android.gms.ads.AdListener;

/**
 * Holds the activity so the callback can request the next interstitial.
 */
class AdCloseListener extends AdListener {

    final MainActivity activity;

    AdCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    // reload the interstitial once the current one is done
    @Override
    public void onAdClosed() {
        activity.loadAdRequest();
    }

}
