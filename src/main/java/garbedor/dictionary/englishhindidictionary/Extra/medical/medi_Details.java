/*
 * Displays a medical word's title and meaning, then keeps a daily app-install task up to date.
 * onCreate reads the entry chosen in the list through the static
 * MedicalWordsFragment.selectedPosition and saves it through MedicalPrefs. It then calls
 * loadTasks, which rebuilds the task lists from TaskContract.queryTasks and publishes today's row
 * to the shared MedicalTasks.currentTask. onResume reloads tasks and, when online, compares the
 * device's installed-app count with the stored "install_app" baseline to raise today's done count.
 * Leaving by back sets the static backPressed flag that medi_HomeActivity reads before showing its
 * ad.
 */
package garbedor.dictionary.englishhindidictionary.Extra.medical;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garbedor.dictionary.englishhindidictionary.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.MedicalTasks;
import unnamed.TaskRow;
import unnamed.MedicalWordsFragment;
import unnamed.MedicalPrefs;
import unnamed.TaskContract;

/**
 * Shows one word's title and meaning. When MedicalWordsFragment.words is empty, it shows the title and
 * description saved by the last entry viewed.
 */
@SuppressLint("WrongConstant")
public class medi_Details extends AppCompatActivity {

    /**
     * Holds the last cursor from TaskContract.queryTasks; loadTasks closes it after reading, so it
     * cannot be read from outside that method.
     */
    public Cursor cursor;
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> packageNames = new ArrayList<>();
    public ArrayList<TaskRow> tasks = new ArrayList<>();
    /**
     * Today's row for this package, set only when loadTasks finds a match; a failed lookup leaves
     * the earlier value in place, whereas MedicalTasks.currentTask is set to null.
     */
    public TaskRow currentTask;
    public String currentDate;
    /**
     * Static so that medi_HomeActivity.showAdRunnable can read it after this activity has
     * finished; it is set on back here and cleared by that runnable.
     */
    public static boolean backPressed;
    /**
     * banglaText is hidden in onCreate, so englishText is the view that shows the meaning on
     * screen.
     */
    public TextView banglaText,englishText,titleText;
    public ImageView backImage;

