/*
 * Turns a list of WordItem objects into rows that show the English and Bangla text, reusing
 * recycled row views. A tap on a row's card stores the row position in
 * MedicalWordsFragment.selectedPosition and starts medi_Details, which reads the word at that
 * index from MedicalWordsFragment.words. It then calls First_Start_Activity.showInterstitialAd.
 * FinishClickListener lets a dialog button close the hosting activity.
 */
package garbedor.dictionary.englishhindidictionary.Extra.medical;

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

import unnamed.MedicalWordsFragment;
import unnamed.WordItem;
import unnamed.WordSource;

public class medi_WordListAdapter extends BaseAdapter {

    /**
     * getCount, getItem and getView all index this list, so any change to it must be followed by
     * notifyDataSetChanged.
     */
    public List<WordItem> words = new ArrayList<>();
    public Activity activity;
    public LayoutInflater inflater;

    public medi_WordListAdapter(Activity activity, WordSource source) {
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        WordItem item = words.get(position);
        if (convertView == null) {
            // Inflating with a null parent means the layout params on the root of fic_word are not
            // applied.
            convertView = inflater.inflate(R.layout.fic_word, null);
        }

        TextView textViewEnglish = convertView.findViewById(R.id.english);
        RelativeLayout cardview= convertView.findViewById(R.id.cardview);
        TextView textViewBangla = convertView.findViewById(R.id.bangla);
        // The typeface is loaded from assets again each time a row is bound.
        textViewBangla.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Roboto-Light.ttf"));
        textViewEnglish.setText(item.englishText);
        textViewBangla.setText(item.banglaText);
        // A new listener is set on each bind so that a recycled view captures the position it now
        // shows.
        cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, medi_Details.class);
                // medi_Details uses this static index into MedicalWordsFragment.words in onCreate, so
                // it assumes the same list order as this adapter's words.
                MedicalWordsFragment.selectedPosition = position;
                activity.startActivity(intent);
                First_Start_Activity.showInterstitialAd();
            }
        });
        return convertView;
    }

    public class FinishClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.finish();
        }
    }
}
