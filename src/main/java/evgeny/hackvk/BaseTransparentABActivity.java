/*
 * Overlays a gradient bar, sized to the theme's action bar height, with a back arrow on top of the
 * content. The overlay is built on the first onResume only, and the arrow's padding is set on its
 * first draw, once its height has been measured.
 */
package evgeny.hackvk;

import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class BaseTransparentABActivity extends BaseActivity {

    protected ImageView backIcon;

    protected ImageView profileIcon;
    private RelativeLayout actionBarBackground;

    protected int mActionBarSize;

    /**
     * The API level, checked in the pre-draw listener to add extra top offset above KitKat.
     */
    int sdk = Build.VERSION.SDK_INT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the activity; this null check keeps the overlay from
        // being added again.
        if (backIcon == null) {
            TypedArray styledAttributes = getApplication().getTheme()
                    .obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            // actionBarSize resolved to pixels, or 0 if the theme lacks it.
            mActionBarSize = (int) styledAttributes.getDimension(0, 0);
            styledAttributes.recycle();

            backIcon = new ImageView(getApplicationContext());
            backIcon.setImageResource(R.mipmap.ic_arrow_back_white_24dp);
            // Padding needs the measured icon height, so it is set in a one-shot pre-draw listener
            // that removes itself. Example: a 168 px bar and a 72 px icon give (168 - 72) / 2 =
            // 48, so top padding 48 and bottom 38. Above KitKat these become 98 and -12. Returning
            // true lets the frame draw.
            backIcon.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            backIcon.getViewTreeObserver().removeOnPreDrawListener(this);
                            int verticalPadding = Math.round((mActionBarSize - backIcon.getMeasuredHeight()) / 2);
                            backIcon.setPadding(30, verticalPadding, 80, verticalPadding - 10);
                            if (sdk > Build.VERSION_CODES.KITKAT) {
                                backIcon.setPadding(30, verticalPadding + 50, 80, verticalPadding - 60);
                            }
                            return true;
                        }
                    });


            actionBarBackground = new RelativeLayout(this);
            actionBarBackground.addView(backIcon);
            actionBarBackground.setBackgroundResource(R.drawable.ab_gradient);
            // addContentView layers the bar over the existing layout instead of replacing it.
            addContentView(actionBarBackground, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mActionBarSize));


            backIcon.requestLayout();

            // Tapping the arrow acts like the system back button.
            backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    protected void onClosedActivity() {
        finish();
    }

}
