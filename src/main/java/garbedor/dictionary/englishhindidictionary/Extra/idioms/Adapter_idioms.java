/*
 * Shows idiom items in a grid, with each cell giving the idiom's name and description, and narrows
 * that list through IdiomFilter. The adapter keeps two references to lists: idioms is the list on
 * screen and allIdioms is the full list that the filter searches. Both start as the list passed
 * in, and the filter later replaces only idioms. Tapping a cell's title or description passes the
 * shown position to DetailTopicsActivity.openTopic, so the Context given to the constructor must
 * be that activity.
 */
package garbedor.dictionary.englishhindidictionary.Extra.idioms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import garbedor.dictionary.englishhindidictionary.R;

import java.util.ArrayList;

public class Adapter_idioms extends BaseAdapter
        implements Filterable {
    /**
     * IdiomFilter searches this full list and never replaces it with a filter result, so clearing
     * the search text brings every item back.
     */
    public ArrayList<idiom> allIdioms;
    public Context context;
    /**
     * This is the currently shown list. getCount, getItem and getView all read it, so a position
     * always refers to the filtered view.
     */
    public ArrayList<idiom> idioms;

    public Adapter_idioms(Context context, ArrayList<idiom> arraylist) {
        this.idioms = arraylist;
        this.context = context;
        this.allIdioms = arraylist;
    }

    public int getCount() {
        return idioms.size();
    }

    public Filter getFilter() {
        return new IdiomFilter(this);
    }

    public Object getItem(int i) {
        return idioms.get(i);
    }

    public long getItemId(int i) {
        return 0L;
    }

    public View getView(final int position, View view, ViewGroup viewgroup) {
        // A recycled cell already carries a ViewHolder in its tag, so the view lookups below run
        // only for newly inflated cells.
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.idio_item_lv, viewgroup, false);
            ViewHolder holder = new ViewHolder();
            holder.titleView = view.findViewById(R.id.tvTieuDe);
            holder.descriptionView = view.findViewById(R.id.tvMoTa);
            holder.ratingImage = view.findViewById(R.id.imvRating);
            view.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        idiom item = (idiom) idioms.get(position);
        if (item != null) {
            holder.titleView.setText(item.getIdiom_name());
            holder.descriptionView.setText(item.getDescription());
            holder.titleView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((DetailTopicsActivity) context).openTopic(position);
                }
            });
            holder.descriptionView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ((DetailTopicsActivity) context).openTopic(position);
                }
            });
        }
        return view;
    }

    public static class ViewHolder {
        public ImageView ratingImage;
        public TextView descriptionView;
        public TextView titleView;
    }
}
