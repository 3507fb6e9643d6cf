package garbedor.dictionary.englishhindidictionary.voice.wordbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the dictionary tests: host a fragment, pick a suggestion, answer a dialog. */
public final class DictTestSupport {
    private DictTestSupport() {
    }

    public static <T extends Fragment> T host(T fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Types a word and picks it from the suggestion list, as the user does. */
    public static void pick(AutoCompleteTextView box, String word) {
        box.setText(word);
        ListView list = new ListView(box.getContext());
        list.setAdapter(box.getAdapter());
        box.getOnItemClickListener().onItemClick(list, null, 0, 0);
    }

    /** Presses the given button of the dialog on screen. */
    public static void answer(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static final int YES = DialogInterface.BUTTON_POSITIVE;
}
