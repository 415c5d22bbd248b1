package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.NativeGenericAd;
import com.yandex.mobile.ads.nativeads.template.appearance.NativeTemplateAppearance;

/**
 * Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: a banner that shows the ad's
 * text in the banner's background colour and the title's text colour.
 */
public class NativeBannerView extends TextView {

    public NativeBannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Applies only background and title colours; the real template styles its other parts too.
     */
    public void applyAppearance(final NativeTemplateAppearance appearance) {
        setBackgroundColor(appearance.getBannerAppearance().getBackgroundColor());
        setTextColor(appearance.getTitleAppearance().getTextColor());
    }

    public void setAd(final NativeGenericAd ad) {
        setText(ad.getText());
    }
}
