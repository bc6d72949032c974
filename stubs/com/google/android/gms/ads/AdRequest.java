package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request: each build gives a new one.
 */
public class AdRequest {

    AdRequest() {}

    /**
     * Stand-in for the ad SDK's request builder.
     */
    public static class Builder {

        /** Adds a test device, which the stand-in has no use for. */
        public Builder addTestDevice(String device) {
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            // The request carries nothing, not even the added test devices, whereas the real
            // builder's request holds them for the SDK to use.
            return new AdRequest();
        }
    }
}
