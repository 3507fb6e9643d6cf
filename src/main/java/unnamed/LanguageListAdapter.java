/*
 * An ArrayAdapter over adb_ModelLanguage that uses the platform's one-line list row and shows each
 * item's getLanguage() value.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import garbedor.dictionary.englishhindidictionary.Extra.cameragallery.adb_ModelLanguage;

import java.util.ArrayList;

/**
 * One row per language, showing its name.
 */
public class LanguageListAdapter extends ArrayAdapter<adb_ModelLanguage> {

    public LanguageListAdapter(Context context, ArrayList<adb_ModelLanguage> languages) {
        super(context, android.R.layout.simple_list_item_1, languages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // simple_list_item_1's root is a TextView, so the cast holds; the text the superclass
        // fills in is then replaced below.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getLanguage());
        return row;
    }
}
