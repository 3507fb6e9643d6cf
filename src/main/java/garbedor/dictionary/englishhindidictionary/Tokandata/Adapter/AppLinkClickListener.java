/*
 * Opens the store link for one row of the more-apps list. Each listener keeps its adapter and row
 * index. On click it reads that row's link from the adapter's appLinks and starts a view intent
 * through the adapter's context.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import unnamed.MoreAppsAdapter;

public class AppLinkClickListener implements View.OnClickListener {
    public final MoreAppsAdapter outerAdapter;
    public final int position;

    public AppLinkClickListener(MoreAppsAdapter adapter, int position) {
        this.outerAdapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(this.outerAdapter.appLinks.get(this.position));
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app can handle the view intent, the catch shows a long toast instead of
        // letting the exception end the app.
        try {
            this.outerAdapter.context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.outerAdapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
