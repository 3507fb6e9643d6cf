/*
 * Opens the address held in AppLinks.acLink in whatever app handles it when the device reports a
 * network, and otherwise shows a short toast. This matches the more button handler that
 * Sec_Start_Activity.onCreate sets up.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import unnamed.AppLinks;

public class MoreAppsClickListener implements View.OnClickListener {

    public final Sec_Start_Activity activity;

    public MoreAppsClickListener(Sec_Start_Activity sec_Start_Activity) {
        this.activity = sec_Start_Activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.isOnline()) {
            // acLink is read at click time, so a value that Sec_Start_Activity.loadMoreApps
            // replaced from cached data is the one opened.
            Intent goOnline = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.acLink));
            try {
                this.activity.startActivity(goOnline);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this.activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();
        }
    }
}
