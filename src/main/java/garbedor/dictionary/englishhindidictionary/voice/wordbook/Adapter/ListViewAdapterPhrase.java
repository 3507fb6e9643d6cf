/*
 * Lists phrase rows with meaning and verb, filters them by a search query, and offers share, speak
 * and add-to-favourite actions for each row. filteredItems is what the list shows and what every
 * click handler reads, while allItems keeps the full set that filter rebuilds from. Tapping a row
 * opens a yes/no dialog whose FavouriteYesClickListener writes through this adapter's db and prefs
 * fields.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppPreferences;
import unnamed.StringUtils;
import unnamed.DictionaryDatabase;
import unnamed.SpeechHelper;
import unnamed.WordBookRow;

public class ListViewAdapterPhrase extends BaseAdapter {

	public LayoutInflater inflater;
	public Activity activity;
	/**
	 * Rows currently displayed; its indices are the positions that getView and the dialog
	 * listeners use.
	 */
	public List<WordBookRow> filteredItems = new ArrayList<WordBookRow>();
	// Store original array
	public ArrayList<WordBookRow> allItems = new ArrayList<WordBookRow>();
	public SpeechHelper speech;
	public AppPreferences prefs;
	/**
	 * Read by FavouriteYesClickListener, so it must be set before any row can be tapped.
	 */
	public DictionaryDatabase db;

	/**
	 * Both lists get their own copy of the given rows, so filtering never changes the caller's
	 * list.
	 */
	public ListViewAdapterPhrase(Activity context, List<WordBookRow> list) {

		this.activity = context;// use for context!!!>>
		filteredItems.addAll(list);
		inflater = LayoutInflater.from(activity);
		// Store the list's backup so we always search in the list's contents
		allItems = new ArrayList<WordBookRow>();
		allItems.addAll(list);

		speech = new SpeechHelper();
		prefs = new AppPreferences(activity);
		speech.init(activity);
		db = new DictionaryDatabase(context);
	}

	public static class ViewHolder {
		public ImageView shareButton;
		public ImageView speakButton;
		public LinearLayout background;
		public TextView meaningView;
		public TextView verbView;
	}

	/**
	 * Lowercases the query with the default locale and rebuilds filteredItems from allItems; an
	 * empty query restores every row, and a null query throws on toLowerCase. A row is tested on
	 * its verb first and on its meaning only if the verb does not match, so it is added once even
	 * when both contain the query. Rows keep their allItems order.
	 */
	public void filter(String newText) {

		newText = newText.toLowerCase(Locale.getDefault());
		filteredItems.clear(); // clear in order to return "fitered" records
		if (newText.length() == 0) { // it the search edit is empty
			filteredItems.addAll(allItems); // add all the original records
		} else {
			for (WordBookRow s : allItems) { // loop through original records
				if (StringUtils.contains(s.verb, newText)) {
						filteredItems.add(s); // add it to the "filtered" list
				}else {
							if(StringUtils.contains(s.meaning, newText)){
									filteredItems.add(s); // add it to the "filtered" list
							}
				}
			}
		}
		this.notifyDataSetChanged(); // IMPORTANT: update the UI of the
										// ListView
										// for this custom Adapter
	}

	public int getCount() {
		return filteredItems.size();
	}

	public Object getItem(int i) {
		return filteredItems.get(i);
	}

	public long getItemId(int i) {
		return i;
	}

	/**
	 * Builds or recycles a row through ViewHolder, then resets texts, colour and the three click
	 * listeners on every call so they refer to this position.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listview_item_model_phrase,
					null);
			holder.meaningView = convertView.findViewById(R.id.textViewSentenceMeaning);
			holder.verbView = convertView.findViewById(R.id.textViewEnglishVerb);
			holder.shareButton = convertView.findViewById(R.id.imageViewShare);
			holder.speakButton = convertView.findViewById(R.id.imageViewSay);
			holder.background = convertView.findViewById(R.id.linearLayoutBack);

			// Cache the viewHolder object inside the fresh view
			convertView.setTag(holder);
		} else {
			// View is being recycled, retrieve the viewHolder object from tag
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.meaningView.setText(filteredItems.get(position).meaning);
		holder.verbView.setText(filteredItems.get(position).verb);

		// Even positions get colorrOne and odd ones colorTwo; for example, position 3 is colorTwo.
		if (position % 2 == 0) {
			holder.background.setBackgroundColor(ContextCompat.getColor(activity,
					R.color.colorrOne));
		} else {
			holder.background.setBackgroundColor(ContextCompat.getColor(activity,
					R.color.colorTwo));
		}

		holder.shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String verbb = filteredItems.get(position).verb.toString();
				String meaningg = filteredItems.get(position).meaning
						.toString();

				// Shares verb and meaning on two lines through a chooser titled Share via, with
				// the app name as subject.
				activity.startActivity(Intent.createChooser(new Intent(
						android.content.Intent.ACTION_SEND)
						.setType("text/plain")
						.putExtra(Intent.EXTRA_SUBJECT,
								activity.getString(R.string.app_name))

						.putExtra(Intent.EXTRA_TEXT, verbb + "\n" + meaningg)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), "Share via"));
			}
		});
		holder.speakButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads the verb for this position from filteredItems when clicked, not when
				// bound.
				speech.speak(filteredItems.get(position).verb.toString());
			}
		});

		// Tapping the row asks whether to add it as a favourite. Yes adds it through
		// FavouriteYesClickListener with this position; no cancels.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Context context = activity;

				AlertDialog.Builder builderSingle = new AlertDialog.Builder(
						context);

				builderSingle.setTitle(context
						.getString(R.string.string_sortlist_dialog));

				final int pos = position;

				builderSingle
						.setCancelable(true)
						.setPositiveButton(
								context.getString(R.string.string_yes),
								new FavouriteYesClickListener(
										ListViewAdapterPhrase.this, pos, context))
						.setNegativeButton(
								context.getString(R.string.string_no),
								new FavouriteNoClickListener(
										ListViewAdapterPhrase.this));

				AlertDialog alert = builderSingle.create();
				alert.show();

			}
		});

		return convertView;
	}
}
