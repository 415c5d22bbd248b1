package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: a load answers later on the
 * main thread with a content ad made from the block id.
 */
public class NativeAdLoader {

    private final Context context;
    private final NativeAdLoaderConfiguration configuration;
    private OnLoadListener listener;

    public NativeAdLoader(final Context context, final NativeAdLoaderConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    public void setOnLoadListener(final OnLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(final AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final AdRequestError error = adRequest.send(context);
                if (error != null) {
                    listener.onAdFailedToLoad(error);
                    return;
                }
                // Always delivers a content ad whose text is the block id; the real SDK returns
                // whichever ad type its server sends, with real content.
                listener.onContentAdLoaded(new NativeContentAd() {
                    @Override
                    public String getText() {
                        return "Advertisement: " + configuration.blockId;
                    }
                });
            }
        });
    }

    public interface OnLoadListener {

        void onAdFailedToLoad(AdRequestError error);

        void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd);

        void onContentAdLoaded(NativeContentAd nativeContentAd);
    }
}
