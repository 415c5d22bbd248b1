package com.yandex.mobile.ads.nativeads.template.appearance;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: it keeps what the stand-in
 * banner draws, the banner's and the title's appearance.
 */
public class NativeTemplateAppearance {

    private final BannerAppearance bannerAppearance;
    private final TextAppearance titleAppearance;

    NativeTemplateAppearance(final Builder builder) {
        bannerAppearance = builder.bannerAppearance;
        titleAppearance = builder.titleAppearance;
    }

    public BannerAppearance getBannerAppearance() {
        return bannerAppearance;
    }

    public TextAppearance getTitleAppearance() {
        return titleAppearance;
    }

    public static class Builder {

        private BannerAppearance bannerAppearance;
        private TextAppearance titleAppearance;

        public Builder withBannerAppearance(final BannerAppearance bannerAppearance) {
            this.bannerAppearance = bannerAppearance;
            return this;
        }

        public Builder withTitleAppearance(final TextAppearance titleAppearance) {
            this.titleAppearance = titleAppearance;
            return this;
        }

        /**
         * Call-to-action, image, age, body and rating appearances are dropped here; the real
         * template applies each to its part of the banner.
         */
        public Builder withCallToActionAppearance(final ButtonAppearance callToActionAppearance) {
            return this;
        }

        public Builder withImageAppearance(final ImageAppearance imageAppearance) {
            return this;
        }

        public Builder withAgeAppearance(final TextAppearance ageAppearance) {
            return this;
        }

        public Builder withBodyAppearance(final TextAppearance bodyAppearance) {
            return this;
        }

        public Builder withRatingAppearance(final RatingAppearance ratingAppearance) {
            return this;
        }

        public NativeTemplateAppearance build() {
            return new NativeTemplateAppearance(this);
        }
    }
}