    @Override
    public void onBackPressed() {
        // The flag is set before leaving so that the home screen's delayed runnable shows its
        // interstitial on its next resume.
        backPressed=true;
        super.onBackPressed();
        // The home activity is started explicitly and this one finished, so back opens
        // medi_HomeActivity as a new instance.
        startActivity(new Intent(this, medi_HomeActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fic_activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        banglaText = findViewById(R.id.bangla);
        englishText = findViewById(R.id.english);
        // The font file must exist in the app's assets, or createFromAsset throws.
        banglaText.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf"));
        banglaText.setVisibility(View.GONE);
        titleText = findViewById(R.id.title);
        backImage = findViewById(R.id.back_img);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // MedicalWordsFragment.selectedPosition is set by the list adapter's click handler and must be
        // a valid index into words.
        if(MedicalWordsFragment.words.size()>0)
        {
            titleText.setText(MedicalWordsFragment.words.get(MedicalWordsFragment.selectedPosition).englishText);
            // title and desc are saved so that a later open with an empty word list can show this
            // entry again.
            MedicalPrefs.putString(medi_Details.this, "title",
                    MedicalWordsFragment.words.get(MedicalWordsFragment.selectedPosition).englishText);

            banglaText.setText(MedicalWordsFragment.words.get(MedicalWordsFragment.selectedPosition).banglaText);
            englishText.setText(MedicalWordsFragment.words.get(MedicalWordsFragment.selectedPosition).banglaText);
            MedicalPrefs.putString(medi_Details.this, "desc",
                    MedicalWordsFragment.words.get(MedicalWordsFragment.selectedPosition).banglaText);
        }
        else
        {
            // no word list loaded: show the last saved entry
            titleText.setText(medi_Details.this.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("title",""));
            // If nothing is stored under these keys, both views show an empty string.
            englishText.setText(medi_Details.this.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("desc",""));

        }

        // currentDate is set before loadTasks so that its first log line has a value; loadTasks
        // recomputes it before matching.
        currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        loadTasks();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("===========onDestroy");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button finishes without setting backPressed, so
                // medi_HomeActivity shows no interstitial for this exit.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        System.out.println("===========onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTasks();
        // Reloads the installed-app baseline that medi_HomeActivity.onCreate stored under
        // install_app.
        MedicalPrefs.installCount = MedicalPrefs.getIntPref(medi_Details.this, "install_app", 0);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and the task is then left
        // untouched.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

        if (isConnected) {
            // loadTasks, called just above, sets currentApp and currentTask together, so
            // currentTask is non-null here.
            if (MedicalTasks.currentTask != null) {
                // Counts every installed package, so the comparison below reacts to any new
                // install, not to one specific app.
                int number_install_app = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
                System.out.println("number_install_app when onresume=======" + number_install_app);

                System.out.println(" number_install_app when onresume download_count=======" + TaskContract.remainingDifference(currentTask.targetCount, currentTask.downloadCount));
                System.out.println(" number_install_app when onresume number_install_app=======" + MedicalPrefs.installCount);


                // A baseline of 0 means none was stored; adopting the current count makes the
                // check below false on this pass, so nothing is counted.
                if (MedicalPrefs.installCount == 0)
                    MedicalPrefs.installCount = number_install_app;

                // more installed apps than last time: record the increased count for today's entry
                if (MedicalPrefs.installCount < number_install_app) {

                    int download_count = TaskContract.remainingDifference(currentTask.targetCount, currentTask.downloadCount);
                    System.out.println(" number_install_app when onresume download_count=======" + download_count);
                    // Example: a baseline of 120 with 122 apps now raises downloadCount by one,
                    // not two, and moves the baseline to 122. downloadCount must parse as a
                    // decimal int, or parseInt throws NumberFormatException.
                    int newCount = Integer.parseInt(currentTask.downloadCount) + 1;
                    // The increment is saved only while remainingDifference reports a positive
                    // value for the target and done counts; the baseline is updated either way.
                    if (download_count > 0) {
                        MedicalTasks.saveValue(medi_Details.this, TaskContract.doneCountColumn, String.valueOf(newCount));
                    }
                    // Persisting the new baseline stops the same installs from being counted again
                    // on the next resume.
                    MedicalPrefs.installCount = number_install_app;
                    MedicalPrefs.putInt(medi_Details.this, "install_app", MedicalPrefs.installCount);
                }
            } else {
                int click_count = MedicalPrefs.getIntPref(medi_Details.this, "click_count", 0);
            }
        }
    }

    /**
     * Rebuilds three parallel lists from every row, so index i refers to the same row in each.
     * Today's entry is the row whose title is today's yyyy-MM-dd date and whose package is this
     * one.
     */
    public void loadTasks() {
        // Each call rereads every row; a null cursor leaves all three lists empty, so no row can
        // match.
        this.cursor = TaskContract.queryTasks(this);

        dates.clear();
        packageNames.clear();
        tasks.clear();

        System.out.println("Task Testing==Task Created" + currentDate);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                System.out.println("Task Testing==Task Created");
                do {
                    // The query must return both the date and package columns for these lookups.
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
            // The cursor is closed here, but the cursor field still refers to it afterwards.
            cursor.close();
        } else {
            System.out.println("app install== task not create");
        }
        // Recomputed here so that a screen left open past midnight matches the new day.
        currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int position = TaskContract.taskIndex(dates, packageNames, currentDate, getPackageName());
        // A negative position means no row matched, and only then is the shared
        // MedicalTasks.currentTask cleared.
        if (position >= 0) {

            System.out.println("Task Position==" + position);
            MedicalTasks.currentTask = tasks.get(position);
            currentTask = tasks.get(position);
        } else {
            MedicalTasks.currentTask = null;
        }
    }

}
