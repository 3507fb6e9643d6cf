package garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter;

import android.content.DialogInterface;

public class ListViewAdapterPhrase$4 implements DialogInterface.OnClickListener {

			public ListViewAdapterPhrase$4(ListViewAdapterPhrase adapter) {
			}

			@Override
			public void onClick(DialogInterface dialog, int id) {
				// No only closes the dialog; nothing is stored.
				dialog.cancel();
			}
		}
