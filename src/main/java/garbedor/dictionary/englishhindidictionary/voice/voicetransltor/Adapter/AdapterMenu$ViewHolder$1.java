/*
 * Click listener whose onClick always throws, because throw null raises a NullPointerException.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Adapter;

import android.view.View;

public class AdapterMenu$ViewHolder$1 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        throw null;
    }
}
