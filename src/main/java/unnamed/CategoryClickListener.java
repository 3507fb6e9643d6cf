/*
 * Handles taps on the idioms main screen's category list by starting DetailTopicsActivity for the
 * chosen category.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import garbedor.dictionary.englishhindidictionary.Extra.idioms.DetailTopicsActivity;
import garbedor.dictionary.englishhindidictionary.Extra.idioms.MainActivity;

/** Opens the tapped category's idioms ("id" and "name" of the category). */
public class CategoryClickListener implements AdapterView.OnItemClickListener {
    private final MainActivity activity;

    public CategoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The category comes from the adapter's current list at the tapped position, so after the
        // grid is narrowed the tap still picks the category the user saw.
        Category category = activity.adapter.getItem(position);
        Intent intent = new Intent(activity, DetailTopicsActivity.class);
        intent.putExtra("id", category.id);
        intent.putExtra("name", category.name);
        activity.startActivity(intent);
    }
}
