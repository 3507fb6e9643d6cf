/*
 * Sends the user to this app's store page through an ACTION_VIEW intent, with the same handling as
 * the rate button lambda in Sec_Start_Activity.onCreate.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class RateUsClickListener implements View.OnClickListener {

    public final Sec_Start_Activity activity;

    public RateUsClickListener(Sec_Start_Activity sec_Start_Activity) {
        this.activity = sec_Start_Activity;
    }

    @Override
    public void onClick(View v) {
        Intent goOnline = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=garbedor.dictionary.englishhindidictionary"));
        // NEW_TASK with CLEAR_TASK starts the store page in a fresh task and clears any existing
        // task that activity would otherwise join.
        goOnline.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            this.activity.startActivity(goOnline);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
