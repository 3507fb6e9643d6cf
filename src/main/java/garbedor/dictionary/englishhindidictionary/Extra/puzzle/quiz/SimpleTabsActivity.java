/*
 * Shows a tabbed result screen in a ViewPager, with a speaker button that reads a word aloud and a
 * back button that closes the screen. onCreate starts a TextToSpeech engine with this activity as
 * its init listener, attaches the pager adapter and links the tab strip to the pager. onInit sets
 * the device locale and reports failures with a toast. The speaker reads the "word" extra of the
 * launching intent, and onDestroy shuts the engine down.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import garbedor.dictionary.englishhindidictionary.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SimpleTabsActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Created in onCreate and released in onDestroy. Speech works only after onInit has reported
     * SUCCESS.
     */
    public TextToSpeech tts;
    public ImageView backButton, speakerButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_result);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.llBack);
        speakerButton = findViewById(R.id.llSpeaker);

        setSupportActionBar(null);
        tts = new TextToSpeech(this, this);

        viewPager = findViewById(R.id.viewPager);
        // The adapter starts with empty lists, and getCount returns the size of fragments, so the
        // pager shows no pages until fragments are added.
        viewPager.setAdapter(new FragmentTabsAdapter(getSupportFragmentManager()));

        tabLayout = findViewById(R.id.tabs);
        speakerButton.setOnClickListener(new SpeakWordClickListener());
        backButton.setOnClickListener(new BackClickListener());
        // setupWithViewPager builds the tabs from the adapter and takes their labels from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown releases the engine's resources when the screen is destroyed.
        tts.shutdown();
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // The default locale of the device picks the speech language. Missing data or an
            // unsupported language is reported with a toast instead of speech.
            int result = tts.setLanguage(Locale.getDefault());

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(getApplicationContext(), "Language not supported", Toast.LENGTH_LONG).show();
            }


        } else {
            Toast.makeText(this, "TTS Initilization Failed", Toast.LENGTH_LONG).show();
        }

    }

    public class SpeakWordClickListener implements View.OnClickListener {


        public void onClick(View v) {

            // The word comes from the intent that started this activity, under the extra key
            // "word".
            Intent intent = getIntent();
            if (intent != null) {
                speakword(intent.getStringExtra("word"));
            }
        }
    }

    /**
     * QUEUE_FLUSH drops any speech still queued, so repeated taps restart the word instead of
     * repeating it in line.
     */
    @SuppressWarnings("deprecation")
    private void speakword(final String speakstring) {

        if (speakstring.length() == 0)
            tts.speak(speakstring, TextToSpeech.QUEUE_FLUSH, null);
        else
            tts.speak(speakstring, TextToSpeech.QUEUE_FLUSH, null);
    }

    public class BackClickListener implements View.OnClickListener {
        public void onClick(View v) {
            SimpleTabsActivity.this.finish();
        }
    }

    /**
     * fragments and titles must be filled in pairs. getPageTitle() reads titles at the same position as getItem()
     * reads fragments, and a shorter titles list throws IndexOutOfBoundsException.
     */
    public class FragmentTabsAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists: entry n of each belongs to tab n.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public FragmentTabsAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            return fragments.size();
        }

        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
