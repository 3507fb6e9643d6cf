package unnamed;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Narrows the category grid to names holding the query, which callers pass uppercased (as
 * IdiomFilter); an empty query shows every category.
 */
public class CategoryFilter extends Filter {
    private final CategoryAdapter adapter;

    public CategoryFilter(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        ArrayList<Category> list = new ArrayList<>();
        for (Category category : adapter.allCategories) {
            if (category.name.toUpperCase().contains(query)) {
                list.add(category);
            }
        }
        FilterResults results = new FilterResults();
        results.values = list;
        results.count = list.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence query, FilterResults results) {
        adapter.categories = (ArrayList<Category>) results.values;
        adapter.notifyDataSetChanged();
    }
}
