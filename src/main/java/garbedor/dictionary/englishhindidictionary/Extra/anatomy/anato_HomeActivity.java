/*
 * Main screen of the anatomy section: it hosts the AnatomyWordsFragment list and tries an
 * interstitial after the user returns from anato_Details. onCreate saves the current installed-app
 * count as the "install_app" baseline that anato_Details compares against. It also zeroes
 * "click_count" when the saved "date" is not today. Each onResume reloads the task rows to set
 * DatabaseHelper.currentTask, builds a fresh InterstitialAd, and posts showAdRunnable to run three
 * seconds later. onPause removes that post so it cannot fire while the screen is hidden.
 */
package garbedor.dictionary.englishhindidictionary.Extra.anatomy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.InterstitialAd;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AnatomyMedicalHomeAdListener;
import unnamed.DatabaseHelper;
import unnamed.AnatomyPrefs;
import unnamed.TaskContract;
import unnamed.AnatomyWordsFragment;
import unnamed.TaskRow;

/**
 * Hosts AnatomyWordsFragment. On create it records the installed-app baseline and clears the day's click
 * count when the date changes. On resume it may show an interstitial.
 */
@SuppressLint("WrongConstant")
public class anato_HomeActivity extends AppCompatActivity {
    public String today;
    public Fragment homeFragment;
    public Cursor cursor;
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> packageNames = new ArrayList<>();
    public ArrayList<TaskRow> tasks = new ArrayList<>();
    public InterstitialAd interstitialAd;
    /**
     * Created during construction on the main thread, so showAdRunnable runs on the UI thread
     * where the ad is shown.
     */
    public Handler handler = new Handler();


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back leaves the anatomy section for MainActivity instead of returning to whatever screen
        // is below.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fic_activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((TextView) findViewById(R.id.title)).setText("Human Anatomy");

        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The default "0" never equals a date, so the first run always stores today and resets the
        // click count.
        String date = getSharedPreferences("pref", MODE_PRIVATE).getString("date", "0");
        System.out.println("Task Testing==" + date);

        // This runs on every create, so apps installed before this screen opens are absorbed into
        // the baseline and are never counted by anato_Details.
        AnatomyPrefs.installedAppCount = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
        AnatomyPrefs.putInt(anato_HomeActivity.this, "install_app", AnatomyPrefs.installedAppCount);
        if (!today.equals(date)) {

            AnatomyPrefs.putString(anato_HomeActivity.this, "date", today);
            // The click count is per day: it is reset only when the stored date differs from
            // today.
            AnatomyPrefs.putInt(anato_HomeActivity.this, "click_count", 0);

        }


        homeFragment = new AnatomyWordsFragment();
        if (homeFragment != null) {
            // put the word list into the content frame
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.content_frame, homeFragment);
            transaction.commit();
        }

        loadRecords();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        System.out.println("===========onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(showAdRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnatomyPrefs.installedAppCount = AnatomyPrefs.getIntPref(this, "install_app", 0);
        loadRecords();
        int total_app = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
        System.out.println(" number_install_app when onresume=======" + total_app);

        // The previous ad is destroyed first so that only one InterstitialAd is held at a time;
        // onDestroy releases the last one.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
        interstitialAd.setAdListener(new AnatomyMedicalHomeAdListener(this));
        interstitialAd.loadAd();

        // 3 * 1000 = 3000 ms, which gives loadAd time to finish. If the ad is still not loaded
        // when the runnable runs, nothing is shown.
        handler.postDelayed(showAdRunnable, 3 * 1000);
    }

    public Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (anato_Details.showAdOnReturn) {
                // The flag is cleared before the load check, so an ad that was not ready is not
                // retried on a later resume.
                anato_Details.showAdOnReturn = false;
                if (interstitialAd != null) {
                    if (interstitialAd.isAdLoaded())
                        interstitialAd.show();
                }
            }
        }
    };

    /**
     * Loads rows the same way as anato_Details.loadRecords, but sets only
     * DatabaseHelper.currentTask, since this class keeps no current-row field.
     */
    public void loadRecords() {

        cursor = TaskContract.queryTasks(this);
        dates.clear();
        packageNames.clear();
        tasks.clear();
        System.out.println("Task Testing==Task Created" + today);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                System.out.println("Task Testing==Task Created");
                do {
                    String date = cursor.getString(cursor.getColumnIndex(TaskContract.taskDateColumn));
                    dates.add(date);

                    System.out.println("Task Testing==Task Created" + date);
                    packageNames.add(cursor.getString(cursor.getColumnIndex(TaskContract.packageNameColumn)));
                    tasks.add(new TaskRow(cursor));
                } while (cursor.moveToNext());


            } else {
                System.out.println("Task Testing==Task not Created");
                System.out.println("app install== task not create 111");
            }
            cursor.close();
        } else {
            System.out.println("app install== task not create");
        }

        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (dates.contains(today)) {
            int position = TaskContract.taskIndex(dates, packageNames, today, getPackageName());
            if (position >= 0) {
                System.out.println("Task Position==" + position);
                DatabaseHelper.currentTask = tasks.get(position);
            } else {
                DatabaseHelper.currentTask = null;
            }
        } else {
            DatabaseHelper.currentTask = null;
        }
    }

}
