/*
 * Checks that the web screen, once set up, has loaded AppLinks.privacyLink into its WebView, as
 * recorded by the shadow's last loaded URL.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garbedor.dictionary.englishhindidictionary.R;
import unnamed.AppLinks;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsThePrivacyLink() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.wvPrivacyPolicy);
        assertEquals(AppLinks.privacyLink, shadowOf(webView).getLastLoadedUrl());
    }
}
