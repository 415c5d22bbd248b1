package com.yandex.mobile.ads.nativeads;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here.
 */
public interface NativeContentAd extends NativeGenericAd {
}
