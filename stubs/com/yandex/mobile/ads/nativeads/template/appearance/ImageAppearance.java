package com.yandex.mobile.ads.nativeads.template.appearance;

import com.yandex.mobile.ads.nativeads.template.SizeConstraint;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here; the stand-in banner draws no
 * image.
 */
public class ImageAppearance {

    public static class Builder {

        /**
         * Drops the width constraint, unlike the real SDK.
         */
        public Builder setWidthConstraint(final SizeConstraint widthConstraint) {
            return this;
        }

        public ImageAppearance build() {
            return new ImageAppearance();
        }
    }
}
