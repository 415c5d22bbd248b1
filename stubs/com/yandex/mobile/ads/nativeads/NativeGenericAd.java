package com.yandex.mobile.ads.nativeads;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: an ad is its text.
 */
public interface NativeGenericAd {

    String getText();
}
