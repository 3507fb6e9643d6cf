/*
 * A list adapter that shows each SubjectWord as a row holding the word and its meaning. Tapping a
 * row stores its position in MathWordsFragment.resultCount, starts methe_Details, and then calls
 * First_Start_Activity.showInterstitialAd.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Methe;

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

import unnamed.MathWordsFragment;
import unnamed.SubjectWord;
import unnamed.MathWordSource;

public class methe_WordListAdapter extends BaseAdapter {
	public Activity activity;
	public LayoutInflater inflater;
	/**
	 * getCount and getView read this list directly, and the list starts empty.
	 */
	public List<SubjectWord> items = new ArrayList<>();

	/**
	 * Used as a dialog button listener; pressing that button finishes the host activity.
	 */
	public class FinishOnClickListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int id) {
			activity.finish();
		}
	}

	public methe_WordListAdapter(Activity activity, MathWordSource dayData) {
		this.activity = activity;
		// The inflater comes from the activity, so rows are built with its theme.
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int location) {
		return items.get(location);
	}

	public long getItemId(int position) {
		// The row id is just the position, so ids are not stable if items changes order.
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		SubjectWord m = items.get(position);
		// A recycled row is reused as it is; only a new one is inflated, with no parent.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fic_word, null);
		}

		TextView englishView = convertView.findViewById(R.id.english);
		RelativeLayout relativeLayout = convertView.findViewById(R.id.cardview);
		TextView textView = convertView.findViewById(R.id.bangla);

		// The typeface is loaded from assets again on every bind, including for recycled rows.
		textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "Roboto-Light.ttf"));
		englishView.setText(m.word);
		textView.setText(m.meaning);


		relativeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(activity, methe_Details.class);
				// methe_Details uses this static as its index into MathWordsFragment.searchResults,
				// so it must be set before the activity starts and positions here must line up
				// with that list.
				MathWordsFragment.resultCount =position;


				activity.startActivity(intent);
				// This runs right after startActivity returns; it does not wait for the details
				// screen to appear.
				First_Start_Activity.showInterstitialAd();
			}

		});

		return convertView;
	}

}
