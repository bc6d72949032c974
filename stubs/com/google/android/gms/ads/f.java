package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's request builder.
 */
public class f {

    /** Adds a test device, which the stand-in has no use for. */
    public f b(String device) {
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2();
    }
}
