/*
 * Runs the start screen: it loads an Audience Network native ad when online or shows the banner
 * layout when not, wires the start, rate, share and more buttons, and fills a horizontal grid of
 * other apps. The app list comes from JSON cached in AppPrefs under splash1_json, with its fetch
 * time under time_of_get_app_splash. decideSplashRoute picks between the cache and a network
 * fetch, fetchSplashData stores a fresh response and re-enters decideSplashRoute, and loadMoreApps
 * parses the cache into the static lists and hands them to MoreAppsAdapter. An interstitial is
 * rebuilt on each resume, and showAdRunnable shows it only once startClicked is set.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.adb_WelcomeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLinks;
import unnamed.MoreAppsAdapter;
import unnamed.AppPrefs;
import unnamed.HttpClient;
import unnamed.StartScreenAdListener;
import unnamed.StartNativeAdListener;

public class Sec_Start_Activity extends AppCompatActivity {

    /**
     * Static, so once a start click sets it, it stays true for the rest of the process, including
     * later instances of this screen, and every later run of showAdRunnable may show a loaded ad.
     */
    public static boolean startClicked = false;
    public LinearLayout nativeAdContainer;
    /**
     * Created with the activity on the UI thread, so its posts run there; it carries
     * showAdRunnable from onResume and from the start button.
     */
    public Handler handler = new Handler();
    /**
     * Replaced on every onResume. The start button and onDestroy use whichever instance is
     * current, so the start button relies on onResume having run first.
     */
    public Runnable showAdRunnable;
    public ImageView startBtn, rateUsBtn, shareBtn, moreBtn;
    public AppPrefs prefs;
    public InterstitialAd interstitialAd;

    public RecyclerView moreAppsGrid;
    public NativeAd nativeAd;
    public LinearLayout bannerLayout;
    public static ArrayList<String> moreApps = new ArrayList<>();
    /**
     * Filled together by loadMoreApps, so index i of iconUrls, appNames and appLinks describes the
     * same app. Being static, they outlive the activity and are shared by its instances.
     */
    public static ArrayList<String> iconUrls = new ArrayList<>();
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();
    /**
     * Milliseconds between now and the stored fetch time, as computed by decideSplashRoute.
     */
    public long timeDiff = 0;
    public int hoursSinceFetch;
    /**
     * Set once a fetch succeeds; loadMoreApps reads it so that an empty response does not start
     * yet another fetch.
     */
    public boolean splashFetched = false;

    /**
     * Returns true when the active network is connected or still connecting, and false when there
     * is no active network.
     */
    public boolean isOnline() {

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.app_activity_sec__start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bannerLayout = findViewById(R.id.banner_layout);


        // ===================== Audience Network Ads =====================
        if (isOnline()) {

            // Online, the banner layout is hidden and a native ad is requested; offline, only the
            // banner layout is shown.
            bannerLayout.setVisibility(View.INVISIBLE);

            nativeAdContainer = findViewById(R.id.native_ad_container);

            if (isOnline()) {
                // Ad request logic
                nativeAdContainer.setVisibility(View.VISIBLE);

                // The unit id comes from the native_fb string resource, and the ad's events go to
                // StartNativeAdListener.
                nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
                nativeAd.setAdListener(new StartNativeAdListener(this));
                nativeAd.loadAd();

            } else {
                // Hide ad container when no network
                nativeAdContainer.setVisibility(View.GONE);
            }


        } else {
            bannerLayout.setVisibility(View.VISIBLE);
        }


        startBtn = findViewById(R.id.start_btn);
        // The delayed ad check is queued on this activity's handler before the welcome screen is
        // started, so it runs 4 s later even though another screen has been opened.
        startBtn.setOnClickListener(v -> {
            startClicked = true;
            handler.postDelayed(showAdRunnable, 4000); // Show the interstitial after 4 seconds
            startActivity(new Intent(Sec_Start_Activity.this, adb_WelcomeActivity.class));

        });
        rateUsBtn = findViewById(R.id.rate_us_btn);
        rateUsBtn.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=garbedor.dictionary.englishhindidictionary");
            Intent goOnline = new Intent(Intent.ACTION_VIEW, uri);
            // The same flags as RateUsClickListener: the store page opens in a fresh task,
            // clearing any existing one for it.
            goOnline.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            try {
                startActivity(goOnline);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        });
        shareBtn = findViewById(R.id.share_btn);
        shareBtn.setOnClickListener(v -> shareApp(this));
        moreBtn = findViewById(R.id.more_btn);
        moreBtn.setOnClickListener(v -> {

            // Same check and intent as MoreAppsClickListener; acLink is read at click time, after
            // any update from the cached JSON.
            if (isOnline()) {

                Uri uri = Uri.parse(AppLinks.acLink);
                Intent goOnline = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goOnline);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Sec_Start_Activity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(Sec_Start_Activity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        });

        // Clear previous data
        moreApps.clear();
        prefs = AppPrefs.get(this);

        moreAppsGrid = findViewById(R.id.grid_More_Apps);
        // A span count of 1 with horizontal orientation lays the app icons out as a single
        // scrolling row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);

        // The layout manager must be set before decideSplashRoute, which can attach an adapter
        // straight from cached data.
        moreAppsGrid.setLayoutManager(gridLayoutManager);
        // Determine splash load strategy
        decideSplashRoute();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Audience Network interstitial; the one of the previous resume is destroyed first.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Each resume starts a new load, so the ad that can be shown is one loaded since the
        // latest return to this screen.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial1));
        interstitialAd.setAdListener(new StartScreenAdListener(this));
        interstitialAd.loadAd();

        // The conditions are checked when the runnable runs, not when it is posted. It shows the
        // ad only if startClicked is set and the current interstitialAd has finished loading, and
        // does nothing otherwise.
        showAdRunnable = () -> {
            if (startClicked && interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        };
        // On a return to this screen with startClicked already true, a loaded ad appears 3 s after
        // resume.
        handler.postDelayed(showAdRunnable, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending posts of the current showAdRunnable, so that runnable does not fire after
        // this screen is destroyed.
        handler.removeCallbacks(showAdRunnable);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity by default. The exit screen is then started
        // and finish is called, before First_Start_Activity.showInterstitialAd runs.
        super.onBackPressed();
        startActivity(new Intent(Sec_Start_Activity.this, Exit_Activity.class));
        finish();

        First_Start_Activity.showInterstitialAd();
    }

    // Check cache age and decide whether to fetch new data or load existing
    public final void decideSplashRoute() {
        Calendar c = Calendar.getInstance();
        // Both times pass through this same dd-MM-yyyy HH:mm:ss format, so the difference has
        // one-second resolution.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedDate = df.format(c.getTime());
        String oldDate = prefs.getString("time_of_get_app_splash");

        try {
            Date currentDate = df.parse(formattedDate);
            Date lastFetchDate = df.parse(oldDate);
            timeDiff = currentDate.getTime() - lastFetchDate.getTime();
            // Integer division drops the remainder: 7,200,000 ms gives 2 hours, and 21,599,999 ms
            // (just under 6 h) gives 5.
            hoursSinceFetch = (int) (timeDiff / (60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
            // A stored time that cannot be parsed ends here with 0 hours, which routes to the
            // cache. loadMoreApps then fetches if no JSON is cached yet.
            hoursSinceFetch = 0;
        }

        // A cache 0 to 5 whole hours old is used as is. At 6 or more hours, or a negative value
        // from a clock set back, the app fetches when online and falls back to the cache when
        // offline.
        if (hoursSinceFetch >= 0 && hoursSinceFetch < 6) {
            loadMoreApps();
        } else if (isOnline()) {
            fetchSplashData();
        } else {
            loadMoreApps();
        }
    }

    // Fetch remote splash data
    public final void fetchSplashData() {
        // The request runs on a new background thread. On success, the JSON and a fresh timestamp
        // are stored and decideSplashRoute runs again; it now sees 0 hours and loads from the
        // cache.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient.request("", "splash_27/1666", false, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(int responseCode, String responseJson) {
                        // Set before the route is re-entered, so that loadMoreApps does not fetch
                        // a second time when the body turns out empty.
                        splashFetched = true;

                        System.out.println("Response-" + responseJson);
                        System.out.println("Code-" + responseCode);

                        prefs.putString("splash1_json", responseJson);
                        // Save current timestamp as last fetch time
                        Calendar c = Calendar.getInstance();
                        String timestamp = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(c.getTime());
                        // Written in the same format that decideSplashRoute parses, which makes
                        // the next age check start from 0 hours.
                        prefs.putString("time_of_get_app_splash", timestamp);
                        decideSplashRoute();
                    }

                    // A failed request leaves the cache and timestamp unchanged, so the grid keeps
                    // whatever was loaded before.
                    @Override
                    public void onFailure(int responseCode, String responseJson) {

                    }


                });
            }
        }).start();

    }

    // Parse and render app list
    public final void loadMoreApps() {
        boolean redirectToFetch = false;
        // An empty value means nothing has been cached yet, and that triggers a fetch, unless a
        // fetch of this screen has just answered with an empty body.
        String splashJson = prefs.getString("splash1_json");

        if (TextUtils.isEmpty(splashJson)) {
            // With an empty cache and no fetch yet on this instance, a fetch is requested. After a
            // fetch has returned an empty body, nothing is requested, which ends the
            // fetch-and-load loop.
            redirectToFetch = !splashFetched;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(splashJson);
                // Links from the JSON replace the AppLinks values only when they are non-empty, so
                // missing keys keep the links the more button and WebActivity already use.
                if (jsonObject.optString("ac_link") != null && !TextUtils.isEmpty(jsonObject.optString("ac_link"))) {
                    AppLinks.acLink = jsonObject.optString("ac_link");
                }
                if (jsonObject.optString("privacy_link") != null && !TextUtils.isEmpty(jsonObject.optString("privacy_link"))) {
                    AppLinks.privacyLink = jsonObject.optString("privacy_link");
                }
                // A missing data key or a malformed item throws JSONException, which is only
                // logged. No adapter is set and no fetch is requested, and a throw mid-loop leaves
                // the just-cleared lists holding only the items read so far.
                JSONArray responseArray = jsonObject.getJSONArray("data");
                // An empty array keeps the lists from the last load and, if no fetch has happened
                // yet, asks for fresh data.
                if (responseArray.length() != 0) {
                    iconUrls.clear();
                    appNames.clear();
                    appLinks.clear();

                    for (int i = 0; i < responseArray.length(); i++) {
                        JSONObject app = responseArray.getJSONObject(i);
                        String appName = app.getString("application_name");
                        String appLink = app.getString("application_link");
                        String iconUrl = app.getString("icon");
                        System.out.println("photo_name -" + appName);
                        System.out.println("photo_link -" + appLink);
                        System.out.println("photo_icon -" + iconUrl);
                        // The icon value is treated as a relative name and appended to a fixed
                        // image base address.
                        iconUrl = "http://apps.example/images/" + iconUrl;

                        iconUrls.add(iconUrl);
                        appNames.add(appName);
                        appLinks.add(appLink);
                    }
                    MoreAppsAdapter adapter = new MoreAppsAdapter(Sec_Start_Activity.this, appLinks, iconUrls, appNames);

                    // loadMoreApps can run on the fetch thread, so the adapter is attached through
                    // runOnUiThread. The adapter receives the static lists themselves, which the
                    // next load clears and refills.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            moreAppsGrid.setAdapter(adapter);
                        }
                    });
                } else {
                    if (!splashFetched) {
                        redirectToFetch = true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (redirectToFetch) {
            fetchSplashData();
        }
    }

    /**
     * Builds an ACTION_SEND intent carrying a promotional text and, when the insert succeeds, the
     * banner image, then lets the user pick the target app through a chooser.
     */
    public static void shareApp(Sec_Start_Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        String shareMessage = "You Dictionary Offline - English Hindi Dictionary" + " Created By :" + "https://play.google.com/store/apps/details?id=garbedor.dictionary.englishhindidictionary";
        share.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // Each share inserts a new copy of the banner image into the media store and attaches its
        // content URI; where the insert fails (null) the text goes alone.
        String imagePath = MediaStore.Images.Media.insertImage(activity.getContentResolver(), BitmapFactory.decodeResource(activity.getResources(), R.drawable.banner), null, null);
        if (imagePath != null) {
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
        }
        activity.startActivity(Intent.createChooser(share, "share Image using"));
    }


}
