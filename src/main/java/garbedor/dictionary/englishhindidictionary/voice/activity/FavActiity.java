/*
 * Shows saved items in a full-screen screen with two swipeable tabs, phrases and dictionary
 * bookmarks. onCreate fills a TabFragmentAdapter's fragment and title lists in matching order,
 * attaches it to the ViewPager and then links the TabLayout to that pager. The on-screen back icon
 * only finishes this activity, while the system back key also relaunches MainActivity.
 */
package garbedor.dictionary.englishhindidictionary.voice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic.DicFragmentBookmark;
import garbedor.dictionary.englishhindidictionary.voice.wordbook.ContentFragmentListSort;

import unnamed.TabFragmentAdapter;

public class FavActiity extends AppCompatActivity {

    public ViewPager viewPager;
    public TabFragmentAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ImageView back;


    @Override
    public void onBackPressed() {

        // Back from this screen takes the usual back step and relaunches MainActivity before
        // finishing, rather than just popping the stack.
        super.onBackPressed();
        startActivity(new Intent(FavActiity.this, MainActivity.class));
        finish();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_actiity);


        // Applied after setContentView, so this screen runs full screen without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        back=findViewById(R.id.ivback);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike onBackPressed, this returns to whatever is below on the stack without
                // starting MainActivity again.
                finish();

            }
        });


        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());

        // Fragments and titles are added in pairs: position 0 is the phrase list and position 1
        // the bookmarks. Both lists must keep the same length and order for each tab to show the
        // right label.
        pagerAdapter.fragmentList.add(new ContentFragmentListSort());
        pagerAdapter.titleList.add("Phrases");
        pagerAdapter.fragmentList.add(new DicFragmentBookmark());
        pagerAdapter.titleList.add("Dictionary");


        // The adapter is set first because setupWithViewPager builds the tabs from the pager's
        // current adapter.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);



    }



}
