/*
 * Backs a list view with the word-search words, showing each word in one centred, single-line
 * TextView. getView chooses between two styles: the found style, with the full word in its own
 * colour, and the pending style, where hidden-letters mode masks letters. setWords swaps only the
 * list reference; it does not call notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import garbedor.dictionary.englishhindidictionary.R;

/**
 * The word list under the board: one cell per word, struck through in its highlight colour once found.
 * In hidden-letters mode every second letter of a word still to find shows as '_'.
 */
public class WordListAdapter extends BaseAdapter {
    public Context context;
    public List<WordItem> words;
    public final boolean escapeLetters;
    /** Text size in px; 0 keeps the default. */
    public float textSize;
    public boolean nightModeOn;

    public WordListAdapter(Context context, List<WordItem> words, boolean escapeLetters) {
        this.context = context;
        this.words = words;
        this.escapeLetters = escapeLetters;
    }

    public void setWords(List<WordItem> words) {
        this.words = words;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public WordItem getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView, and otherwise a new one is made.
        // Either way every style below is set again on each call, because a reused view still
        // carries the last word's settings.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine(true);
        // A size of zero or below leaves the view's current size, which on a recycled view may be
        // a size set earlier.
        if (textSize > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        WordItem item = getItem(position);
        if (item.found) {
            text.setText(item.word);
            text.setTextColor(item.color);
            // The strike flag is OR-ed in here and masked out in the other branch, because a
            // recycled view may still carry the strike from a found word.
            text.setPaintFlags(text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            StringBuilder shown = new StringBuilder(item.word);
            if (escapeLetters) {
                // Odd indexes 1, 3, 5 and so on are masked, so "APPLE" shows as "A_P_E"; a
                // one-letter word stays as it is.
                for (int i = 1; i < shown.length(); i += 2) {
                    shown.setCharAt(i, '_');
                }
            }
            text.setText(shown);
            // Night mode uses plain white, and otherwise the theme's primary colour.
            text.setTextColor(nightModeOn ? Color.WHITE : ContextCompat.getColor(context, R.color.colorPrimary));
            text.setPaintFlags(text.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        return text;
    }
}
