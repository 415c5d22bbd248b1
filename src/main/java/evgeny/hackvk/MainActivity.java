/*
 * Inflates the layout first, as the black banner goes into its nativeView, then runs the rate
 * check and the banner load, and shows the interstitial only when isShowAd allows it.
 */
package evgeny.hackvk;

import android.os.Bundle;

/**
 * Launcher screen: the transparent bar, the rate check, the black native ad and, when paced, the
 * interstitial.
 */
public class MainActivity extends BaseTransparentABActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new CheckToGooglePlay(this);
        loadYandexNativeBlackBack();
        if (AppPreferences.isShowAd(this)) {
            ImageAd.showImageAd(this);
        }
    }
}
