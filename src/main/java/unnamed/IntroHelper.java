/*
 * Shows a one-time coach mark over the activity: a translucent black full-screen FrameLayout
 * holding a white box with the message and a "got it" label. Once layout has run, the box is moved
 * to sit just below the target view. A boolean per usageId in the "intro_helper" preferences
 * records a dismissal, and later calls with that id return at once. Dismissing the mark sets the
 * flag, removes the overlay and then calls the listener, if there is one.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import garbedor.dictionary.englishhindidictionary.R;

/**
 * Show-once coach marks: a dimmed overlay that points at a view with a short text. Each usage id is
 * shown once; dismissing it (a tap anywhere when dismissOnTouch, else the button) calls the listener.
 */
public class IntroHelper {
    public final Activity activity;
    public final SharedPreferences shown;

    public IntroHelper(Activity activity) {
        this.activity = activity;
        this.shown = activity.getSharedPreferences("intro_helper", Activity.MODE_PRIVATE);
    }

    public void showIntro(final View target, String text, final String usageId, boolean dismissOnTouch,
                          final IntroDismissListener listener) {
        // Only a dismissal writes this flag, so an intro that is never dismissed is shown again on
        // the next call.
        if (shown.getBoolean(usageId, false)) {
            return;
        }
        final FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0xB3000000);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(32, 32, 32, 32);
        TextView message = new TextView(activity);
        message.setText(text);
        message.setTextSize(16);
        TextView gotIt = new TextView(activity);
        gotIt.setText(R.string.intro_got_it);
        gotIt.setTextColor(0xFF1565C0);
        gotIt.setPadding(0, 24, 0, 0);
        box.addView(message);
        box.addView(gotIt);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        params.leftMargin = 24;
        params.rightMargin = 24;
        overlay.addView(box, params);
        // Below the target, once the screen is laid out.
        overlay.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                target.getLocationInWindow(location);
                // The box's top goes to the target's y in the window plus its height; for example,
                // a target at y 200 with height 48 puts the box at 248.
                params.topMargin = location[1] + target.getHeight();
                // The box is the overlay's only child, so getChildAt(0) returns it.
                overlay.updateViewLayout(overlay.getChildAt(0), params);
            }
        });
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown.edit().putBoolean(usageId, true).apply();
                ((ViewGroup) overlay.getParent()).removeView(overlay);
                // The listener may be null, as IntroNextStep passes it.
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        };
        gotIt.setOnClickListener(dismiss);
        if (dismissOnTouch) {
            overlay.setOnClickListener(dismiss);
        }
        activity.addContentView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
