/*
 * Click listener that forwards to Sec_Start_Activity.shareApp with the activity passed at
 * construction, the same call the share button makes in onCreate.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {

    public final Sec_Start_Activity activity;

    public ShareClickListener(Sec_Start_Activity sec_Start_Activity) {
        this.activity = sec_Start_Activity;
    }

    @Override
    public void onClick(View v) {
        Sec_Start_Activity.shareApp(this.activity);
    }
}
