/*
 * Shows a four-page guide the first time the app runs, then hands off to MainActivity. onCreate
 * reads the IsFirstTimeLaunch flag through PrefManager and leaves at once when it is false;
 * otherwise it builds the pager, the dots and the buttons. The page change listener and the Next
 * button both move through the pages, and updateDots repaints the indicator for the selected page.
 * Every way out calls openMainActivity, which clears the flag so the guide is not shown again.
 */
package garbedor.dictionary.englishhindidictionary.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import garbedor.dictionary.englishhindidictionary.R;

import unnamed.PrefManager;

public class adb_WelcomeActivity extends AppCompatActivity {
    public PrefManager prefManager;
    public ViewPager viewPager;
    public LinearLayout layoutDots;
    /**
     * Layout resource ids for the guide pages, in display order. Its length sets the page count,
     * the dot count and the last-page test.
     */
    public int[] layouts;
    public Button nextButton;
    public Button skipButton;
    public TextView[] dots;
    public GuidePagerAdapter pagerAdapter;

    /**
     * Keeps the dots and the button labels in step with the page the user lands on. Only
     * onPageSelected does any work.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageScrolled(int i, float f, int i2) {
        }

        @Override
        public void onPageSelected(int position) {
            updateDots(position);
            // On the last page Skip is hidden, because Next already leads out.
            if (position == adb_WelcomeActivity.this.layouts.length - 1) {
                adb_WelcomeActivity.this.nextButton.setText(adb_WelcomeActivity.this.getString(R.string.start));
                adb_WelcomeActivity.this.skipButton.setVisibility(View.GONE);
                return;
            }
            // Any earlier page, including one reached by swiping back from the last, restores the
            // Next label and shows Skip again.
            adb_WelcomeActivity.this.nextButton.setText(adb_WelcomeActivity.this.getString(R.string.next));
            adb_WelcomeActivity.this.skipButton.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Inflates one guide layout per page from layouts. The inflated View is itself the key object
     * the pager tracks, which is why isViewFromObject compares by identity.
     */
    public class GuidePagerAdapter extends PagerAdapter {
        public LayoutInflater layoutInflater;

        @Override
        public int getCount() {
            return adb_WelcomeActivity.this.layouts.length;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object object) {
            viewGroup.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            layoutInflater = (LayoutInflater) adb_WelcomeActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View page = layoutInflater.inflate(adb_WelcomeActivity.this.layouts[position], viewGroup, false);
            viewGroup.addView(page);
            return page;
        }
    }

    /**
     * Rebuilds every dot on each call. removeAllViews keeps the count at layouts.length instead of
     * adding more each time, so 4 layouts give 4 dots. currentPage must be below layouts.length and
     * below the length of both color arrays.
     */
    public final void updateDots(int currentPage) {
        this.dots = new TextView[this.layouts.length];
        int[] activeColors = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColors = getResources().getIntArray(R.array.array_dot_inactive);
        this.layoutDots.removeAllViews();
        for (int i = 0; i < this.dots.length; i++) {
            this.dots[i] = new TextView(this);
            this.dots[i].setText(Html.fromHtml("&#8226;"));
            this.dots[i].setTextSize(35.0f);
            // Every dot, the current one included, first takes the inactive color at index
            // currentPage, not at index i. With currentPage 2, all four dots start as
            // inactiveColors[2].
            this.dots[i].setTextColor(inactiveColors[currentPage]);
            this.layoutDots.addView(this.dots[i]);
        }
        // The guard keeps an empty layouts array from indexing dots[currentPage]. The current dot
        // is then recolored with activeColors[currentPage].
        if (this.dots.length > 0) {
            this.dots[currentPage].setTextColor(activeColors[currentPage]);
        }
    }

    /**
     * Stores IsFirstTimeLaunch as false before leaving, so later launches go straight past the
     * guide in onCreate.
     */
    public final void openMainActivity() {
        this.prefManager.editor.putBoolean("IsFirstTimeLaunch", false);
        this.prefManager.editor.commit();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.prefManager = new PrefManager(this);
        // The flag defaults to true, so a fresh install with no stored value shows the guide.
        if (!this.prefManager.preferences.getBoolean("IsFirstTimeLaunch", true)) {
            openMainActivity();
            finish();
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.viewPager = findViewById(R.id.view_pager);
        this.layoutDots = findViewById(R.id.layoutDots);
        this.skipButton = findViewById(R.id.btn_skip);
        this.nextButton = findViewById(R.id.btn_next);
        this.layouts = new int[]{R.layout.guide1, R.layout.guide2, R.layout.guide3, R.layout.guide4};
        // Draws the dots for page 0 by hand, because the page change listener is only registered
        // further down and does not run for the starting page.
        updateDots(0);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        this.pagerAdapter = new GuidePagerAdapter();
        this.viewPager.setAdapter(this.pagerAdapter);
        // Register the page change listener on the pager
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMainActivity();
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next advances one page; on the last page it opens MainActivity instead. With
                // four layouts, page 3 gives 4, which is not below 4, so the guide ends.
                int currentItem = adb_WelcomeActivity.this.viewPager.getCurrentItem() + 1;
                if (currentItem < adb_WelcomeActivity.this.layouts.length) {
                    adb_WelcomeActivity.this.viewPager.setCurrentItem(currentItem);
                } else {
                    adb_WelcomeActivity.this.openMainActivity();
                }
            }
        });
    }
}
