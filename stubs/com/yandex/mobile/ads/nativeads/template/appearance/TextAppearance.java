package com.yandex.mobile.ads.nativeads.template.appearance;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: the stand-in banner draws
 * the text colour.
 */
public class TextAppearance {

    private final int textColor;

    TextAppearance(final int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public static class Builder {

        private int textColor;

        public Builder setTextColor(final int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Text size is dropped here, unlike the real SDK, which applies it.
         */
        public Builder setTextSize(final float textSize) {
            return this;
        }

        public TextAppearance build() {
            return new TextAppearance(textColor);
        }
    }
}
