/*
 * Tests the start screen. It covers its buttons for start, rate, share, more apps and back, and
 * how the native-ad and interstitial listeners affect its views. It also covers the more-apps
 * strip loaded from a promo server and cached in AppPrefs with a timestamp. Stubs.start() runs
 * before each test. The last test points the promo.base.url system property at its own local HTTP
 * server to count requests. Tests that read the strip go through moreApps because the fetch runs
 * on its own thread and sets the adapter through the main looper.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Stubs;
import garbedor.dictionary.englishhindidictionary.voice.activity.adb_WelcomeActivity;
import unnamed.AppLinks;
import unnamed.AppPrefs;
import unnamed.StartScreenAdListener;
import unnamed.StartNativeAdListener;

@RunWith(RobolectricTestRunner.class)
public class SecStartActivityTest {

    @Before
    public void startStubs() {
        Stubs.start();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call gives the next started
     * screen, in order.
     */
    private static Intent next(Sec_Start_Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the more-apps fetch thread and the UI update it posts. */
    private static RecyclerView.Adapter<?> moreApps(Sec_Start_Activity activity) throws InterruptedException {
        // Polls up to 100 rounds of 50 ms, about 5 s, idling the main looper each time. If nothing
        // arrives it returns null, and the caller then fails at getItemCount.
        RecyclerView grid = activity.findViewById(R.id.grid_More_Apps);
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return grid.getAdapter();
    }

    @Test
    public void buttonsOpenTheirScreensAndBackOpensExit() {
        Sec_Start_Activity activity = Robolectric.buildActivity(Sec_Start_Activity.class).setup().get();
        activity.findViewById(R.id.start_btn).performClick();
        assertEquals(adb_WelcomeActivity.class.getName(), next(activity).getComponent().getClassName());

        activity.findViewById(R.id.rate_us_btn).performClick();
        Intent rate = next(activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=garbedor.dictionary.englishhindidictionary", rate.getDataString());
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the second tap on rate reaches the toast fallback. The
        // check is switched off again so that later starts are not affected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate_us_btn).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        activity.findViewById(R.id.share_btn).performClick();
        // Share starts a chooser, and the ACTION_SEND intent travels inside it as EXTRA_INTENT.
        Intent share = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("You Dictionary Offline"));
        assertEquals("image/*", share.getType());

        activity.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedAdsLeaveTheBannerAndADismissedAdEndsTheStartTap() {
        Sec_Start_Activity activity = Robolectric.buildActivity(Sec_Start_Activity.class).setup().get();
        assertEquals(View.VISIBLE, activity.nativeAdContainer.getVisibility());
        // A NO_FILL error on the native ad hides the native container, while the banner layout
        // stays visible.
        new StartNativeAdListener(activity).onError(activity.nativeAd, AdError.NO_FILL);
        assertEquals(View.GONE, activity.nativeAdContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.bannerLayout.getVisibility());

        activity.findViewById(R.id.start_btn).performClick();
        // startClicked is a static field. The start tap sets it, and dismissing the interstitial
        // clears it. Because it is static it outlives the activity.
        assertTrue(Sec_Start_Activity.startClicked);
        new StartScreenAdListener(activity).onInterstitialDismissed(activity.interstitialAd);
        assertFalse(Sec_Start_Activity.startClicked);
    }

    @Test
    public void moreAppsNeedsANetwork() {
        Sec_Start_Activity activity = Robolectric.buildActivity(Sec_Start_Activity.class).setup().get();
        activity.findViewById(R.id.more_btn).performClick();
        assertEquals(AppLinks.acLink, next(activity).getDataString());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same more button only shows the no-connection toast and
        // starts nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.more_btn).performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsStripComesFromThePromoServerAndOpensTheStore() throws Exception {
        Sec_Start_Activity activity = Robolectric.buildActivity(Sec_Start_Activity.class).setup().get();
        RecyclerView.Adapter<?> adapter = moreApps(activity);
        // The promo answer has three apps, and the raw JSON is kept under splash1_json.
        assertEquals(3, adapter.getItemCount());
        assertTrue(AppPrefs.get(activity).getString("splash1_json").contains("Hindi Word Quiz"));

        RecyclerView grid = activity.findViewById(R.id.grid_More_Apps);
        // measure(0, 0) uses unspecified specs, and the layout call gives the RecyclerView a size
        // so that it creates child views to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 200);
        grid.getChildAt(0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=garbedor.hindi.wordquiz", next(activity).getDataString());
    }

    @Test
    public void cacheYoungerThanSixHoursIsUsedAndOlderIsFetchedAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Fetch times are stored in this format under time_of_get_app_splash.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String cached = "{\"data\":[{\"application_name\":\"Cached\",\"application_link\":\"x\",\"icon\":\"c.png\"}]}";
        AppPrefs.get(context).putString("splash1_json", cached);
        // A cache written 5 hours ago is younger than the 6-hour limit, so its single cached app
        // is shown. At 7 hours old the strip is fetched again and shows the three apps from the
        // server.
        AppPrefs.get(context).putString("time_of_get_app_splash", format.format(new Date(System.currentTimeMillis() - 5 * 3600_000L)));
        assertEquals(1, moreApps(Robolectric.buildActivity(Sec_Start_Activity.class).setup().get()).getItemCount());

        AppPrefs.get(context).putString("time_of_get_app_splash", format.format(new Date(System.currentTimeMillis() - 7 * 3600_000L)));
        assertEquals(3, moreApps(Robolectric.buildActivity(Sec_Start_Activity.class).setup().get()).getItemCount());
    }

    /** A promo server that answers with an empty body is asked once, not over and over. */
    @Test
    public void anEmptyPromoAnswerIsNotFetchedAgain() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port. Every request is counted and answered with
        // status 200, and a length of -1 means no response body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String promo = System.getProperty("promo.base.url");
        // The old value is kept so it can be restored in finally, and the activity is then built
        // against the local server.
        System.setProperty("promo.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            Robolectric.buildActivity(Sec_Start_Activity.class).setup();
            // Waiting one second leaves room for any repeated fetch before exactly one request is
            // expected.
            Thread.sleep(1000);
            assertEquals(1, requests.get());
        } finally {
            System.setProperty("promo.base.url", promo);
            server.stop(0);
        }
    }
}
