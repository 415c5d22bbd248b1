package com.yandex.mobile.ads.nativeads.template;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here; the banner draws no image.
 */
public class SizeConstraint {

    public SizeConstraint(final SizeConstraintType type, final float value) {
    }

    public enum SizeConstraintType {
        FIXED
    }
}
