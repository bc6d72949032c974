package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request: each build gives a new one.
 */
public class d_2 {

    d_2() {}
}
