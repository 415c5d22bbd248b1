package com.yandex.mobile.ads.nativeads.template.appearance;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here; the stand-in banner draws no
 * button.
 */
public class ButtonAppearance {

    /**
     * All settings are dropped here, unlike the real builder.
     */
    public static class Builder {

        public Builder setTextAppearance(final TextAppearance textAppearance) {
            return this;
        }

        public Builder setNormalColor(final int normalColor) {
            return this;
        }

        public Builder setPressedColor(final int pressedColor) {
            return this;
        }

        public Builder setBorderColor(final int borderColor) {
            return this;
        }

        public Builder setBorderWidth(final float borderWidth) {
            return this;
        }

        public ButtonAppearance build() {
            return new ButtonAppearance();
        }
    }
}
