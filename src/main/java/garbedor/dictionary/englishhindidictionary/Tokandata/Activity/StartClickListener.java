/*
 * Start button listener: it sets the static startClicked flag, queues the activity's current
 * showAdRunnable on its handler 4 s ahead, then opens adb_WelcomeActivity, the same as the start
 * lambda in Sec_Start_Activity.onCreate.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import android.content.Intent;
import android.view.View;

import garbedor.dictionary.englishhindidictionary.voice.activity.adb_WelcomeActivity;

public class StartClickListener implements View.OnClickListener {

    public final Sec_Start_Activity activity;

    public StartClickListener(Sec_Start_Activity sec_Start_Activity) {
        this.activity = sec_Start_Activity;
    }

    @Override
    public void onClick(View v) {
        Sec_Start_Activity.startClicked = true;
        // showAdRunnable is assigned in onResume, so this click relies on the activity having
        // resumed at least once.
        this.activity.handler.postDelayed(this.activity.showAdRunnable, 4000);
        this.activity.startActivity(new Intent(this.activity, adb_WelcomeActivity.class));
    }
}
