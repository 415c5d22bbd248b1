/*
 * Static helpers that read and write app settings in the default SharedPreferences of the given
 * Context, each value under one of the private key constants below. Getters pass a fallback
 * meaning "not set": -1 for the gender and both timestamps, 0 for the duration and sort, false for
 * the flags and null for the download path. Setters open an editor, put one value and save it with
 * apply, except setLastShowAd, which uses commit. isShowAd combines two stored values, the last ad
 * time and the paid flag, into a throttle that also records each ad it allows.
 */
package evgeny.hackvk;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {

    private static final String GENDER = "GENDER";

    private static final String EQUALITY = "EQUALITY";

    /**
     * The key string differs from the constant name; getDuration and setDuration read and write
     * their int under it.
     */
    private static final String DURATION = "myId";

    private static final String SORT = "SORT";

    private static final String ALARM_LAST_CHECK = "ALARM_LAST_CHECK";

    private static final String RANDOM_DEVICE_ID = "RANDOM_DEVICE_ID";

    private static final String TOKEN = "TOKEN";

    /**
     * Holds the boolean read by readyToShowRate and set to true by setReadyToShowRate.
     */
    private static final String SD_CARD = "SD_CARD";

    private static final String SD_CARD_PATH = "SD_CARD_PATH";

    private static final String PAID_VERSION = "PAID_VERSION";

    private static final String LAST_SHOW_AD = "LAST_SHOW_AD";

    private static final String IS_CHECKED_TO_GOOGLE = "IS_CHECKED_TO_GOOGLE";

    private static final String LAST_CHECK_TO_GOOGLE = "LAST_CHECK_TO_GOOGLE";

    /**
     * Returns the epoch-millisecond time saved by setLastTimeCheckToGoogle, or -1 if none was
     * saved; CheckToGooglePlay relies on -1 so that it stores the first time only once.
     */
    public static Long getLastTimeCheckToGoogle(final Context ctx) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        return sPref.getLong(LAST_CHECK_TO_GOOGLE, -1);
    }

    /**
     * Always overwrites any earlier value with the current time, so callers must guard it to keep
     * the first timestamp.
     */
    public static void setLastTimeCheckToGoogle(final Context ctx) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putLong(LAST_CHECK_TO_GOOGLE, System.currentTimeMillis());
        ed.apply();
    }

    public static boolean isCheckedToGoogle(final Context ctx) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        return sPref.getBoolean(IS_CHECKED_TO_GOOGLE, false);
    }

    /**
     * One-way flag: only true is ever written here, and no method in this class sets it back to
     * false.
     */
    public static void setCheckedToGoogle(final Context ctx) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean(IS_CHECKED_TO_GOOGLE, true);
        ed.apply();
    }

    public static Integer getDuration(final Context context) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sPref.getInt(DURATION, 0);
    }

    /**
     * The Integer is unboxed for putInt, so a null argument throws NullPointerException; setSort
     * and setGender behave the same.
     */
    public static void setDuration(final Context context, final Integer duration) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(DURATION, duration);
        ed.apply();
    }

    public static Integer getSort(final Context context) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sPref.getInt(SORT, 0);
    }

    public static void setSort(final Context context, final Integer sort) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(SORT, sort);
        ed.apply();
    }

    /**
     * -1 means no gender has been saved yet.
     */
    public static Integer getGender(final Context context) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sPref.getInt(GENDER, -1);
    }

    public static void setGender(final Context context, final Integer gender) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putInt(GENDER, gender);
        ed.apply();
    }

    public static boolean getEquality(final Context context) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sPref.getBoolean(EQUALITY, false);
    }

    public static void setEquality(final Context context, boolean equality) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean(EQUALITY, equality);
        ed.apply();
    }

    public static boolean isPaidVersion(Context ctx) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        return sPref.getBoolean(PAID_VERSION, false);
    }

    public static void setPaidVersion(Context ctx, boolean isPaidVersion) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean(PAID_VERSION, isPaidVersion);
        ed.apply();
    }

    public static boolean readyToShowRate(Context ctx) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        return sPref.getBoolean(SD_CARD, false);
    }

    /**
     * Only ever sets the flag to true; no method here clears it.
     */
    public static void setReadyToShowRate(Context ctx) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean(SD_CARD, true);
        ed.apply();
    }

    /**
     * Returns null until setDownloadPath has stored a path.
     */
    public static String getDownloadPath(Context ctx) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        return sPref.getString(SD_CARD_PATH, null);
    }

    public static void setDownloadPath(Context ctx, String downloadPath) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(SD_CARD_PATH, downloadPath);
        ed.apply();
    }

    /**
     * Allows at most one ad per 22 seconds (1000 * 22 = 22000 ms) and none in the paid version. A
     * true result also stamps the current time, so calling this claims the slot. Example: last ad
     * at 100000 ms; a call at 110000 returns false, while a call at 122001 returns true and stores
     * 122001. With nothing stored, the default -1 makes the first unpaid call return true.
     */
    public static boolean isShowAd(Context ctx) {
        if (System.currentTimeMillis() > getLastShowAd(ctx) + 1000 * 22 && !isPaidVersion(ctx)) {
            setLastShowAd(ctx);
            return true;
        }
        return false;
    }

    /**
     * Returns -1 when no ad has been recorded, which lets the first time comparison in isShowAd
     * pass.
     */
    private static Long getLastShowAd(Context ctx) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        return sPref.getLong(LAST_SHOW_AD, -1);
    }

    /**
     * Uses commit, which writes synchronously, unlike the apply used by the other setters.
     */
    public static void setLastShowAd(Context ctx) {
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putLong(LAST_SHOW_AD, System.currentTimeMillis());
        ed.commit();
    }
}
