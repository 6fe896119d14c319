package com.google.ads.mediation.admob;

/**
 * Stand-in for the AdMob mediation adapter (the ad SDK is not served here): only its class is
 * used, as the key of an AdRequest's network extras.
 */
public final class AdMobAdapter {
}
