package com.yandex.mobile.ads;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here.
 */
public interface InterstitialEventListener {

    /**
     * The real listener declares further callbacks too.
     */
    void onInterstitialLoaded();

    void onInterstitialFailedToLoad(AdRequestError error);

    class SimpleInterstitialEventListener implements InterstitialEventListener {

        @Override
        public void onInterstitialLoaded() {
        }

        @Override
        public void onInterstitialFailedToLoad(final AdRequestError error) {
        }
    }
}
