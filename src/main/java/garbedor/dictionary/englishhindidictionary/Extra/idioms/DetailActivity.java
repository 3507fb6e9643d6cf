/*
 * Pages through a topic's idioms one per screen in a ViewPager, starting at the idiom the caller
 * picked. onCreate copies the serialized "list" extra into the static idioms list and sets
 * itemCount. The static pager adapter and page fragments read these because they hold no reference
 * to the activity. Each page finds its entry by the position stored in its arguments. Leaving the
 * screen returns RESULT_OK so the calling list refreshes, and the note menu item records the shown
 * idiom in the Data_Note preferences.
 */
package garbedor.dictionary.englishhindidictionary.Extra.idioms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import garbedor.dictionary.englishhindidictionary.R;

import java.util.ArrayList;

import unnamed.DetailPageChangeListener;

public class DetailActivity extends AppCompatActivity {
    /**
     * SlidePagerAdapter reports this as the page count. It goes up once for each copied entry, so
     * after onCreate it equals idioms.size().
     */
    public static int itemCount = 0;
    /**
     * This list is static so that PageFragment can read it without the activity.
     */
    public static ArrayList<idiom> idioms = new ArrayList<idiom>();
    public SlidePagerAdapter pagerAdapter;
    public String topicName;
    public ViewPager pager;

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.idio_item_page, container, false);
            TextView tvTitle = view.findViewById(R.id.tvTieuDe);
            TextView tvTotal = view.findViewById(R.id.tvTong);
            TextView tvContent = view.findViewById(R.id.tvMota);
            TextView tvExample = view.findViewById(R.id.tvVidu);
            // If any lookup throws, for example because the argument bundle is missing or the
            // index is beyond the list, the page keeps the texts from its inflated layout.
            try {
                // Page position handed over by the pager adapter
                int position = getArguments().getInt("position");
                tvTitle.setText(idioms.get(position).getIdiom_name());
                // Shows a page counter. For example, position 2 in a list of 10 shows "3/10".
                tvTotal.setText((position + 1) + "/" + idioms.size());
                tvContent.setText(idioms.get(position).getDescription());
                tvExample.setText(idioms.get(position).getExample());
            } catch (Exception ex) {
            }

            return view;
        }
    }

    public static class SlidePagerAdapter extends FragmentStatePagerAdapter {

        public SlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new PageFragment();
            Bundle args = new Bundle();
            // The key "position" must match the one PageFragment reads back.
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return itemCount;
        }
    }

    /**
     * DetailTopicsActivity starts this screen with startActivityForResult, and returning RESULT_OK
     * makes it redraw its grid in onActivityResult.
     */
    @Override
    public void onBackPressed() {
        // General part
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // General part
        setContentView(R.layout.idio_activity_detail);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true); // Back arrow

        pager = findViewById(R.id.pager);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)pager.getLayoutParams();
        mlp.bottomMargin = 0;
        pager.setLayoutParams(mlp);

        pager.setOnPageChangeListener(new DetailPageChangeListener(this));

        // Both statics are reset before they are refilled, so entries left by an earlier instance
        // are not carried over into this one.
        idioms.clear();
        itemCount = 0;
        int position = 0;
        // This is the id of the tapped idiom. The loop compares it with each entry's get_id to
        // choose the starting page. For example, if the third entry matches, position becomes 2.
        // If nothing matches, the pager starts at 0, and if ids repeat, the last match wins.
        String idiom_id = getIntent().getStringExtra("id");
        topicName = getIntent().getStringExtra("name");

        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(topicName);

        ArrayList<idiom> list = (ArrayList<idiom>)getIntent().getExtras().getSerializable("list");
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                idioms.add(list.get(i));
                itemCount += 1;
                if (list.get(i).get_id().equals(idiom_id)) {
                    position = i;
                }
            }
        }

        pagerAdapter = new SlidePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // This must come after setAdapter, because a ViewPager with no adapter ignores
        // setCurrentItem.
        pager.setCurrentItem(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.detail, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Back button
                onBackPressed();
                break;
            case R.id.note:
                // Marks the shown idiom as noted; the noted list (category "0") reads these keys.
                idiom shown = idioms.get(pager.getCurrentItem());
                // The key is the idiom id and the value is its name. DetailTopicsActivity only
                // checks that the value is non-empty.
                getSharedPreferences("Data_Note", Context.MODE_PRIVATE).edit().putString(shown.get_id(), shown.getIdiom_name()).apply();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
