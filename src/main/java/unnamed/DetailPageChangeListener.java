package unnamed;

import androidx.viewpager.widget.ViewPager;

import garbedor.dictionary.englishhindidictionary.Extra.idioms.DetailActivity;

/** Page changes of the idiom detail pager; each page draws itself, so nothing needs doing. */
public class DetailPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final DetailActivity activity;

    public DetailPageChangeListener(DetailActivity activity) {
        this.activity = activity;
    }
}
