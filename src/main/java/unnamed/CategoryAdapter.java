/*
 * Adapts idiom categories to grid cells showing each name and its count text. Rows come from
 * categories, which starts as the full allCategories list and may be replaced by a narrower one;
 * the grid then shows only that subset.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import garbedor.dictionary.englishhindidictionary.R;

import java.util.ArrayList;

/** Cells of the idiom category grid: name and idiom count. CategoryFilter narrows categories. */
public class CategoryAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<Category> allCategories;
    public ArrayList<Category> categories;

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.allCategories = categories;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Category getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids stay stable only while the current list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when no recycled view is passed in; a reused cell gets both texts
        // overwritten, so no stale content remains.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.idio_item_lv, parent, false);
        }
        Category category = categories.get(position);
        ((TextView) view.findViewById(R.id.tvTieuDe)).setText(category.name);
        ((TextView) view.findViewById(R.id.tvMoTa)).setText(category.count);
        return view;
    }
}
