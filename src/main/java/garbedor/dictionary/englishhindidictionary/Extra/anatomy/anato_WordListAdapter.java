/*
 * List adapter that renders each AnatomyWord in items as a fic_word row showing the word and its
 * meaning. Tapping a row opens anato_Details for that word. The tap handler stores the row's
 * position in AnatomyWordsFragment.selectedPosition, starts the activity, and then asks
 * First_Start_Activity to show an interstitial. FinishOnClickListener is a dialog button handler
 * that closes the host activity.
 */
package garbedor.dictionary.englishhindidictionary.Extra.anatomy;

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

import unnamed.AnatomyWordsFragment;
import unnamed.AnatomyWord;
import unnamed.AnatomyWordSource;

public class anato_WordListAdapter extends BaseAdapter {
    public Activity activity;
    public LayoutInflater inflater;
    /**
     * getCount and getView read this list directly, so the number of rows is its size.
     */
    public List<AnatomyWord> items = new ArrayList<>();

    public anato_WordListAdapter(Activity activity, AnatomyWordSource wordListData) {
        this.activity = activity;
        this.inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so an id stays with the same word only while items
        // keeps its order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        AnatomyWord item = this.items.get(position);

        // Recycled rows keep their inflated views, and only a null convertView inflates a new row.
        // Texts and the click listener are set again on each call, so a reused row never shows the
        // previous word.
        if (convertView == null)
            v = this.inflater.inflate(R.layout.fic_word, null);
        TextView txtEnText = v.findViewById(R.id.english);
        RelativeLayout relativeLayout = v.findViewById(R.id.cardview);
        TextView txtBnText = v.findViewById(R.id.bangla);

        txtBnText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "Roboto-Light.ttf"));

        txtEnText.setText(item.word);
        txtBnText.setText(item.meaning);

        // position comes from items, while anato_Details indexes AnatomyWordsFragment.words, so
        // both lists must hold the same words in the same order.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, anato_Details.class);
                // Must be set before startActivity, because anato_Details uses it in onCreate as
                // an index into AnatomyWordsFragment.words.
                AnatomyWordsFragment.selectedPosition = position;
                activity.startActivity(intent);
                // This is called after startActivity, so the interstitial request follows the
                // launch of the details screen.
                First_Start_Activity.showInterstitialAd();
            }
        });
        return v;

    }

    public class FinishOnClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            anato_WordListAdapter.this.activity.finish();
        }
    }
}
