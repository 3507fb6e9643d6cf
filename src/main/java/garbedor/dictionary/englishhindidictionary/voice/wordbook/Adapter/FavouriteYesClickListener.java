/*
 * Positive button of the add-to-favourites dialog. It takes the row at the saved position in the
 * adapter's filtered list, passes that row's meaning and verb to the adapter's database, and shows
 * a toast for the result.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import garbedor.dictionary.englishhindidictionary.R;

public class FavouriteYesClickListener implements DialogInterface.OnClickListener {

			public final ListViewAdapterPhrase adapter;
			/**
			 * Index into adapter.filteredItems, fixed at the moment the row was clicked.
			 */
			public final int pos;
			public final Context context;

			public FavouriteYesClickListener(ListViewAdapterPhrase adapter, int pos,
					Context context) {
				this.adapter = adapter;
				this.pos = pos;
				this.context = context;
			}

			@Override
			public void onClick(DialogInterface dialog, int id) {
				// Adding Favorite........
				long id1 = adapter.db.addFavorite(
						adapter.filteredItems.get(pos).meaning
								.toString(),
						adapter.filteredItems.get(pos).verb
								.toString());
				// Only a -1 return counts as failure and is reported as already existing; any
				// other id means the favourite was added and the memory preference is written.
				if (id1 != -1L) {
					Toast.makeText(
							context,
							context.getString(R.string.string_successfully_added_favorite),
							Toast.LENGTH_SHORT).show();

					// Add Preference........
					adapter.prefs.editor.putInt("memory", 4);
					adapter.prefs.editor.commit();
				} else {
					Toast.makeText(
							context,
							context.getString(R.string.string_already_exists),
							Toast.LENGTH_SHORT).show();
				}

			}
		}
