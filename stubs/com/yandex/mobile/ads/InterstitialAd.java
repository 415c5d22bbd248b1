package com.yandex.mobile.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: a load answers later on the
 * main thread, and show() puts up a plain dialog with the ad's text.
 */
public class InterstitialAd {

    private final Context context;
    private String blockId;
    private InterstitialEventListener listener;

    public InterstitialAd(final Context context) {
        this.context = context;
    }

    public void setBlockId(final String blockId) {
        this.blockId = blockId;
    }

    public void setInterstitialEventListener(final InterstitialEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(final AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final AdRequestError error = adRequest.send(context);
                if (error != null) {
                    listener.onInterstitialFailedToLoad(error);
                } else {
                    listener.onInterstitialLoaded();
                }
            }
        });
    }

    /**
     * Shows an AlertDialog here; the real SDK opens a full-screen ad instead.
     */
    public void show() {
        new AlertDialog.Builder(context).setMessage("Advertisement: " + blockId).show();
    }
}
