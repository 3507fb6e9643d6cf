/*
 * Forwards a tapped list row to DetailTopicsActivity.openTopic, passing the row's adapter
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import garbedor.dictionary.englishhindidictionary.Extra.idioms.DetailTopicsActivity;

/** Opens the detail pages at the tapped idiom. */
public class IdiomClickListener implements AdapterView.OnItemClickListener {
    private final DetailTopicsActivity activity;

    public IdiomClickListener(DetailTopicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is passed; the row id and view are not used.
        activity.openTopic(position);
    }
}
