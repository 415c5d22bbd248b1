package com.yandex.mobile.ads.nativeads.template.appearance;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here; the stand-in banner draws no
 * rating.
 */
public class RatingAppearance {

    public static class Builder {

        /**
         * Drops star colour, unlike the real SDK.
         */
        public Builder setProgressStarColor(final int progressStarColor) {
            return this;
        }

        public RatingAppearance build() {
            return new RatingAppearance();
        }
    }
}
