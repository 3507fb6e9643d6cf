/*
 * Click listener whose handler throws a NullPointerException on every click, since throw null
 * raises one.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.Adapter;

import android.view.View;

public class IndexGridViewPhrases$1 implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				throw null;
			}
		}
