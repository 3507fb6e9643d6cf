/*
 * Entry screen of the business-terms section. onCreate places BusinessWordsFragment in the content
 * frame, stores the current installed-application count under "install_app", and resets
 * "click_count" to 0 when the stored "date" is not today. Each onResume reloads the task rows to
 * set TaskContract.currentTask, builds and loads a new interstitial, and posts showAdRunnable for
 * three seconds later; onPause removes that post. The ad is shown only on a resume that follows a
 * back press on busi_Details, which signals this through busi_Details.returningFromDetails.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Busi;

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

import unnamed.TaskRow;
import unnamed.BusinessWordsFragment;
import unnamed.BusinessHomeAdListener;
import unnamed.BusinessPrefs;
import unnamed.TaskContract;

/**
 * Hosts BusinessWordsFragment, stores the baseline count of installed apps, resets the daily click
 * counter and may show an interstitial on resume.
 */
@SuppressLint({"WrongConstant"})
public class busi_HomeActivity extends AppCompatActivity {
    public Fragment contentFragment;

    public Cursor cursor;
    public String currentDate;
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> packageNames = new ArrayList<>();
    public ArrayList<TaskRow> appRecords = new ArrayList<>();
    // Created in a field initializer on the main thread, so the posted runnable runs on the main
    // thread, where showing the ad is allowed.
    public Handler handler = new Handler();
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fic_activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((TextView) findViewById(R.id.title)).setText("Business Terms");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        this.currentDate = df.format(new Date());
        // The default "0" never equals a yyyy-MM-dd string, so on first run the date is stored and
        // the click counter is reset.
        String storedDate = getSharedPreferences("pref", Context.MODE_PRIVATE).getString("date", "0");
        System.out.println("Task Testing==" + storedDate);
        // Rewritten on every create, so busi_Details counts only installs made after this screen
        // was last created.
        BusinessPrefs.installedAppCount = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
        BusinessPrefs.putInt(this, "install_app", BusinessPrefs.installedAppCount);
        // Runs at most once per calendar day, as long as the "date" key keeps the last stored day.
        if (!this.currentDate.equals(storedDate)) {
            BusinessPrefs.putString(this, "date", this.currentDate);
            BusinessPrefs.putInt(this, "click_count", 0);
        }


        contentFragment = new BusinessWordsFragment();
        if (this.contentFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, this.contentFragment);
            fragmentTransaction.commit();
        }

        loadInstallRecords();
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
        // Removing the pending post stops an ad from appearing after this screen has gone to the
        // background.
        handler.removeCallbacks(showAdRunnable);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only read here, not rewritten, so busi_Details compares against the last stored
        // baseline.
        BusinessPrefs.installedAppCount = BusinessPrefs.getIntPref(this, "install_app", 0);
        loadInstallRecords();
        int number_install_app = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
        System.out.println(" number_install_app when onresume=======" + number_install_app);

        // The previous ad is destroyed before the field is replaced, so only one interstitial is
        // alive at a time.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));
        interstitialAd.setAdListener(new BusinessHomeAdListener(this));
        interstitialAd.loadAd();
        // If the ad has not loaded within the 3000 ms, nothing is shown and the flag is still
        // cleared.
        handler.postDelayed(showAdRunnable, 3000L);
    }

    // Shows the loaded interstitial after returning from the details screen
    public Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (busi_Details.returningFromDetails && interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
            // Cleared whether or not an ad was shown, so a later resume that does not come back
            // from details shows no ad.
            busi_Details.returningFromDetails = false;
        }
    };

    // Loads the stored tasks and picks today's task for this package, if any
    public void loadInstallRecords() {
        this.cursor = TaskContract.queryTasks(this);
        this.dates.clear();
        this.packageNames.clear();
        appRecords.clear();
        System.out.println("Task Testing==Task Created" + this.currentDate);
        if (this.cursor != null) {
            if (this.cursor.moveToFirst()) {
                System.out.println("Task Testing==Task Created");
                do {
                    String date = this.cursor.getString(this.cursor.getColumnIndex(TaskContract.taskDateColumn));
                    this.dates.add(date);
                    System.out.println("Task Testing==Task Created" + date);
                    this.packageNames.add(this.cursor.getString(this.cursor.getColumnIndex(TaskContract.packageNameColumn)));
                    appRecords.add(new TaskRow(this.cursor));
                } while (this.cursor.moveToNext());
            } else {
                System.out.println("Task Testing==Task not Created");
                System.out.println("app install== task not create 111");
            }
            this.cursor.close();
        } else {
            System.out.println("app install== task not create");
        }
        this.currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // position indexes the parallel lists; a negative value means no row for today and this
        // package.
        int position = TaskContract.taskIndex(this.dates, this.packageNames, this.currentDate, getPackageName());
        if (position >= 0) {
            System.out.println("Task Position==" + position);
            // Only currentTask is set here. This screen keeps no current record of its own.
            TaskContract.currentTask = this.appRecords.get(position);
        } else {
            TaskContract.currentTask = null;
        }
    }
}
