package com.yandex.mobile.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: a request that succeeds
 * whenever the device has an active network connection.
 */
public class AdRequest {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns null when the request can be served, else the error to report.
     */
    public AdRequestError send(final Context context) {
        final NetworkInfo network = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only connectivity decides here; the real SDK fetches ads from servers, which can still
        // fail.
        if (network == null || !network.isConnected()) {
            return new AdRequestError("No active network connection");
        }
        return null;
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
