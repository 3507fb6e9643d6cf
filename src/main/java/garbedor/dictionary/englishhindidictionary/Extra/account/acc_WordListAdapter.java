/*
 * Binds TranslationPair entries to row views that show the English word and its translation, and
 * opens acc_Details when a row's card is tapped. The tap handler writes the row position into the
 * static AccountWordsFragment.resultCount, starts the details screen and then calls
 * First_Start_Activity.showInterstitialAd. items starts empty, and nothing in this class adds to
 * it.
 */
package garbedor.dictionary.englishhindidictionary.Extra.account;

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

import unnamed.AccountWordSource;
import unnamed.TranslationPair;
import unnamed.AccountWordsFragment;

/**
 * This is the adapter for the word list. Tapping a row stores its position in
 * AccountWordsFragment.resultCount, and acc_Details uses that as an index into searchResults. So items
 * and searchResults must hold entries in the same order.
 */
public class acc_WordListAdapter extends BaseAdapter {
    public Activity activity;
    public LayoutInflater inflater;
    public List<TranslationPair> items = new ArrayList<>();

    /**
     * Finishes the hosting activity when any button of the dialog it is attached to is pressed.
     */
    public class FinishOnClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialogInterface, int i) {
            acc_WordListAdapter.this.activity.finish();
        }
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        // Row ids are positions, so they change whenever items is reordered.
        return position;
    }

    public acc_WordListAdapter(Activity activity, AccountWordSource databaseHolder) {
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public View getView(final int position, View convertView, ViewGroup parent) {
        TranslationPair translationPair = this.items.get(position);
        // Recycled views are reused. Only a null convertView is inflated, and with no parent, so
        // the layout root's own layout parameters are not applied.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.fic_word, null);
        }
        TextView englishText = convertView.findViewById(R.id.english);
        RelativeLayout cardview = convertView.findViewById(R.id.cardview);
        TextView banglaText = convertView.findViewById(R.id.bangla);
        banglaText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "Roboto-Light.ttf"));
        englishText.setText(translationPair.english);
        banglaText.setText(translationPair.bangla);
        // A new listener is set on every bind, so a recycled view captures the position of the row
        // it currently shows.
        cardview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(acc_WordListAdapter.this.activity, acc_Details.class);
                // This must be set before startActivity, because acc_Details.onCreate reads it as
                // the index into searchResults.
                AccountWordsFragment.resultCount = position;
                acc_WordListAdapter.this.activity.startActivity(intent);
                First_Start_Activity.showInterstitialAd();
            }
        });
        return convertView;
    }
}
