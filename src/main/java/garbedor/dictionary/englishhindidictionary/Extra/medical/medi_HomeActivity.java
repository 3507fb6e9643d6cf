/*
 * Hosts the medical word list and handles the daily bookkeeping and the ad around it. onCreate
 * stores the current installed-app count as the install baseline and resets click_count when the
 * stored date differs from today. It then places MedicalWordsFragment in content_frame and loads
 * today's task into MedicalTasks.currentTask. Each onResume reloads tasks, replaces the
 * interstitial with a freshly loaded one and schedules showAdRunnable three seconds later, while
 * onPause cancels that callback. The runnable shows the ad only when medi_Details.backPressed is
 * set.
 */
package garbedor.dictionary.englishhindidictionary.Extra.medical;

import android.annotation.SuppressLint;
import android.content.Context;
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
import unnamed.MedicalTasks;
import unnamed.TaskRow;
import unnamed.MedicalWordsFragment;
import unnamed.MedicalPrefs;
import unnamed.TaskContract;

/**
 * Hosts the MedicalWordsFragment word list. It stores the installed-app baseline, resets the click
 * counter once per calendar day, and shows an interstitial after returning from medi_Details.
 */
@SuppressLint("WrongConstant")
public class medi_HomeActivity extends AppCompatActivity {

    public Fragment contentFragment;
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> packageNames = new ArrayList<>();
    public ArrayList<TaskRow> tasks = new ArrayList<>();
    public Cursor cursor;
    public String currentDate;
    /**
     * Created while the activity is constructed on the main thread, so showAdRunnable runs on the
     * main thread.
     */
    public Handler handler = new Handler();
    /**
     * Recreated on each onResume and destroyed in onDestroy; showAdRunnable uses whichever
     * instance is current.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {

            // Back from the list opens MainActivity as a new instance and finishes this one.
            super.onBackPressed();
            startActivity(new Intent(this, MainActivity.class));
            finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fic_activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        TextView titleText = findViewById(R.id.title);
        titleText.setText("Medical Die Dictionary");
        currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

       // The "0" default can never equal a formatted date, so a first launch counts as a new day.
       String storedDate = medi_HomeActivity.this.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("date","0");
        System.out.println("Task Testing=="+storedDate);
        int numberInstallApps = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();

        // The baseline is overwritten on every creation, so installs made before this screen opens
        // are not counted by medi_Details.onResume.
        MedicalPrefs.putInt(medi_HomeActivity.this, "install_app", MedicalPrefs.installCount = numberInstallApps);

        // new day: store the date and reset the click counter
        if(!currentDate.equals(storedDate))
        {
            MedicalPrefs.putString(medi_HomeActivity.this, "date",
                    currentDate);
            MedicalPrefs.putInt(medi_HomeActivity.this, "click_count", 0);

        }

        contentFragment = new MedicalWordsFragment();
        if (contentFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace swaps out any fragment already in content_frame, including one restored
            // after the activity is recreated.
            fragmentTransaction.replace(R.id.content_frame, contentFragment);
            fragmentTransaction.commit();
        }


        loadTasks();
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
        // Removing the pending runnable keeps the ad from showing after the user leaves this
        // screen within the three-second delay.
        handler.removeCallbacks(showAdRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the baseline through MedicalPrefs, so later checks use the value that
        // medi_Details last persisted.
        MedicalPrefs.installCount = MedicalPrefs.getIntPref(medi_HomeActivity.this, "install_app", 0);
        loadTasks();

        int number_install_app = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();

        System.out.println(" number_install_app when onresume=======" + number_install_app);

        if (interstitialAd != null) {

            // The previous ad is destroyed before a new one replaces it, so each resume holds a
            // single instance.
            interstitialAd.destroy();

        }

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
        interstitialAd.setAdListener(new AnatomyMedicalHomeAdListener(medi_HomeActivity.this));
        interstitialAd.loadAd();
        // The 3000 ms delay gives loadAd time to finish; if the ad is not loaded by then, the
        // runnable skips showing it.
        handler.postDelayed(showAdRunnable, 3000);

    }


    public void loadTasks() {
        this.cursor = TaskContract.queryTasks(this);

        dates.clear();
        packageNames.clear();
        tasks.clear();

        System.out.println("Task Testing==Task Created" + currentDate);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                System.out.println("Task Testing==Task Created");
                do {
                    String date = cursor.getString(cursor.getColumnIndex(TaskContract.taskDateColumn));
                    dates.add(date);
                    System.out.println("Task Testing==Task Created" + date);
                    packageNames.add(cursor.getString(cursor.getColumnIndex(TaskContract.packageNameColumn)));
                    tasks.add(new TaskRow(this.cursor));
                } while (cursor.moveToNext());
            } else {

                System.out.println("Task Testing==Task not Created");
                System.out.println("app install== task not create 111");
            }
            cursor.close();
        } else {
            System.out.println("app install== task not create");
        }
        currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Uses the same matching rule as medi_Details.loadTasks: the row with today's date and
        // this package.
        int position = TaskContract.taskIndex(dates, packageNames, currentDate, getPackageName());
        if (position >= 0) {

            System.out.println("Task Position==" + position);
            // This activity has no currentTask field of its own, so only the shared static is set.
            MedicalTasks.currentTask = tasks.get(position);
        } else {

            MedicalTasks.currentTask = null;
        }
    }

    // shows the interstitial only after returning from the details screen
    public Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (medi_Details.backPressed) {
                // The flag is cleared before the ad is checked, so a return from details whose ad
                // has not loaded yet is not retried later.
                medi_Details.backPressed = false;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }
        }
    };
}
