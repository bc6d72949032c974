package com.google.android.gms.ads;

import java.util.List;

/**
 * Stand-in for the ad SDK's ad request: the test devices that its builder was given.
 */
public class d_2 {

    final List<String> testDevices;

    d_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
