/*
 * Shows the section's current result list as rows. rows() is asked on every call and nothing is
 * cached, so after notifyDataSetChanged the count, items and views follow that list. A row's click
 * opens the details screen through open and then asks First_Start_Activity for an interstitial.
 * ExitClickListener lets a dialog finish the host activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.First_Start_Activity;

import java.util.List;

/** Rows of a subject's word list (term and meaning); tapping a row opens the section's details. */
public abstract class SubjectWordAdapter extends BaseAdapter {
    public Activity context;
    public LayoutInflater inflater;

    public SubjectWordAdapter(Activity context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract List<? extends SubjectWord> rows();

    /** Keeps the tapped position for the details screen and starts it. */
    protected abstract void open(int position);

    @Override
    public int getCount() {
        return rows().size();
    }

    @Override
    public Object getItem(int position) {
        return rows().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change with each search.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation; every field below is set again, so no old text stays.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fic_word, null);
        }
        SubjectWord item = rows().get(position);
        TextView meaning = convertView.findViewById(R.id.bangla);
        meaning.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf"));
        ((TextView) convertView.findViewById(R.id.english)).setText(item.word);
        meaning.setText(item.meaning);
        // The listener is bound again on every call, so a recycled row opens its new position, not
        // the one it was first built for.
        convertView.findViewById(R.id.cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(position);
                // Runs after open, so the details screen has already been started when the ad is
                // requested.
                First_Start_Activity.showInterstitialAd();
            }
        });
        return convertView;
    }

    /** Finishes the host activity when the dialog button is pressed. */
    public class ExitClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            context.finish();
        }
    }
}
