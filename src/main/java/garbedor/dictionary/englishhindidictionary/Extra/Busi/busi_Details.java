/*
 * Shows one business term with its definition and counts new app installs toward today's task. The
 * entry is taken from BusinessWordsFragment.searchResults at the static resultCount index; when
 * that list is empty, the title and description last saved under the "title" and "desc" keys are
 * shown instead. On each resume, loadInstallRecords reloads the task rows through TaskContract and
 * sets currentApp. When the device is online and a task exists for today, a rise in the
 * installed-application count over the stored baseline raises the task's done count by one. Going
 * back sets returningFromDetails and starts busi_HomeActivity.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Busi;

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

import unnamed.TaskRow;
import unnamed.BusinessWordsFragment;
import unnamed.BusinessPrefs;
import unnamed.TaskContract;

@SuppressLint({"WrongConstant"})
public class busi_Details extends AppCompatActivity {
    // Static so busi_HomeActivity can read it. Its showAdRunnable checks the flag and then clears
    // it.
    public static boolean returningFromDetails;
    // Set only by loadInstallRecords. onResume reads its targetCount and downloadCount strings.
    public TaskRow currentApp;
    public String currentDate;
    public ImageView backImage;
    public TextView banglaText;
    public TextView englishText;
    public TextView titleText;
    public Cursor cursor;
    // dates, packageNames and appRecords are parallel lists filled from the same cursor row at
    // each index. That is why the position taskIndex finds in the first two also indexes
    // appRecords.
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<String> packageNames = new ArrayList<>();
    public ArrayList<TaskRow> appRecords = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Set before leaving, so the home screen's delayed runnable sees it after the home screen
        // resumes.
        returningFromDetails = true;
        super.onBackPressed();
        // Opens a fresh home screen instead of relying on one left in the back stack, then makes
        // sure this screen is finished.
        startActivity(new Intent(this, busi_HomeActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.fic_activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.banglaText = findViewById(R.id.bangla);
        this.englishText = findViewById(R.id.english);
        this.banglaText.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf"));
        // banglaText also gets the definition but stays hidden, so only englishText shows it on
        // screen.
        this.banglaText.setVisibility(View.GONE);
        this.titleText = findViewById(R.id.title);
        this.backImage = findViewById(R.id.back_img);
        this.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                busi_Details.this.onBackPressed();
            }
        });
        // The size check only guards the empty case. resultCount must already be a valid index,
        // which the list adapter sets on click before starting this screen.
        if (BusinessWordsFragment.searchResults.size() > 0) {
            this.titleText.setText(BusinessWordsFragment.searchResults.get(BusinessWordsFragment.resultCount).term);
            // Saving the term and definition lets the else branch show the same entry again after
            // searchResults has been emptied.
            BusinessPrefs.putString(this, "title", BusinessWordsFragment.searchResults.get(BusinessWordsFragment.resultCount).term);
            this.banglaText.setText(BusinessWordsFragment.searchResults.get(BusinessWordsFragment.resultCount).definition);
            this.englishText.setText(BusinessWordsFragment.searchResults.get(BusinessWordsFragment.resultCount).definition);
            BusinessPrefs.putString(this, "desc", BusinessWordsFragment.searchResults.get(BusinessWordsFragment.resultCount).definition);
        } else {
            // With nothing saved yet, both the title and the text default to an empty string.
            this.titleText.setText(getSharedPreferences("pref", Context.MODE_PRIVATE).getString("title", ""));

            this.englishText.setText(getSharedPreferences("pref", Context.MODE_PRIVATE).getString("desc", ""));
        }
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
        this.currentDate = d.format(new Date());

        // onResume always follows onCreate, so the task rows are loaded twice on first start.
        loadInstallRecords();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("===========onDestroy");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The up/home item only closes this screen. Unlike back, it neither sets
            // returningFromDetails nor starts busi_HomeActivity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("===========onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must run before the checks below: it sets currentTask and currentApp together, so
        // currentApp is set whenever currentTask is non-null.
        loadInstallRecords();
        // The baseline comes from "install_app", which busi_HomeActivity writes in onCreate and
        // which this method rewrites after it counts an install.
        BusinessPrefs.installedAppCount = BusinessPrefs.getIntPref(this, "install_app", 0);
        NetworkInfo activeNetInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No network, or a connection that is not up, skips all counting, and the baseline is left
        // unchanged.
        boolean isOnline = activeNetInfo != null && activeNetInfo.isConnected();
        if (isOnline) {
            if (TaskContract.currentTask != null) {
                int number_install_app = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
                System.out.println("number_install_app when onresume=======" + number_install_app);
                System.out.println(" number_install_app when onresume download_count=======" + TaskContract.remainingDifference(this.currentApp.targetCount, this.currentApp.downloadCount));
                System.out.println(" number_install_app when onresume number_install_app=======" + BusinessPrefs.installedAppCount);
                // A stored value of 0 means no baseline yet. Adopting the current count means no
                // rise can be seen on this pass.
                if (BusinessPrefs.installedAppCount == 0) {
                    BusinessPrefs.installedAppCount = number_install_app;
                }
                // A newly installed app counts toward today's task
                if (BusinessPrefs.installedAppCount < number_install_app) {
                    // Example: baseline 50 and 51 apps now. The comparison above is true. If
                    // remainingDifference on the task's targetCount and downloadCount is positive,
                    // a downloadCount of "2" is written back as "3".
                    int download_count = TaskContract.remainingDifference(this.currentApp.targetCount, this.currentApp.downloadCount);
                    System.out.println(" number_install_app when onresume download_count=======" + download_count);
                    // downloadCount is held as a string. A value that is not an integer makes
                    // parseInt throw NumberFormatException.
                    int app_count = Integer.parseInt(this.currentApp.downloadCount) + 1;
                    if (download_count > 0) {
                        TaskContract.updateTaskField(this, TaskContract.doneCountColumn, "" + app_count);
                    }
                    // The baseline moves up even when download_count is not positive, so the same
                    // install is never counted twice.
                    BusinessPrefs.installedAppCount = number_install_app;
                    BusinessPrefs.putInt(this, "install_app", number_install_app);
                }
            } else {
                int install_app = BusinessPrefs.getIntPref(this, "click_count", 0);

            }
        }
    }

    // Loads the stored tasks and picks today's task for this package, if any
    public void loadInstallRecords() {
        // queryTasks may return null; the else branch below handles that.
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
                    // TaskRow reads the cursor's current row, so it must be built inside the loop,
                    // before moveToNext and before close.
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


        // Recomputed here because a resume can happen on a later day than onCreate. The pattern
        // has to match the date strings stored in the task rows.
        this.currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // position is the row of today's date for this package.
        int position = TaskContract.taskIndex(dates, packageNames, this.currentDate, getPackageName());
        if (position >= 0) {
            System.out.println("Task Position==" + position);
            // The chained assignment keeps currentApp and currentTask on the same record, which
            // onResume relies on.
            this.currentApp = TaskContract.currentTask = appRecords.get(position);
        } else {
            // currentApp keeps its previous value here; only currentTask is cleared.
            TaskContract.currentTask = null;
        }
    }
}
