package garbedor.dictionary.englishhindidictionary.Extra.idioms;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Filters idiom rows by name for Adapter_idioms. It always searches allIdioms, so both narrowing
 * and widening a query work.
 */
public class IdiomFilter extends Filter {

    private final Adapter_idioms adapter;

    public IdiomFilter(Adapter_idioms adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * This method is called from a background worker thread.
     * You can perform your search in here and return found results in a
     * FilterResults object.
     *
     * @param charSequence the search text entered by the user.
     * @return A @{link FilterResults} object containing the results.
     */
    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        ArrayList<idiom> filteredList = new ArrayList<>();

        if (adapter.allIdioms == null) {
            adapter.allIdioms = new ArrayList<>(adapter.idioms);
        }

        // An empty or null query hands back allIdioms itself, so idioms and allIdioms point to the
        // same list again.
        if (charSequence == null || charSequence.length() == 0) {
            results.values = adapter.allIdioms;
            results.count = adapter.allIdioms.size();
        } else {
            for (int i = 0; i < adapter.allIdioms.size(); i++) {
                // Only the name is uppercased here, so the query must arrive uppercase, as
                // DetailTopicsActivity sends it. "Break the ice" matches "ICE" but never "ice".
                if (adapter.allIdioms.get(i).getIdiom_name().toUpperCase().indexOf(charSequence.toString()) >= 0) {
                    filteredList.add(adapter.allIdioms.get(i));
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
        }

        return results;
    }

    /**
     * This method is called from the main thread.
     * Here you can refresh your UI with the results obtained above.
     *
     * @param charSequence the search text entered by the user.
     * @param filterResults the results you've previously calculated in the
     *                      background worker thread.
     */
    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.idioms = (ArrayList<idiom>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
