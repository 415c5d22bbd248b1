package com.mopub.mobileads;

/**
 * Stand-in for MoPub's interstitial, which is not rebuilt here: the type alone, since the app only
 * declares a field of it.
 */
public class MoPubInterstitial {
}
