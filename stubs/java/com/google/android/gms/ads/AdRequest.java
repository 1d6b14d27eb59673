package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request, which no registry serves. It asks for nothing.
 */
public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    public static class Builder {

        public Builder addTestDevice(String pDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
