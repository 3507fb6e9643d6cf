/*
 * Passes a click on one banner item to the banner adapter's item-click listener, with the position
 * captured when the listener was built; when no listener is set, the click is ignored.
 */
package garbedor.dictionary.englishhindidictionary.voice.activity;

import android.view.View;

import unnamed.BannerImageAdapter;

public class BannerItemClickListener implements View.OnClickListener {
    public final BannerImageAdapter outerAdapter;
    public final int position;

    public BannerItemClickListener(BannerImageAdapter adapter, int position) {
        this.outerAdapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.outerAdapter.listener != null) {
            this.outerAdapter.listener.onItemClick(this.position);
        }
    }
}
