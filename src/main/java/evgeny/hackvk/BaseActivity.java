/*
 * Loads a Yandex native ad and shows it inside the layout's nativeView container, in a dark or a
 * light style. Each load method inflates a NativeBannerView from R.layout.yandex_layout and starts
 * an asynchronous NativeAdLoader request. On success it hands the ad and that view to the matching
 * styling method, which applies colours, binds the ad and swaps the view into the container. The
 * layout set by the subclass must contain a LinearLayout with id nativeView. Both paths share the
 * nativeView field and reassign it on each use.
 */
package evgeny.hackvk;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.mopub.mobileads.MoPubInterstitial;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdLoaderConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAppInstallAd;
import com.yandex.mobile.ads.nativeads.NativeContentAd;
import com.yandex.mobile.ads.nativeads.NativeGenericAd;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;
import com.yandex.mobile.ads.nativeads.template.SizeConstraint;
import com.yandex.mobile.ads.nativeads.template.appearance.BannerAppearance;
import com.yandex.mobile.ads.nativeads.template.appearance.ButtonAppearance;
import com.yandex.mobile.ads.nativeads.template.appearance.ImageAppearance;
import com.yandex.mobile.ads.nativeads.template.appearance.NativeTemplateAppearance;
import com.yandex.mobile.ads.nativeads.template.appearance.RatingAppearance;
import com.yandex.mobile.ads.nativeads.template.appearance.TextAppearance;

public class BaseActivity extends AppCompatActivity {


    protected MoPubInterstitial mInterstitial;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The container the banner is placed in. loadYandexNativeBlackBack looks it up before the
     * request, and setYandexAdWhiteBack looks it up when the ad arrives.
     */
    protected LinearLayout nativeView;

