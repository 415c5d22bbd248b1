/*
 * Shows a one-time dialog asking the user to rate the app on Google Play. All the work happens in
 * the constructor: it first records the first-seen time, then shows the dialog if the rate-ready
 * flag is set and the dialog has not been shown before. The state lives in AppPreferences rather
 * than in this object.
 */
package evgeny.hackvk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class CheckToGooglePlay {

    private final String SAVED_DATE = "save_date";
    SharedPreferences sPref;
    Activity context;

    /**
     * Pass an Activity that can show dialogs; constructing the object is what triggers the check.
     */
    public CheckToGooglePlay(final Activity context) {
        this.context = context;
        saveDateOnce();
        checkLast3Day();
    }

    private void checkLast3Day() {
        if (!AppPreferences.isCheckedToGoogle(context)) {
            if (AppPreferences.readyToShowRate(context)) {
                new MaterialDialog.Builder(context)
                        .title(R.string.check_to_google_play_title)
                        .content(R.string.check_to_google_play_desc)
                        .contentColorRes(R.color.text_check)
                        .negativeColorRes(R.color.text_grey)
                        .positiveText(R.string.check_to_google_play_ok)
                        .positiveColorRes(R.color.greenText)
                        .negativeText(R.string.check_to_google_play_bad)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction which) {
                                // The positive button opens the store page through ACTION_VIEW and
                                // shows a thank-you toast.
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.hackvk"));
                                context.startActivity(intent);
                                Toast.makeText(context, R.string.check_to_google_play_ok_thanks, Toast.LENGTH_LONG).show();
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull final DialogAction which) {
                        Toast.makeText(context, R.string.check_to_google_play_bad_thanks, Toast.LENGTH_LONG).show();
                    }
                }).show();
                // Marked as done right after show(), whichever button is pressed and even if the
                // dialog is dismissed, so it appears at most once.
                AppPreferences.setCheckedToGoogle(context);
            }
        }
    }


    /**
     * -1 means no time has been saved yet, so this keeps later launches from overwriting the first
     * timestamp. Once the dialog has been shown, nothing is saved.
     */
    private void saveDateOnce() {
        //сохраняем первоначальную дату только один раз
        if (!AppPreferences.isCheckedToGoogle(context)) {
            if (AppPreferences.getLastTimeCheckToGoogle(context) == -1) {
                AppPreferences.setLastTimeCheckToGoogle(context);
            }

        }
    }

}
