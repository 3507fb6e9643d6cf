/*
 * Exercises the translate page with Stubs started before each test, building the page with a
 * "which" extra and a two-line text. The tests click buttons and then wait for the output box or a
 * toast. They cover translation, an empty box, an unreachable server set through the translate.url
 * property, choosing and swapping languages, speech, copying and sharing.
 */
package garbedor.dictionary.englishhindidictionary.Extra.cameragallery;

import static garbedor.dictionary.englishhindidictionary.voice.voicetransltor.TranslatorTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Stubs;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class adb_TranslatePageTest {

    private adb_TranslatePage page;
    private EditText input;
    private EditText output;

    @Before
    public void setUp() {
        // Started first so it is in place before setup runs the page's create and resume.
        Stubs.start();
        page = Robolectric.buildActivity(adb_TranslatePage.class,
                new Intent().putExtra("which", 3).putExtra("text", "Good morning,\nfriend.")).setup().get();
        input = page.findViewById(R.id.edtip);
        output = page.findViewById(R.id.setop);
    }

    private void translate() throws InterruptedException {
        page.findViewById(R.id.btntranslate).performClick();
        // Translation finishes asynchronously, so any text appearing in the output box is taken as
        // the sign that it is done.
        waitFor(() -> output.length() > 0);
    }

    @Test
    public void translatesTheTextAndClearsForAnEmptyBox() throws InterruptedException {
        translate();
        // The expected text has two spaces where the comma and line break stood, and no trailing
        // full stop.
        assertEquals("अच्छा सुबह  दोस्त", output.getText().toString());

        input.setText("");
        // With an empty input the click clears the output at once, so no wait is needed.
        page.findViewById(R.id.btntranslate).performClick();
        assertEquals("", output.getText().toString());
    }

    @Test
    public void unreachableServerAsksToTryAgain() throws InterruptedException {
        String url = System.getProperty("translate.url");
        // Port 9 on the loopback address is a port where no translate server listens, so the
        // request fails instead of reaching a server.
        System.setProperty("translate.url", "http://127.0.0.1:9/translate_a/single");
        try {
            page.findViewById(R.id.btntranslate).performClick();
            waitFor(() -> "Try Again...".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", output.getText().toString());
        } finally {
            // The old value is restored in finally, so later tests keep their server address even
            // when an assertion fails.
            System.setProperty("translate.url", url);
        }
    }

    @Test
    public void choosesAndSwapsLanguages() {
        page.findViewById(R.id.btndest).performClick();
        // The destination button starts adb_LangSelAct for a result, and the test then builds the
        // chooser from that same intent.
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(adb_LangSelAct.class.getName(), asked.getComponent().getClassName());

        // The chooser reads MainActivity.languageNames, so this static is filled from resources
        // before the chooser is built.
        MainActivity.languageNames = page.getResources().getStringArray(R.array.language_in);
        adb_LangSelAct chooser = Robolectric.buildActivity(adb_LangSelAct.class, asked).setup().get();
        // The row to click is the index of "mr" in languageCodes, which relies on names and codes
        // being in the same order.
        int marathi = Arrays.asList(MainActivity.languageCodes).indexOf("mr");
        ListView list = chooser.findViewById(R.id.listlang);
        shadowOf(list).performItemClick(marathi);
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("Marathi", ((Button) page.findViewById(R.id.btndest)).getText().toString());
        assertEquals("mr", page.targetCode);

        // Swapping exchanges the two buttons and the two codes, and clears the input box.
        page.findViewById(R.id.btnswitch).performClick();
        assertEquals("Marathi", ((Button) page.findViewById(R.id.btnlang)).getText().toString());
        assertEquals("English", ((Button) page.findViewById(R.id.btndest)).getText().toString());
        assertEquals("mr", page.sourceCode);
        assertEquals("", input.getText().toString());
    }

    @Test
    public void speaksCopiesAndSharesTheTranslation() throws InterruptedException {
        translate();
        page.findViewById(R.id.btnspeak).performClick();
        // The two speak buttons read the output and then the input through page.tts, and the
        // output is spoken in Hindi.
        assertEquals(output.getText().toString(), shadowOf(page.tts).getLastSpokenText());
        assertEquals("hi", shadowOf(page.tts).getCurrentLanguage().getLanguage());
        page.findViewById(R.id.btnspeak11).performClick();
        assertEquals(input.getText().toString(), shadowOf(page.tts).getLastSpokenText());

        page.findViewById(R.id.btncopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(output.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Message...", ShadowToast.getTextOfLatestToast());

        // Sharing starts an ACTION_SEND whose EXTRA_TEXT is the translation.
        page.findViewById(R.id.btnwhats).performClick();
        Intent shared = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(output.getText().toString(), shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
