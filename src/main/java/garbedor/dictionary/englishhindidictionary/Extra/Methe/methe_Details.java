/*
 * Shows one word's title and meaning, taken from MathWordsFragment.searchResults at the index in
 * MathWordsFragment.resultCount, or from the saved "title" and "desc" preferences when that list
 * is empty. On create and on resume it reloads the task rows and picks the one for today's date
 * and this app's package. On resume, when a network is connected and such a row exists, it
 * compares the installed-app count with the stored "install_app" value and raises the row's done
 * count by one for a new install. Leaving the screen sets a static flag that methe_HomeActivity
 * reads before showing an ad.
 */
package garbedor.dictionary.englishhindidictionary.Extra.Methe;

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

import unnamed.PrefsUtil;
import unnamed.MathWordsFragment;
import unnamed.TaskContract;
import unnamed.WordDatabase;
import unnamed.TaskRow;

@SuppressLint("WrongConstant")
public class methe_Details extends AppCompatActivity {
	/**
	 * banglaView is hidden in onCreate, so englishView is the view that carries the meaning in
	 * both branches.
	 */
	public TextView banglaView, titleView, englishView;
	public ImageView backImage;
	/**
	 * Only loadTasks assigns this cursor, and it closes it after reading the rows.
	 */
	public Cursor cursor;


	public String currentDate;
	/**
	 * These three lists are parallel, one entry per task row, and loadTasks refills them on every
	 * call.
	 */
	public ArrayList<String> dates = new ArrayList<>();
	public ArrayList<String> packageNames = new ArrayList<>();
	public ArrayList<TaskRow> tasks = new ArrayList<>();
	/**
	 * Set only when loadTasks finds a matching row; when none matches, only
	 * WordDatabase.currentTask is cleared, so this field can still hold an earlier row.
	 */
	public TaskRow currentTask;

	/**
	 * Static so methe_HomeActivity can read it; its ad runnable resets it to false.
	 */
	public static boolean backFromDetails;

	/**
	 * Sets the flag before going back, then starts the home screen explicitly and ends this one.
	 */
	public void onBackPressed() {
		backFromDetails = true;
		super.onBackPressed();
		startActivity(new Intent(methe_Details.this, methe_HomeActivity.class));
		finish();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fic_activity_main);


		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


		banglaView = findViewById(R.id.bangla);
		englishView = findViewById(R.id.english);

		banglaView.setTypeface(Typeface.createFromAsset(getAssets(), "Roboto-Light.ttf"));
		banglaView.setVisibility(View.GONE);




		titleView = findViewById(R.id.title);
		backImage = findViewById(R.id.back_img);

		backImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				onBackPressed();
			}
		});
		// resultCount must be a valid index into searchResults; the adapter sets it before
		// starting this screen. Saving the word and meaning lets the else branch show them again
		// once the static list has been emptied.
		if (MathWordsFragment.searchResults.size() > 0) {
			titleView.setText(MathWordsFragment.searchResults.get(MathWordsFragment.resultCount).word);
			PrefsUtil.putString(methe_Details.this, "title", MathWordsFragment.searchResults.get(MathWordsFragment.resultCount).word);

			banglaView.setText(MathWordsFragment.searchResults.get(MathWordsFragment.resultCount).meaning);
			englishView.setText(MathWordsFragment.searchResults.get(MathWordsFragment.resultCount).meaning);
			PrefsUtil.putString(methe_Details.this, "desc", MathWordsFragment.searchResults.get(MathWordsFragment.resultCount).meaning);
		} else {
			// Empty strings are shown when nothing was saved before.
			titleView.setText(getSharedPreferences("pref", Context.MODE_PRIVATE).getString("title", ""));
			englishView.setText(getSharedPreferences("pref", Context.MODE_PRIVATE).getString("desc", ""));

		}
		// Dates use a four-digit year, month and day joined by dashes, and must be in the same
		// form as the stored task dates for a row to match.
		currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		loadTasks();

	}


	public void onDestroy() {
		super.onDestroy();
		System.out.println("===========onDestroy");
	}

	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() != android.R.id.home) {
			return super.onOptionsItemSelected(menuItem);
		}
		finish();
		return true;
	}

	public void onPause() {
		super.onPause();
		System.out.println("===========onPause");
	}

	public void onResume() {
		super.onResume();
		// Entries are reloaded first so currentTask reflects today's row before the install check.
		loadTasks();

		// Restores the baseline count saved by the home screen or by an earlier resume; 0 means no
		// baseline was ever stored.
		PrefsUtil.mathInstalledAppCount = PrefsUtil.getIntPref(methe_Details.this,"install_app",0);
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// A null NetworkInfo means no active network, so the install check is skipped.
		boolean isConnected = networkInfo != null && networkInfo.isConnected();


		if (isConnected) {
			// WordDatabase.currentTask is non-null only when loadTasks matched a row, and loadTasks sets
			// currentTask at the same time, so currentTask is usable in this branch.
			if (WordDatabase.currentTask != null) {
				int number_install_app = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
				System.out.println("number_install_app when onresume=======" + number_install_app);
				System.out.println(" number_install_app when onresume download_count=======" + TaskContract.remainingDifference(currentTask.targetCount,currentTask.downloadCount));
				System.out.println(" number_install_app when onresume number_install_app=======" + PrefsUtil.mathInstalledAppCount);
				// With no baseline, the current count becomes the baseline, so this resume counts
				// no install.
				if(PrefsUtil.mathInstalledAppCount==0)
				{
					PrefsUtil.mathInstalledAppCount = number_install_app;
				}

				// A newly installed app since the last check counts towards today's entry
				if (PrefsUtil.mathInstalledAppCount < number_install_app)
				{
					// The increment is written only when this difference is positive. For example,
					// with a baseline of 40 and 41 apps now installed, a done count of "3" is
					// written back as "4".
					int downloadCount = TaskContract.remainingDifference(currentTask.targetCount,currentTask.downloadCount);
					System.out.println(" number_install_app when onresume download_count=======" + downloadCount);

					// parseInt throws NumberFormatException if the stored done count isn't a plain
					// integer.
					int newCount = Integer.parseInt(currentTask.downloadCount) + 1;
					if ( downloadCount > 0) {
						WordDatabase.updateValue(methe_Details.this,TaskContract.doneCountColumn,String.valueOf(newCount));

					}
					// The baseline moves up even when nothing was written, so the same install is
					// never counted twice.
					PrefsUtil.mathInstalledAppCount = number_install_app;
					PrefsUtil.putInt(methe_Details.this,"install_app",number_install_app);

				}
			} else {
				PrefsUtil.getIntPref(methe_Details.this,"click_count",0).intValue();
			}
		}
	}



	/**
	 * A null cursor or one with no rows leaves all three lists empty before the row lookup runs.
	 */
	@SuppressLint("WrongConstant")

	public void loadTasks() {
		// The three lists are cleared and refilled together, one item per row, so an index found
		// in packageNames also selects the matching item in tasks.
		cursor = TaskContract.queryTasks(methe_Details.this);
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
					// Each TaskRow is built from the cursor's current row before moveToNext moves
					// on.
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
		// The date is computed again so that a resume on a new day matches that day's row.
		currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// The entry taken is the row with both today's date and this app's package.
		int task_position = TaskContract.taskIndex(dates, packageNames, currentDate, getPackageName());
		if (task_position >= 0) {

			System.out.println("Task Position==" + task_position);
			// The index comes from packageNames and dates, and is valid in tasks only because all
			// three lists were filled in the same order.
			WordDatabase.currentTask = tasks.get(task_position);


			currentTask = WordDatabase.currentTask;

		} else {
			WordDatabase.currentTask = null;

		}
	}

}
