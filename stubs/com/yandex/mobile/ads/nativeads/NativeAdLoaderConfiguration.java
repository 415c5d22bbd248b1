package com.yandex.mobile.ads.nativeads;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: keeps the block id.
 */
public class NativeAdLoaderConfiguration {

    final String blockId;

    NativeAdLoaderConfiguration(final String blockId) {
        this.blockId = blockId;
    }

    public static class Builder {

        private final String blockId;

        /**
         * Image flag and sizes are ignored here, unlike the real SDK.
         */
        public Builder(final String blockId, final boolean shouldLoadImagesAutomatically) {
            this.blockId = blockId;
        }

        public Builder setImageSizes(final String... imageSizes) {
            return this;
        }

        public NativeAdLoaderConfiguration build() {
            return new NativeAdLoaderConfiguration(blockId);
        }
    }
}
