/*
 * A list adapter that shows each WordItem in items as a row with its term and definition. items is
 * a public list that this adapter never fills itself. Clicking a row stores its position in
 * BusinessWordsFragment.resultCount, opens busi_Details, and calls
 * First_Start_Activity.showInterstitialAd.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Busi;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.First_Start_Activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DelegateHolder;
import unnamed.BusinessWordsFragment;
import unnamed.WordItem;

public class busi_WordListAdapter extends BaseAdapter {
    public Activity activity;
    public LayoutInflater inflater;
    public List<WordItem> items = new ArrayList<>();

    public busi_WordListAdapter(Activity activity, DelegateHolder delegateHolder) {
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int location) {
        return this.items.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the ID, so IDs change whenever items is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WordItem item = this.items.get(position);

        // A recycled row view is reused as it is, so every field set below must be set again on
        // each call to avoid showing stale data.
        if (convertView == null) {
            // Inflated with no parent, so layout parameters from the row's root are not applied
            // against the list.
            convertView = this.inflater.inflate(R.layout.fic_word, null);
        }

        TextView name = convertView.findViewById(R.id.english);
        RelativeLayout cardview = convertView.findViewById(R.id.cardview);

        TextView rank = convertView.findViewById(R.id.bangla);

        rank.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "Roboto-Light.ttf"));
        name.setText(item.term);
        rank.setText(item.definition);
        // A new listener is attached on each bind, so a recycled row opens the entry for its
        // current position, not for the one it showed before.
        cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(busi_WordListAdapter.this.activity, busi_Details.class);
                // Must be set before the details screen reads it in onCreate. It indexes
                // BusinessWordsFragment.searchResults, so items must be in the same order as that
                // list.
                BusinessWordsFragment.resultCount = position;
                busi_WordListAdapter.this.activity.startActivity(intent);
                // Called after startActivity, so the ad request happens while the details screen
                // is opening.
                First_Start_Activity.showInterstitialAd();
            }
        });
        return convertView;
    }

    /**
     * A dialog button listener that finishes the activity this adapter was built with.
     */
    public class FinishDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            busi_WordListAdapter.this.activity.finish();
        }
    }
}
