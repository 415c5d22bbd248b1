package com.yandex.mobile.ads;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: why a load failed.
 */
public class AdRequestError {

    private final String description;

    public AdRequestError(final String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
