/*
 * Lists wordbook entries showing word, meaning and a picture from the package's raw resources,
 * looked up by imageName. When no such resource exists, a not_available drawable is shown instead.
 * Each row can be shared as text or spoken aloud. Tapping a picture that exists opens a dialog
 * with a larger view and a close button. All handlers read items at click time, using the position
 * bound in getView.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import garbedor.dictionary.englishhindidictionary.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DictionaryDatabase;
import unnamed.SpeechHelper;
import unnamed.WordBookRow;

// This is the list view adapter for wordbook entries with pictures
public class ListViewAdapterWbPic extends BaseAdapter {

	public LayoutInflater inflater;
	public Context context;
	/**
	 * The caller's list itself, not a copy; getCount and getView index into it.
	 */
	public List<WordBookRow> items = null;
	// Store original array
	public ArrayList<WordBookRow> allItems;

	public SpeechHelper speech = null;

	/**
	 * Copies the rows into allItems and initializes speech before any row is bound.
	 */
	public ListViewAdapterWbPic(Context cnt, List<WordBookRow> itemList,
			boolean needSpeech) {
		context = cnt;
		items = itemList;
		inflater = LayoutInflater.from(context);
		allItems = new ArrayList<WordBookRow>();
		allItems.addAll(itemList);

		speech = new SpeechHelper(); // set the speech
		speech.init(context);

		new DictionaryDatabase(cnt);

	}

	public static class ViewHolder {
		public ImageView shareButton;
		public ImageView speakButton;
		public LinearLayout background;
		public TextView verbView;
		public TextView meaningView;
		public ImageView imageView;
	}

	@Override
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
			convertView = inflater.inflate(R.layout.listview_item_model_wb_pic,
					null);
			holder.meaningView = convertView.findViewById(R.id.textViewSentenceMeaning);
			holder.verbView = convertView.findViewById(R.id.textViewEnglishVerb);
			holder.shareButton = convertView.findViewById(R.id.imageViewMoreInfo);
			holder.speakButton = convertView.findViewById(R.id.imageViewSay);
			holder.imageView = convertView.findViewById(R.id.imageViewWB);
			holder.background = convertView.findViewById(R.id.linearLayoutBack);

			// Cache the viewHolder object inside the fresh view
			convertView.setTag(holder);
		} else {
			// View is being recycled, retrieve the viewHolder object from tag
			holder = (ViewHolder) convertView.getTag();
		}

		holder.meaningView.setText(items.get(position).meaning);
		// The verb view shows the word field, not verb; share and speak use word too.
		holder.verbView.setText(items.get(position).word);

		// getIdentifier returns 0 when no raw resource with that name exists. 01 is an octal
		// literal equal to 1, so any found id passes the test.
		Integer resId = context.getResources().getIdentifier(
				items.get(position).imageName, "raw", context.getPackageName());
		// Both branches set visibility and scale type so a recycled row is reset; only the image
		// differs.
		if (resId > 01) {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.imageView.setImageResource(resId);
		}else{
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.imageView.setImageResource(R.drawable.not_available);
		}

		// Shares word and meaning on two lines through a chooser, with the app name as subject.
		holder.shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String verbb = items.get(position).word;
				String meaningg = items.get(position).meaning;

				context.startActivity(Intent.createChooser(new Intent(
						android.content.Intent.ACTION_SEND)
						.setType("text/plain")
						.putExtra(Intent.EXTRA_SUBJECT,
								context.getString(R.string.app_name))

						.putExtra(Intent.EXTRA_TEXT, verbb + "\n" + meaningg)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), "Share via"));
			}
		});
		holder.speakButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speech.speak(items.get(position).word);
			}
		});
		// The id is resolved again at click time; with no raw resource the tap does nothing, so
		// the placeholder opens no dialog.
		holder.imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Integer resId = context
						.getResources()
						.getIdentifier(items.get(position).imageName, "raw", context.getPackageName());
				if (resId > 01) {
					// Custom Layout

					final Dialog dialog = new Dialog(context);
					dialog.setContentView(R.layout.listview_item_dialog_wb);
					// The title reads word: meaning; for example, word apple and meaning seb give
					// apple: seb.
					dialog.setTitle(items.get(position).word + ": "
							+ items.get(position).meaning);

					// set the custom dialog components - texts and image
					Button button = dialog.findViewById(R.id.buttonClose);
					// Looked up in the dialog's own content view set above, so setContentView must
					// come first.
					ImageView imageViewWB = dialog.findViewById(R.id.imageView);

					imageViewWB.setImageResource(context
							.getResources()
							.getIdentifier(items.get(position).imageName, "raw", context.getPackageName()));
				
					button.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Close only dismisses the dialog; the list is unchanged.
							dialog.dismiss();

						}
					});
					dialog.show();
				}

			}

		});
		return convertView;
	}

}
