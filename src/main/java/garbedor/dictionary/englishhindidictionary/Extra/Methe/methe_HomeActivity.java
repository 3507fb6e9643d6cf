/*
 * Hosts the mathematics word-list fragment and sets the shared state that the details screen
 * depends on. On create it saves the installed-app count as the "install_app" baseline and resets
 * "click_count" when the saved date isn't today. Each resume reloads the task rows to set
 * WordDatabase.currentTask, replaces the interstitial with a newly loaded one, and posts a
 * runnable three seconds later that shows it only after a return from methe_Details. Pause removes
 * that runnable, and back leaves for MainActivity.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Methe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import unnamed.MathHomeAdListener;
import unnamed.PrefsUtil;
import unnamed.MathWordsFragment;
import unnamed.TaskContract;
import unnamed.WordDatabase;
import unnamed.TaskRow;

@SuppressLint("WrongConstant")
public class methe_HomeActivity extends AppCompatActivity {

	/**
	 * A new instance is created on each resume; the previous one is destroyed first, and the last
	 * one is destroyed in onDestroy.
	 */
	public InterstitialAd interstitialAd;

	public Cursor cursor;

	public String currentDate;
	public ArrayList<String> dates = new ArrayList<>();
	public ArrayList<String> packageNames = new ArrayList<>();
	public ArrayList<TaskRow> tasks = new ArrayList<>();


	public Fragment fragment;
	/**
	 * The no-argument Handler is bound to the looper of the thread that creates the activity, so
	 * adRunnable runs on the main thread.
	 */
	public Handler handler = new Handler();
	// Shows the loaded interstitial only after returning from the details screen
	public Runnable adRunnable = new Runnable() {
		public void run()
		{
			// The flag is cleared even when no ad is loaded, so one return from details gives at
			// most one attempt to show an ad.
			if (methe_Details.backFromDetails)
			{
				methe_Details.backFromDetails = false;
				if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
					return;
				}


				interstitialAd.show();
			}
		}
	};


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startActivity(new Intent(methe_HomeActivity.this, MainActivity.class));
		finish();


	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fic_activity_home);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		TextView titleView = findViewById(R.id.title);
		titleView.setText("Mathematics Dictionary");
		currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
		// The "0" default never equals a formatted date, so the first launch is treated as a new
		// day.
		String previous_date = sharedPreferences.getString("date", "0");
		System.out.println("Task Testing==" + previous_date);
		PackageManager packageManager = getPackageManager();
		// The baseline is refreshed on every create, so installs made before this screen opens are
		// not counted by the details screen.
		PrefsUtil.mathInstalledAppCount =  packageManager.getInstalledApplications(PackageManager.GET_META_DATA).size();
		PrefsUtil.putInt(methe_HomeActivity.this,"install_app", PrefsUtil.mathInstalledAppCount);

		// Plain string comparison works because both values are written in the same yyyy-MM-dd
		// form.
		if (!currentDate.equals(previous_date)) {
			PrefsUtil.putString(methe_HomeActivity.this,"date",currentDate);
			PrefsUtil.putInt(methe_HomeActivity.this,"click_count",0);
		}
		fragment = new MathWordsFragment();
		// The fragment was created on the line above, so this check always passes.
		if (fragment != null) {
			FragmentManager manager = this.getSupportFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.replace(R.id.content_frame, fragment);
			transaction.commit();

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
		// Removing the pending runnable keeps an ad from showing after the user has left this
		// screen.
		handler.removeCallbacks(adRunnable);
	}


	@Override
	public void onResume() {
		super.onResume();
		PrefsUtil.mathInstalledAppCount = PrefsUtil.getIntPref(methe_HomeActivity.this,"install_app",0);
		loadTasks();


		PackageManager packageManager = getPackageManager();
		// This count is only logged here; the baseline comparison happens in methe_Details.
		int packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA).size();
		System.out.println(" number_install_app when onresume=======" + packages);

		// Destroying the old ad before replacing it keeps only one interstitial alive at a time.
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		interstitialAd = new InterstitialAd(methe_HomeActivity.this, getResources().getString(R.string.fb_interstitial2));
		interstitialAd.setAdListener(new MathHomeAdListener(methe_HomeActivity.this));
		interstitialAd.loadAd();
		// The 3000 ms delay gives the ad time to load; if it hasn't loaded by then, the runnable
		// clears the flag and shows nothing.
		handler.postDelayed(adRunnable, 3000);


	}

	/**
	 * Same row matching as in methe_Details.loadTasks, but only WordDatabase.currentTask is set
	 * here.
	 */
	public void loadTasks() {
		cursor = TaskContract.queryTasks(methe_HomeActivity.this);
		dates.clear();
		packageNames.clear();
		tasks.clear();
		System.out.println("Task Testing==Task Created" + currentDate);

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				System.out.println("Task Testing==Task Created");
				do {
					String task_date = cursor.getString(cursor.getColumnIndex(TaskContract.taskDateColumn));
					dates.add(task_date);
					System.out.println("Task Testing==Task Created" + task_date);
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
		currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		int task_position = TaskContract.taskIndex(dates, packageNames, currentDate, getPackageName());
		if (task_position >= 0) {

			System.out.println("Task Position==" + task_position);
			WordDatabase.currentTask = tasks.get(task_position);



		} else {
			WordDatabase.currentTask = null;

		}

	}

}
