package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's request builder.
 */
public class f {

    private final List<String> testDevices = new ArrayList<>();

    /** Adds a test device. */
    public f b(String device) {
        testDevices.add(device);
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2(new ArrayList<>(testDevices));
    }
}
