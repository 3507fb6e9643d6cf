/*
 * Negative button of the add-to-favourites dialog opened from ListViewAdapterPhrase rows; clicking
 * it only cancels the dialog.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter;

import android.content.DialogInterface;

public class FavouriteNoClickListener implements DialogInterface.OnClickListener {

			public FavouriteNoClickListener(ListViewAdapterPhrase adapter) {
			}

			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		}
