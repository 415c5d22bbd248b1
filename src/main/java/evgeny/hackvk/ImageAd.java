/*
 * Loads a Yandex full-screen interstitial for the given activity and shows it as soon as it has
 * loaded. Each call creates a new ad object, and load failures are ignored, so in that case
 * nothing appears.
 */
package evgeny.hackvk;

import android.app.Activity;

import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.InterstitialAd;
import com.yandex.mobile.ads.InterstitialEventListener;

public class ImageAd {

    public static void showImageAd(Activity activity) {
        final AdRequest adRequest = new AdRequest.Builder()
                .build();


        final InterstitialAd mInterstitialAd = new InterstitialAd(activity);
        // Block ID объявления, полученный в веб-интерфейсе Яндекса
        mInterstitialAd.setBlockId("YOUR_YANDEX_INTERSTITIAL_BLOCK_ID");

        //Отвечаем на события, интересующие нас
        mInterstitialAd.setInterstitialEventListener(new InterstitialEventListener.SimpleInterstitialEventListener() {
            @Override
            public void onInterstitialLoaded() {
                // Показываем объявление в ответ на событие
                mInterstitialAd.show();
            }

            @Override
            public void onInterstitialFailedToLoad(final AdRequestError error) {
            }
        });
        // Loading is asynchronous, so showImageAd returns before the ad appears.
        mInterstitialAd.loadAd(adRequest);

    }
}
