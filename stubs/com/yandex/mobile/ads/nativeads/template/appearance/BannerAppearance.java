package com.yandex.mobile.ads.nativeads.template.appearance;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: the stand-in banner draws
 * its background colour, and no border.
 */
public class BannerAppearance {

    private final int backgroundColor;

    BannerAppearance(final int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public static class Builder {

        private int backgroundColor;

        public Builder setBackgroundColor(final int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Border colour is ignored here; the real banner draws it.
         */
        public Builder setBorderColor(final int borderColor) {
            return this;
        }

        public BannerAppearance build() {
            return new BannerAppearance(backgroundColor);
        }
    }
}
