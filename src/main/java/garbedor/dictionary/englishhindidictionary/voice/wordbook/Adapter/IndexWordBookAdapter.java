/*
 * Binds wordbook categories to grid cells, each showing a drawable looked up by name and a title.
 * Tapping a cell stores its category, title and image flag in shared preferences. Only after those
 * writes does it open CategoryWBDetailsActivity and then request an interstitial ad. Cell
 * backgrounds rotate through three drawables by position, and a dayNight preference switches the
 * title text to white.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Tokandata.Activity.First_Start_Activity;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.CategoryWBDetailsActivity;

import java.util.ArrayList;

import unnamed.AdapterHost;
import unnamed.AppPreferences;
import unnamed.DictionaryDatabase;
import unnamed.WordBookRow;

public class IndexWordBookAdapter extends BaseAdapter {

	/**
	 * The list passed in, not a copy; getCount, getView and the click handler all index into it.
	 */
	public ArrayList<WordBookRow> items;
	public Context context;
	/**
	 * Source of both the dayNight read in getView and the editor that cell clicks write through.
	 */
	public AppPreferences prefs;

	public IndexWordBookAdapter(Context context, ArrayList<WordBookRow> items,
			AdapterHost fragment) {
		this.context = context;
		this.items = items;
		new DictionaryDatabase(context);

		// Add Preference........
		prefs = new AppPreferences(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Inflates a cell only when no recycled view is given, then rebinds image, title, colour,
	 * click listener and background on every call, since a recycled cell still holds another
	 * position's values.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {

			LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = li.inflate(R.layout.single_item_gird_view, null);
		}

		TextView textView = convertView.findViewById(R.id.textViewTitleText);

		ImageView imageView = convertView.findViewById(R.id.imageView);

		// Resolves the row's imageName in this package's drawable folder; getIdentifier returns 0
		// when no such drawable exists.
		int resId = context.getResources().getIdentifier(
				items.get(position).imageName, "drawable",
				context.getPackageName());
		imageView.setImageResource(resId);

		textView.setText(items.get(position).title);

		if(prefs.sharedPrefs.getBoolean("dayNight", false)){
			textView.setTextColor(ContextCompat.getColor(context,
					R.color.colorWhite));
		}

		// A new listener is set on each bind so it captures this call's position rather than the
		// one the recycled view last showed.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Keys are spelled catagory and catagoryTwo; whatever reads them must use the same
				// spelling.
				prefs.editor.putString("catagory", items.get(position).category);
				prefs.editor.commit();

				prefs.editor.putString("catagoryTwo",
						items.get(position).title);
				prefs.editor.commit();

				// Exact, case-sensitive match: only the string yes turns the flag on, so Yes or no
				// both store false.
				if (items.get(position).showImage.equals("yes")) { // true for
																	// show
																	// image on
																	// adapter
																	// side
					prefs.editor.putBoolean("imageViewonoff", true);
					prefs.editor.commit();
				} else { // false no show image on adapter
					prefs.editor.putBoolean("imageViewonoff", false);
					prefs.editor.commit();
				}
				// FLAG_ACTIVITY_NEW_TASK lets the start succeed when the stored context is not an
				// Activity.
				context.startActivity(new Intent(context,
						CategoryWBDetailsActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

				// Call Interstitial Ads Part
				First_Start_Activity.showInterstitialAd();
			}
		});

		// Positions 0 to 13 cycle gri_bor1, gri_bor2, gri_bor3 by position modulo 3: for example,
		// position 7 gives 7 % 3 = 1 and so gri_bor2. From position 14 on, no background is set
		// here, so a recycled cell keeps its previous one.
		LinearLayout gridPhrase = convertView.findViewById(R.id.android_custom_gridview_layout);
		if (position == 0) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor1));

		} else if (position == 1) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor2));
		} else if (position == 2) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor3));
		} else if (position == 3) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor1));
		} else if (position == 4) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor2));
		} else if (position == 5) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor3));
		} else if (position == 6) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor1));
		} else if (position == 7) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor2));
		} else if (position == 8) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor3));
		} else if (position == 9) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor1));
		} else if (position == 10) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor2));
		} else if (position == 11) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor3));
		} else if (position == 12) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor1));
		}

		else if (position == 13) {
			gridPhrase.setBackground(ContextCompat.getDrawable(context, R.drawable.gri_bor2));
		}

		return convertView;
	}
}
