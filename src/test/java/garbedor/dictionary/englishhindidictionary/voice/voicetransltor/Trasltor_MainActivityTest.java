/*
 * Robolectric tests for the voice translator screen. Typed or spoken text is translated off the
 * main thread and appended to translations, which a RecyclerView shows as history rows. Each row's
 * buttons favourite, copy, share, edit, speak and delete. The tests also cover picking and
 * swapping languages, coach marks shown once, and scheduled reminders. Because results return from
 * other threads, tests use waitFor, which idles the main looper until a condition holds.
 * Stubs.start runs before each activity is built.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static garbedor.dictionary.englishhindidictionary.voice.voicetransltor.TranslatorTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.Stubs;

@RunWith(RobolectricTestRunner.class)
public class Trasltor_MainActivityTest {

    /**
     * Kept so a test can drive lifecycle steps (pause, save state, resume) on the same activity.
     */
    private ActivityController<Trasltor_MainActivity> controller;
    private Trasltor_MainActivity activity;

    @Before
    public void setUp() {
        Stubs.start();
        controller = Robolectric.buildActivity(Trasltor_MainActivity.class).setup();
        activity = controller.get();
    }

    private void translateTyped(String text) throws InterruptedException {
        // Recording the size first makes the wait stop at exactly one new entry, whatever history
        // is already there.
        int before = activity.translations.size();
        ((EditText) activity.findViewById(R.id.ContentText)).setText(text);
        activity.findViewById(R.id.translate).performClick();
        waitFor(() -> activity.translations.size() == before + 1);
    }

    private View row(int position) {
        // The RecyclerView binds rows only after measure and layout, and
        // findViewHolderForAdapterPosition returns null for rows not laid out. A fixed 1080x1920
        // size gives room for the rows a test reads. Each call lays out again, so a row read after
        // a click reflects the adapter's latest state.
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 1080, 1920);
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void translatesTypedTextIntoTheHistory() throws InterruptedException {
        // An empty box only shows a toast and adds nothing to the history.
        activity.findViewById(R.id.translate).performClick();
        assertEquals("First write the text here", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.translations.isEmpty());

        translateTyped("Good morning, friend");
        View row = row(0);
        assertEquals("अच्छा सुबह, दोस्त", ((TextView) row.findViewById(R.id.tv_output)).getText().toString());
        assertEquals("Good morning, friend", ((TextView) row.findViewById(R.id.tv_input)).getText().toString());
        assertEquals("English", ((TextView) row.findViewById(R.id.tv_languageinput)).getText().toString());
        assertEquals("Hindi", ((TextView) row.findViewById(R.id.tv_languageoutput)).getText().toString());
        // A successful translation clears the input box.
        assertEquals("", ((EditText) activity.findViewById(R.id.ContentText)).getText().toString());

        EditText box = activity.findViewById(R.id.ContentText);
        box.setText("water");
        // The keyboard's Go action must trigger the same translation as the button.
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitFor(() -> activity.translations.size() == 2);
        assertEquals("पानी", activity.translations.get(1).getTranslationTo());

        // Characters with a meaning in a URL reach the server as typed.
        translateTyped("water + 50% #1?");
        assertEquals("पानी + 50% #1?", activity.translations.get(2).getTranslationTo());
    }

    @Test
    public void unreachableServerGivesANetworkToast() throws InterruptedException {
        // The original value is restored in finally, so later tests keep their address even if
        // this one fails. Translation is pointed at a loopback address where the connection is
        // expected to fail.
        String url = System.getProperty("translate.url");
        System.setProperty("translate.url", "http://127.0.0.1:9/translate_a/single");
        try {
            ((EditText) activity.findViewById(R.id.ContentText)).setText("hello");
            activity.findViewById(R.id.translate).performClick();
            // No entry is added on failure, so the wait is on the toast text instead.
            waitFor(() -> "There seems to be a network issue!".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(activity.translations.isEmpty());
        } finally {
            System.setProperty("translate.url", url);
        }
    }

    @Test
    public void coachMarksShowOnce() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The coach-mark overlay is a second child of the content frame. The first tap leaves it
        // in place and the second removes it. A new activity then gets only the single content
        // child, so the seen state persists beyond one activity.
        assertEquals(2, content.getChildCount());
        content.getChildAt(1).performClick();
        assertEquals(2, content.getChildCount());
        content.getChildAt(1).performClick();
        assertEquals(1, content.getChildCount());

        Trasltor_MainActivity again = Robolectric.buildActivity(Trasltor_MainActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) again.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void picksAndSwapsLanguages() {
        // Opens the searchable language dialog and types "mar". Idling lets the filtered list be
        // published before its first row is clicked.
        activity.findViewById(R.id.sp_output_language).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        activity.outputSpinner.searchBox.setText("mar");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity.outputSpinner.listView).performItemClick(0);
        assertFalse(dialog.isShowing());
        assertEquals("Marathi", ((TextView) activity.findViewById(R.id.sp_output_language)).getText().toString());
        // The language codes are static fields, read from the class rather than the activity.
        assertEquals("mr", Trasltor_MainActivity.outputLangCode);

        // Swap exchanges both the two labels and the two codes: mr/en becomes input mr and output
        // en.
        activity.findViewById(R.id.languageswap).performClick();
        assertEquals("Marathi", ((TextView) activity.findViewById(R.id.sp_input_language)).getText().toString());
        assertEquals("English", ((TextView) activity.findViewById(R.id.sp_output_language)).getText().toString());
        assertEquals("mr", Trasltor_MainActivity.inputLangCode);
        assertEquals("en", Trasltor_MainActivity.outputLangCode);
    }

    @Test
    public void translatesSpeechFromEitherSide() throws InterruptedException {
        // The output-side mic asks the recognizer for the output language, hi. Its result is then
        // translated as Hindi input into English.
        activity.findViewById(R.id.iv_output_speaker).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        assertEquals("hi", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("नमस्ते दुनिया")));
        // receiveResult hands the faked recognizer result to the activity's result callback, as a
        // real recognizer would.
        shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK, heard);
        waitFor(() -> activity.translations.size() == 1);
        assertEquals("hello world", activity.translations.get(0).getTranslationTo());
        assertEquals("Hindi", activity.translations.get(0).getLanguageFrom());
        // The engine's init callback is called by hand. After SUCCESS the screen speaks the
        // translation in English.
        activity.onInit(TextToSpeech.SUCCESS);
        assertEquals("hello world", shadowOf(activity.textToSpeech).getLastSpokenText());
        assertEquals("en", shadowOf(activity.textToSpeech).getCurrentLanguage().getLanguage());
    }

    @Test
    public void speaksTranslations() throws InterruptedException {
        translateTyped("water");
        // A row's mic speaks that row's translation in the output language, hi.
        row(0).findViewById(R.id.iv_mice).performClick();
        ShadowTextToSpeech tts = shadowOf(activity.textToSpeech);
        assertEquals("पानी", tts.getLastSpokenText());
        assertEquals("hi", tts.getCurrentLanguage().getLanguage());
    }

    @Test
    public void historyRowActions() throws InterruptedException {
        translateTyped("book");
        translateTyped("tree");
        // Position 1 is the second entry, "tree". Its dropdown reveals the row's button panel,
        // which is checked on a freshly laid-out row.
        View row = row(1);
        row.findViewById(R.id.btn_dropdown).performClick();
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.layout_buttons).getVisibility());

        // Favourite adds that entry to items.
        row(1).findViewById(R.id.btn_favorite).performClick();
        assertTrue(activity.items.contains(activity.translations.get(1)));
        row(1).findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("पेड़", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Share starts a chooser. The text travels inside the send intent stored under
        // EXTRA_INTENT.
        row(1).findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("पेड़", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Edit on the first entry opens a dialog pre-filled with its translation.
        row(0).findViewById(R.id.btn_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edit_text);
        assertEquals("किताब", edit.getText().toString());
        Bundle state = new Bundle();
        // State is saved while the dialog is open and written to a Parcel. writeToParcel throws if
        // any saved value cannot be parcelled.
        controller.pause().saveInstanceState(state).resume();
        state.writeToParcel(Parcel.obtain(), 0);
        edit.setText("पुस्तक");
        // Save writes the edited text back into the entry and closes the dialog.
        dialog.findViewById(R.id.btn_dialog_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("पुस्तक", activity.translations.get(0).getTranslationTo());
        assertFalse(dialog.isShowing());

        // Tapping the translated text opens a dialog. Its btn_dialog_share button leads ttsHelper
        // to speak the entry once its engine reports success.
        row(0).findViewById(R.id.translated_text_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_share).performClick();
        activity.ttsHelper.onInit(TextToSpeech.SUCCESS);
        assertEquals("पुस्तक", shadowOf(activity.ttsHelper.textToSpeech).getLastSpokenText());

        // Deleting position 0 leaves only "tree".
        row(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(1, activity.translations.size());
        assertEquals("पेड़", activity.translations.get(0).getTranslationTo());
    }

    @Test
    public void remindersAreScheduledAndPost() throws Exception {
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Fires every scheduled alarm by sending its PendingIntent. Idling then runs the resulting
        // work on the main looper, so the notifications exist when they are read.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            alarm.operation.send();
        }
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("5 second delay", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TEXT));
        // Notification 3 carries the reminder text, and its content intent reopens this screen.
        Notification daily = shadowOf(manager).getNotification(3);
        assertEquals("Speak and Translate your language to other ", daily.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Trasltor_MainActivity.class.getName(),
                shadowOf(daily.contentIntent).getSavedIntent().getComponent().getClassName());
        // At least one scheduled alarm must repeat once a day.
        assertTrue(shadowOf(alarms).getScheduledAlarms().stream().anyMatch(a -> a.interval == AlarmManager.INTERVAL_DAY));
    }
}
