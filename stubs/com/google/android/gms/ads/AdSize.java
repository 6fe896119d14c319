package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdSize (the SDK is not served here): a width and height in dp.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