    /**
     * Requests a native ad for the dark style. The container is looked up immediately, so the
     * content view must already be set. The banner view is inflated with a null parent and is
     * attached only once an ad loads.
     */
    public void loadYandexNativeBlackBack() {
        nativeView = findViewById(R.id.nativeView);
        final NativeBannerView nativeBannerView =
                (NativeBannerView) View.inflate(getActivity(), R.layout.yandex_layout, null);
        // Asks for small images, which suit the fixed-width image slot set in the appearance.
        NativeAdLoaderConfiguration adLoaderConfiguration = new NativeAdLoaderConfiguration
                .Builder("YOUR_YANDEX_NATIVE_BLOCK_ID", true)
                .setImageSizes("small")
                .build();
        NativeAdLoader mNativeAdLoader = new NativeAdLoader(getActivity(), adLoaderConfiguration);
        // Callbacks arrive later. A failure hides the detached banner and logs the reason, and
        // either ad kind goes to setYandexAd.
        mNativeAdLoader.setOnLoadListener(new NativeAdLoader.OnLoadListener() {
            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError adRequestError) {
                if (nativeBannerView != null) {
                    nativeBannerView.setVisibility(View.GONE);
                }
                System.out.println("onAdFailedToLoad = " + adRequestError.getDescription());
            }

            // App-install and content ads share the NativeGenericAd base type, so one styling
            // method serves both.
            @Override
            public void onAppInstallAdLoaded(@NonNull final NativeAppInstallAd nativeAppInstallAd) {
                setYandexAd(nativeAppInstallAd, nativeBannerView);
                System.out.println("onAdLoaded");
            }

            @Override
            public void onContentAdLoaded(@NonNull final NativeContentAd nativeContentAd) {
                System.out.println("onAdLoaded");
                setYandexAd(nativeContentAd, nativeBannerView);
            }
        });
        // Starts loading asynchronously; nothing is shown until one of the callbacks above runs.
        mNativeAdLoader.loadAd(AdRequest.builder().build());

    }

    /**
     * Styles the banner for a dark screen: black background and border, green text and rating
     * stars, and a green call-to-action button with black text. The image slot has a fixed width
     * of 60. It then binds the ad and replaces whatever the container held with this banner, so
     * repeated loads do not stack banners. It uses the nativeView found by
     * loadYandexNativeBlackBack; if that lookup returned null, removeAllViews throws.
     */
    private void setYandexAd(final NativeGenericAd nativeAd, final NativeBannerView nativeBannerView) {
        final NativeTemplateAppearance nativeTemplateAppearance =
                new NativeTemplateAppearance.Builder()
                        .withBannerAppearance(new BannerAppearance.Builder()
                                .setBorderColor(Color.BLACK)
                                .build())
                        .withCallToActionAppearance(new ButtonAppearance.Builder()
                                .setTextAppearance(new TextAppearance.Builder()
                                        .setTextColor(Color.BLACK)
                                        .setTextSize(14)
                                        .build())
                                .setNormalColor(Color.GREEN)
                                .setPressedColor(Color.GRAY)
                                .setBorderColor(Color.GREEN)
                                .setBorderWidth(1)
                                .build())
                        .withImageAppearance(new ImageAppearance.Builder()
                                .setWidthConstraint(new SizeConstraint(
                                        SizeConstraint.SizeConstraintType.FIXED, 60))
                                .build())
                        .withAgeAppearance(new TextAppearance.Builder()
                                .setTextColor(Color.GREEN).setTextSize(12)
                                .build())
                        .withBodyAppearance(new TextAppearance.Builder()
                                .setTextColor(Color.GREEN).setTextSize(12)
                                .build())
                        .withRatingAppearance(new RatingAppearance.Builder()
                                .setProgressStarColor(Color.GREEN).build())
                        .withTitleAppearance(new TextAppearance.Builder().setTextColor(Color.GREEN).setTextSize(14)
                                .build())
                        .withBannerAppearance(
                                new BannerAppearance.Builder().setBackgroundColor(Color.BLACK).build())
                        .build();
        nativeBannerView.applyAppearance(nativeTemplateAppearance);
        nativeBannerView.setAd(nativeAd);
        nativeBannerView.setVisibility(View.VISIBLE);
        nativeView.removeAllViews();
        nativeView.addView(nativeBannerView);
        nativeView.setVisibility(View.VISIBLE);
    }

    /**
     * Same flow as loadYandexNativeBlackBack but with the light style; here the container is not
     * looked up until the ad arrives.
     */
    public void loadYandexNativeWhiteBack() {
        final NativeBannerView nativeBannerView =
                (NativeBannerView) View.inflate(getActivity(), R.layout.yandex_layout, null);
        NativeAdLoaderConfiguration adLoaderConfiguration = new NativeAdLoaderConfiguration
                .Builder("YOUR_YANDEX_NATIVE_BLOCK_ID", true)
                .setImageSizes("small")
                .build();
        NativeAdLoader mNativeAdLoader = new NativeAdLoader(getActivity(), adLoaderConfiguration);
        mNativeAdLoader.setOnLoadListener(new NativeAdLoader.OnLoadListener() {
            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError adRequestError) {
                if (nativeBannerView != null) {
                    nativeBannerView.setVisibility(View.GONE);
                }
                System.out.println("onAdFailedToLoad = " + adRequestError.getDescription());
            }

            @Override
            public void onAppInstallAdLoaded(@NonNull final NativeAppInstallAd nativeAppInstallAd) {
                setYandexAdWhiteBack(nativeAppInstallAd, nativeBannerView);
                System.out.println("onAdLoaded");
            }

            @Override
            public void onContentAdLoaded(@NonNull final NativeContentAd nativeContentAd) {
                System.out.println("onAdLoaded");
                setYandexAdWhiteBack(nativeContentAd, nativeBannerView);
            }
        });
        mNativeAdLoader.loadAd(AdRequest.builder().build());

    }

    /**
     * Light variant: white background and border, black title, body and age text, and the app's
     * action_bar colour for the button and rating stars. It looks up nativeView itself, so it does
     * not depend on loadYandexNativeBlackBack having run. Any exception, such as one from a
     * missing container, is caught and discarded, so the activity carries on without the ad.
     */
    private void setYandexAdWhiteBack(final NativeGenericAd nativeAd, final NativeBannerView nativeBannerView) {
        try {
            nativeView = findViewById(R.id.nativeView);

            final NativeTemplateAppearance nativeTemplateAppearance =
                    new NativeTemplateAppearance.Builder()
                            .withBannerAppearance(new BannerAppearance.Builder()
                                    .setBorderColor(Color.WHITE)
                                    .build())
                            .withCallToActionAppearance(new ButtonAppearance.Builder()
                                    .setTextAppearance(new TextAppearance.Builder()
                                            .setTextColor(Color.WHITE)
                                            .setTextSize(14)
                                            .build())
                                    .setNormalColor(ContextCompat.getColor(getActivity(), R.color.action_bar))
                                    .setPressedColor(ContextCompat.getColor(getActivity(), R.color.action_bar))
                                    .setBorderColor(ContextCompat.getColor(getActivity(), R.color.action_bar))
                                    .setBorderWidth(1)
                                    .build())
                            .withImageAppearance(new ImageAppearance.Builder()
                                    .setWidthConstraint(new SizeConstraint(
                                            SizeConstraint.SizeConstraintType.FIXED, 60))
                                    .build())
                            .withAgeAppearance(new TextAppearance.Builder()
                                    .setTextColor(Color.BLACK).setTextSize(12)
                                    .build())
                            .withBodyAppearance(new TextAppearance.Builder()
                                    .setTextColor(Color.BLACK).setTextSize(12)
                                    .build())
                            .withRatingAppearance(new RatingAppearance.Builder()
                                    .setProgressStarColor(ContextCompat.getColor(getActivity(), R.color.action_bar)).build())
                            .withTitleAppearance(new TextAppearance.Builder().setTextColor(Color.BLACK).setTextSize(14)
                                    .build())
                            .withBannerAppearance(
                                    new BannerAppearance.Builder().setBackgroundColor(Color.WHITE).build())
                            .build();
            nativeBannerView.applyAppearance(nativeTemplateAppearance);
            nativeBannerView.setAd(nativeAd);
            nativeBannerView.setVisibility(View.VISIBLE);
            nativeView.removeAllViews();
            nativeView.addView(nativeBannerView);
            nativeView.setVisibility(View.VISIBLE);
        } catch (final Exception e) {

        }
    }

    /**
     * Returns this activity so the ad code can pass it wherever an Activity or Context is needed.
     */
    public Activity getActivity() {
        return this;
    }
}
