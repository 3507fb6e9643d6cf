/*
 * Hosts one of two dictionary fragments in the frame view and switches between them. The direction
 * comes from `prefs.isEnglishToOthers()` at start, and the title text always matches the fragment
 * shown. Tapping the toolbar title swaps to the opposite fragment, counts the toggle in
 * "dictCounter" and stores the new direction under "dictionary". The menu opens the history and
 * bookmark screens and sets the other-screen flag. It can also reload the current fragment or
 * share the app. Back reloads the fragment, clears the flag and returns to `MainActivity`.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.ActivityDic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.FavActiity;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;

import unnamed.AppPreferences;

public class DicMainActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TextView titleView;
    public Context context;
    /**
     * A copy of the stored toggle count, refreshed from preferences on each title tap.
     */
    public int dictCounter;

    /**
     * Shared preference state; its editor is written directly, and each change is committed before
     * the next step.
     */
    public AppPreferences prefs;

    /**
     * Each call replaces the frame's content with a new instance, so that fragment rebuilds its
     * word list and speech engine.
     */
    public void showOthersToEnglishFragment() {
        DicFragmentL2 dicfra = new DicFragmentL2();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, dicfra);
        transaction.commit();
    }

    public void showEnglishToOthersFragment() {
        DicFragmentEn englishToOthersDic = new DicFragmentEn();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, englishToOthersDic);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The parent is called first, then `MainActivity` is started and this activity finished,
        // so it is not left in the back stack.
        super.onBackPressed();

        refreshFragment();
        prefs.setOtherScreenOpen(false);

        Intent intent = new Intent(DicMainActivity.this, MainActivity.class);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dic_activity_main);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        prefs = new AppPreferences(this);
        toolbar = findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.toolbar_title);
        // The toolbar is installed as the action bar only when none exists, and only that path
        // stores "adTf" as true.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
            prefs.editor.putBoolean("adTf", true);
            prefs.editor.commit();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        //which fragment showed depends on preferences and ui is adjusting according to switch fragment
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With "tf" set, the navigation button stays here and reloads the fragment;
                // otherwise it closes the activity.
                if (prefs.sharedPreferences.getBoolean("tf", false)) {
                    prefs.setOtherScreenOpen(false);
                    refreshFragment();
                } else if (!prefs.sharedPreferences.getBoolean("tf", false)) {
                    finish();
                }
            }
        });

        // The first fragment and its title are chosen from the stored direction.
        if (prefs.isEnglishToOthers()) {

            showEnglishToOthersFragment();
            titleView.setText(context.getString(R.string.title_name_ento_others));

        } else if (!prefs.isEnglishToOthers()) {

            showOthersToEnglishFragment();
            titleView.setText(context.getString(R.string.title_name_others_to_eng));
        }


        toolbar.findViewById(R.id.toolbar_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dictCounter defaults to 1 and rises by one per toggle. Toggling would stop once
                // it reaches 6 while openTf is set.
                dictCounter = prefs.sharedPreferences.getInt("dictCounter", 1);
                if (!(dictCounter >= 6 && prefs.sharedPreferences.getBoolean("openTf", false))) {
                    // openTf stays false (each toggle leaves it cleared), so the toggle runs every
                    // time; with it set, it would run only while adTf is false.
                    if (!prefs.sharedPreferences.getBoolean("adTf",true) || !prefs.sharedPreferences.getBoolean("openTf",false)) {


                        dictCounter++;
                        prefs.editor.putInt("dictCounter", dictCounter);
                        prefs.editor.commit();
                        prefs.editor.putBoolean("openTf", false);
                        prefs.editor.commit();


                        // Each tap switches to the opposite direction. It writes "dictionary" as
                        // true for English-to-others and false otherwise, and clears the
                        // other-screen flag.
                        if (prefs.isEnglishToOthers()) {
                            showOthersToEnglishFragment();
                            titleView.setText(context.getString(R.string.title_name_others_to_eng));
                            prefs.editor.putBoolean("dictionary", false);
                            prefs.editor.commit();
                            prefs.setOtherScreenOpen(false);

                        } else if (!prefs.isEnglishToOthers()) {
                            showEnglishToOthersFragment();
                            titleView.setText(context.getString(R.string.title_name_ento_others));
                            prefs.editor.putBoolean("dictionary", true);
                            prefs.editor.commit();
                            prefs.setOtherScreenOpen(false);
                        }}
                }

            }
        });

    }

    @Override
    public void onResume() {

        super.onResume();
    }

    //for refresh fragment for different main_Activity screens
    public void refreshFragment() {

        // Rebuilds the fragment for the current direction and resets the title. Back, navigation
        // and the dictionary menu item all use it.
        if (prefs.isEnglishToOthers()) {
            showEnglishToOthersFragment();
            titleView.setText(context.getString(R.string.title_name_ento_others));
        } else if (!prefs.isEnglishToOthers()) {
            showOthersToEnglishFragment();
            titleView.setText(context.getString(R.string.title_name_others_to_eng));

        }

    }


    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_dictionary, menu);

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag even if this screen closes without going back through `onBackPressed`.
        prefs.setOtherScreenOpen(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_history:
                // The flag is set before the history screen, started as an activity, comes up.
                // Later paths back here clear it again.
                prefs.setOtherScreenOpen(true);
                Intent intent = new Intent(getApplicationContext(), DicFragmentHistory.class);
                startActivity(intent);

                return true;

            case R.id.action_bookmark:
                // The bookmark screen is started the same way and sets the same flag.
                prefs.setOtherScreenOpen(true);
                Intent intent1 = new Intent(getApplicationContext(), FavActiity.class);
                startActivity(intent1);
                return true;

            case R.id.action_dictionary:
                // Reloads the current direction rather than toggling it.
                refreshFragment();
                prefs.setOtherScreenOpen(false);
                return true;

            case R.id.action_share:
                // The shared text is a store address built from the package name. The chooser lets
                // the user pick the receiving app, and the new-task flag is added because the
                // intent is built from the application context.
                String url = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String subject = getString(R.string.app_name);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
                startActivity(shareIntent);
                return true;

        }
        // Items not handled above, such as the home button, go to the parent.
        return super.onOptionsItemSelected(item);
    }
}
