/*
 * Everything this timer touches belongs to the activity: each tick writes into its chronometer,
 * and the finish sets its gameOver flag before showing its time-out dialog, only while the
 * activity is not finishing.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.Locale;

import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.GameActivity;

/** Time attack's timer: shows the time left as mm:ss and ends the game with the time-out dialog. */
public class CountDown extends CountDownTimer {
    public final GameActivity activity;

    public CountDown(GameActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up, so 1500 ms left shows 00:02, 1 ms shows 00:01, and only onFinish writes
        // 00:00.
        long seconds = (millisUntilFinished + 999) / 1000;
        activity.chronometer.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.chronometer.setText("00:00");
        activity.gameOver = true;
        if (!activity.isFinishing() && activity.timeOutDialog != null && !activity.timeOutDialog.isShowing()) {
            activity.timeOutDialog.show();
        }
    }
}
