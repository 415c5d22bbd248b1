/*
 * Drives MainActivity under Robolectric, where the ad SDK's loads answer on the main looper and
 * fail when there is no active network. The tests check the layout, the single custom bar and its
 * back arrow, the black and white native banners, the paced interstitial, and the once-only rate
 * dialog with its store link and thank-you toasts. Preferences start empty in each test, so the
 * first start always sees a fresh ad window and no rate flag.
 */
package evgeny.hackvk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The native loader puts its block id into the banner text, so banner() checks for this id to
     * prove which block was requested.
     */
    private static final String BLOCK_ID = "YOUR_YANDEX_NATIVE_BLOCK_ID";

    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * setup() drives create, start and resume, so onCreate's banner load and interstitial check
     * have already run when this returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * With no active network, AdRequest.send returns an error, so every banner and interstitial
     * load reports a failure.
     */
    private void disconnect() {
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /**
     * Passes only if nativeView holds exactly one child, so a second banner added beside the first
     * fails it; the colours come from the banner and title appearances the activity builds.
     */
    private static NativeBannerView banner(final MainActivity activity, final int background, final int text) {
        final LinearLayout nativeView = activity.findViewById(R.id.nativeView);
        assertEquals(1, nativeView.getChildCount());
        final NativeBannerView banner = (NativeBannerView) nativeView.getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(background, ((ColorDrawable) banner.getBackground()).getColor());
        assertEquals(text, banner.getCurrentTextColor());
        assertTrue(banner.getText().toString().contains(BLOCK_ID));
        return banner;
    }

    /**
     * Keeps only MaterialDialog instances, because the interstitial is an AlertDialog and would
     * otherwise be counted as a rate dialog.
     */
    private static List<MaterialDialog> rateDialogs() {
        final List<MaterialDialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog) {
                found.add((MaterialDialog) dialog);
            }
        }
        return found;
    }

    @Test
    public void opensWithLayoutBarAndBlackBanner() {
        final MainActivity activity = start();
        assertTrue(activity.nativeView instanceof LinearLayout);
        banner(activity, Color.BLACK, Color.GREEN);
        assertTrue(activity.backIcon.isShown());
        // A fresh ad window lets isShowAd answer true on the first start, so the interstitial
        // dialog is already up when setup() returns.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void barIsAddedOnceAndArrowGoesBack() {
        final ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        // A second resume must not add another bar: two children means the layout plus exactly one
        // bar.
        controller.pause().resume();
        final MainActivity activity = controller.get();
        final ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        final View bar = content.getChildAt(1);
        assertTrue(activity.mActionBarSize > 0);
        // The bar's height comes from mActionBarSize, which must already be measured and positive.
        assertEquals(activity.mActionBarSize, bar.getLayoutParams().height);
        assertEquals(activity.backIcon, ((ViewGroup) bar).getChildAt(0));

        activity.backIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whiteBannerReplacesTheBlackOne() {
        final MainActivity activity = start();
        activity.loadYandexNativeWhiteBack();
        // The white load answers on the main looper, so idling is needed before banner() sees it;
        // finding one child means the black banner was replaced, not kept.
        shadowOf(activity.getMainLooper()).idle();
        banner(activity, Color.WHITE, Color.BLACK);
    }

    @Test
    public void noNetworkShowsNoBannerAndNoInterstitial() {
        // Disconnecting before start makes the black load in onCreate fail too, and the paced
        // interstitial never loads, so no dialog appears.
        disconnect();
        final MainActivity activity = start();
        activity.loadYandexNativeWhiteBack();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.nativeView)).getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        // Paid mode keeps onCreate from showing an interstitial, so the later dialog can only come
        // from the direct showImageAd call, which shows even in paid mode.
        AppPreferences.setPaidVersion(ctx, true);
        final MainActivity activity = start();
        assertNull(ShadowDialog.getLatestDialog());
        ImageAd.showImageAd(activity);
        shadowOf(activity.getMainLooper()).idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message carries the interstitial block id, which shows which block was loaded.
        assertEquals("Advertisement: YOUR_YANDEX_INTERSTITIAL_BLOCK_ID",
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void rateDialogShownOnceWhenReadyAndOpensPlayStore() {
        start();
        // The first start only records when the check ran; with no ready flag, no rate dialog
        // appears.
        assertTrue(rateDialogs().isEmpty());
        assertTrue(AppPreferences.getLastTimeCheckToGoogle(ctx) != -1);

        AppPreferences.setReadyToShowRate(ctx);
        // Two starts after the flag is set must give one dialog, so showing it once must keep it
        // from appearing on the next start.
        final MainActivity activity = start();
        start();
        final List<MaterialDialog> dialogs = rateDialogs();
        assertEquals(1, dialogs.size());

        // The positive button opens the store listing through ACTION_VIEW from the first activity,
        // then toasts the ok-thanks text.
        dialogs.get(0).getActionButton(DialogAction.POSITIVE).performClick();
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.hackvk",
                intent.getDataString());
        assertEquals(ctx.getString(R.string.check_to_google_play_ok_thanks), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogNegativeThanks() {
        AppPreferences.setReadyToShowRate(ctx);
        start();
        rateDialogs().get(0).getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(ctx.getString(R.string.check_to_google_play_bad_thanks), ShadowToast.getTextOfLatestToast());
    }
}
