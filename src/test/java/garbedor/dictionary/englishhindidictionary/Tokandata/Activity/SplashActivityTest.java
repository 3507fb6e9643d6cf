/*
 * Robolectric tests for the splash screen. On first launch the terms panel appears after a delay,
 * and the screen moves on to the permissions screen only once the checkbox is ticked. When
 * agreement is already recorded, the screen moves on by itself at about seven seconds. The terms
 * link opens the web screen. Agreement is read back from the "termspre" preferences, which the
 * tests and the activity share.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import garbedor.dictionary.englishhindidictionary.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Runs the main looper up to the given uptime; the screen's delays count from its onCreate. */
    private static void idleUntil(long uptime) {
        // Turns an absolute uptime into the delay still to run, so several calls can each aim at a
        // point counted from the same start. Math.max keeps the delay at zero when the clock has
        // already passed the target. For example, start 1000, target 5600 and clock 1200 give 4400
        // ms of idling.
        ShadowLooper.idleMainLooper(Math.max(0, uptime - SystemClock.uptimeMillis()), TimeUnit.MILLISECONDS);
    }

    private static boolean agreed() {
        // Reads the same file and key the screen writes when the user agrees, so a missing value
        // counts as not agreed.
        return RuntimeEnvironment.getApplication().getSharedPreferences("termspre", Context.MODE_PRIVATE)
                .getBoolean("yes", false);
    }

    @Test
    public void firstLaunchShowsTermsAndAgreeNeedsTheBox() {
        // Taken before setup, so the idle targets below count from the activity's onCreate.
        long start = SystemClock.uptimeMillis();
        Splash_Activity activity = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        View panel = activity.findViewById(R.id.privacy_lay);
        // Right after setup the panel is hidden. Only the timed reveal makes it visible.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        idleUntil(start + 4600);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Finance & Credit Score App", ((TextView) activity.findViewById(R.id.typewriter)).getText().toString());

        // With the box unticked, agree only shows a toast. Nothing is written to preferences and
        // no next screen is started.
        activity.findViewById(R.id.agree_btn).performClick();
        assertEquals("Please Check Tearms & Condition", ShadowToast.getTextOfLatestToast());
        assertFalse(agreed());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The click ticks the box. Agree then stores yes=true, starts Permissions_Activity and
        // finishes the splash.
        activity.findViewById(R.id.agree_check).performClick();
        activity.findViewById(R.id.agree_btn).performClick();
        assertTrue(agreed());
        assertEquals(Permissions_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchGoesOnAtSevenSeconds() {
        // commit writes synchronously, so the flag is stored before the activity reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("termspre", Context.MODE_PRIVATE)
                .edit().putBoolean("yes", true).commit();
        long start = SystemClock.uptimeMillis();
        Splash_Activity activity = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Nothing has started at 6.9 s and something has at 7.1 s, which pins the automatic
        // hand-off between those two points. The terms panel is never shown on this path.
        idleUntil(start + 6900);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.privacy_lay).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        idleUntil(start + 7100);
        assertEquals(Permissions_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsLinkOpensWebActivity() {
        Splash_Activity activity = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        TextView terms = activity.findViewById(R.id.text_tearms);
        Spanned text = (Spanned) terms.getText();
        // Takes the first clickable span and checks it covers exactly the link phrase. Calling
        // onClick directly needs no layout or touch position.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("terms and condition", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(terms);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
    }
}
