package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner size, which no registry serves: only SMART_BANNER.
 */
public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize(50);

    /** Height of the banner in dp. */
    final int heightDp;

    private AdSize(int pHeightDp) {
        heightDp = pHeightDp;
    }
}
