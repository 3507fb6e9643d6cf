/*
 * Adapter for a saved sort list whose rows show a verb and an optional meaning, with buttons to
 * speak, email, copy and delete each row. Deleting removes the row from the sortlistTbl table by
 * id and from items, then refreshes the list. Email and copy both build the same text into the
 * shared shareText field. A meaning equal to NA is treated as absent, both on screen and in that
 * text.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import garbedor.dictionary.englishhindidictionary.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DictionaryDatabase;
import unnamed.SpeechHelper;
import unnamed.WordBookRow;

//This is the list view adapter for sort list

public class ListViewAdapterSort extends BaseAdapter {

	public LayoutInflater inflater;
	public Context context;
	/**
	 * Holds the caller's list itself, so deletions made here also remove the row from that list.
	 */
	public List<WordBookRow> items = null;
	public SpeechHelper speech;
	/**
	 * Rebuilt at the start of each email or copy click; holds the last text sent.
	 */
	public String shareText;
	public DictionaryDatabase db;
	/**
	 * Separate copy of the starting rows; deletions do not touch it.
	 */
	public ArrayList<WordBookRow> allItems;
	/**
	 * Reference to this adapter for use inside the anonymous click listeners.
	 */
	public ListViewAdapterSort self;

	public ListViewAdapterSort(Context cnt, ArrayList<WordBookRow> itemList) {
		context = cnt;
		items = itemList;
		inflater = LayoutInflater.from(context);
		// Keep a copy of the original list
		allItems = new ArrayList<WordBookRow>();
		allItems.addAll(itemList);
		self = this;

		speech = new SpeechHelper(); // set the speech
		speech.init(context);
		db = new DictionaryDatabase(cnt);

	}

	public static class ViewHolder {
		public ImageView copyButton;
		public ImageView emailButton;
		public ImageView shotListButton;
		public ImageView speakButton;
		public LinearLayout background;
		public TextView meaningView;
		public TextView verbView;

	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int i) {
		return items.get(i);
	}

	public long getItemId(int i) {
		return i;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.listview_single_model_sort_list, null);
			holder.meaningView = convertView.findViewById(R.id.textViewSentenceMeaning);
			holder.verbView = convertView.findViewById(R.id.textViewEnglishVerb);
			holder.background = convertView.findViewById(R.id.layoutBackGround);
			holder.copyButton = convertView.findViewById(R.id.imageViewCopy);
			holder.shotListButton = convertView.findViewById(R.id.imageViewShotList);
			holder.emailButton = convertView.findViewById(R.id.imageViewEmail);
			holder.speakButton = convertView.findViewById(R.id.imageViewSpeak);

			// Cache the viewHolder object inside the fresh view
			convertView.setTag(holder);
		} else {
			// View is being recycled, retrieve the viewHolder object from tag
			holder = (ViewHolder) convertView.getTag();
		}

		// Populate the text
		if (items.get(position).meaning.equals("NA")) {
			// NA hides the meaning; the else branch makes it visible again, since a recycled row
			// may still be hidden.
			holder.meaningView.setVisibility(View.GONE);
		} else {
			holder.meaningView.setVisibility(View.VISIBLE);
			holder.meaningView.setText(items.get(position).meaning);
		}
		holder.verbView.setText(items.get(position).verb);

		if (position % 2 == 0) {
			holder.background.setBackgroundColor(ContextCompat.getColor(context,
					R.color.colorrOne));

		} else {
			holder.background.setBackgroundColor(ContextCompat.getColor(context,
					R.color.colorTwo));
		}

		holder.speakButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speech.speak(items.get(position).verb);
			}
		});
		holder.emailButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (items.get(position).meaning.equals("NA")) {
					shareText = items.get(position).verb;
				} else {
					shareText = items.get(position).verb + "\n"
							+ items.get(position).meaning;
				}
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				// message/rfc822 targets mail apps, and the intent is started directly rather than
				// through a chooser.
				intent.setType("message/rfc822");
				intent.putExtra(Intent.EXTRA_SUBJECT,
						context.getString(R.string.app_name));
				intent.putExtra(Intent.EXTRA_TEXT, shareText);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);

			}
		});
		// Deletes from the database first, then removes the same position from items and calls
		// notifyDataSetChanged. That rebinds the rows, so the remaining listeners capture their
		// shifted positions.
		holder.shotListButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Delete from sql page....
				int id = items.get(position).id;
				// The id is bound as a string argument to the ? placeholder on db.columnId.
				db.database.delete("sortlistTbl",
						db.columnId + " = ?",
						new String[]{String.valueOf(id)});

				// Passing the int position selects List.remove by index, not by element.
				items.remove(position);
				self.notifyDataSetChanged();

				Toast.makeText(context,
						context.getString(R.string.string_deleted_dialog),
						Toast.LENGTH_SHORT).show();

			}
		});
		holder.copyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The text is the verb alone when meaning is NA, otherwise verb and meaning
				// separated by a newline.
				if (items.get(position).meaning.equals("NA")) {
					shareText = items.get(position).verb;
				} else {
					shareText = items.get(position).verb + "\n"
							+ items.get(position).meaning;
				}

				ClipboardManager clipboard = (ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				// label is only the clip's description; the clipboard receives shareText.
				ClipData clip = ClipData.newPlainText("label", shareText);
				clipboard.setPrimaryClip(clip);

				Toast.makeText(
						context,
						context.getString(R.string.string_copy_dialog) + " \n",
						Toast.LENGTH_LONG).show();
			}
		});

		return convertView;
	}
}
