/*
 * Checks AppPreferences against Robolectric's clock and a fresh preference store. It covers
 * isShowAd pacing across a window shorter than 23 seconds, paid mode overriding that pacing, and
 * the default and stored values of the search settings and the download path.
 */
package evgeny.hackvk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "evgeny.hackvk")
public class AppPreferencesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Idling the main looper moves Robolectric's clock ahead by 23 seconds, which is enough for
     * isShowAd to allow the next ad.
     */
    private void passAdWindow() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(23));
    }

    @Test
    public void adIsPacedAndNeverShownWhenPaid() {
        // A device's wall clock, which the instrumented app classes read from Robolectric's clock.
        SystemClock.setCurrentTimeMillis(1_765_000_000_000L);
        // The first call answers true and starts a window, so a second call at the same instant
        // answers false.
        assertTrue(AppPreferences.isShowAd(ctx));
        assertFalse(AppPreferences.isShowAd(ctx));
        passAdWindow();
        assertTrue(AppPreferences.isShowAd(ctx));

        // Paid mode holds the ad back even after the window has passed.
        AppPreferences.setPaidVersion(ctx, true);
        passAdWindow();
        assertTrue(AppPreferences.isPaidVersion(ctx));
        assertFalse(AppPreferences.isShowAd(ctx));

        // The false answer in paid mode started no new window, so clearing paid mode gives an ad
        // at once without idling.
        AppPreferences.setPaidVersion(ctx, false);
        assertFalse(AppPreferences.isPaidVersion(ctx));
        assertTrue(AppPreferences.isShowAd(ctx));
    }

    @Test
    public void searchSettingsReadBackWithTheirDefaults() {
        // Unset search settings read back as gender -1, equality false, duration 0 and sort 0.
        assertEquals(Integer.valueOf(-1), AppPreferences.getGender(ctx));
        assertFalse(AppPreferences.getEquality(ctx));
        assertEquals(Integer.valueOf(0), AppPreferences.getDuration(ctx));
        assertEquals(Integer.valueOf(0), AppPreferences.getSort(ctx));

        AppPreferences.setGender(ctx, 2);
        AppPreferences.setEquality(ctx, true);
        AppPreferences.setDuration(ctx, 30);
        AppPreferences.setSort(ctx, 1);
        assertEquals(Integer.valueOf(2), AppPreferences.getGender(ctx));
        assertTrue(AppPreferences.getEquality(ctx));
        assertEquals(Integer.valueOf(30), AppPreferences.getDuration(ctx));
        assertEquals(Integer.valueOf(1), AppPreferences.getSort(ctx));
    }

    @Test
    public void downloadPathIsNullUntilSet() {
        assertNull(AppPreferences.getDownloadPath(ctx));
        AppPreferences.setDownloadPath(ctx, "/sdcard/Download");
        assertEquals("/sdcard/Download", AppPreferences.getDownloadPath(ctx));
    }
}
