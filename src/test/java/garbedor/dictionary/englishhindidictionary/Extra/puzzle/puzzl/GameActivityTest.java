/*
 * Drives the word-search game screen under Robolectric and checks finding words, spending hints,
 * the complete, time-out and exit dialogs, and the best time kept in default shared preferences.
 * The board is built asynchronously, so waitForBoard has to be passed before any drag. Dragging is
 * simulated with touch events that start and end at cell centres. Tests that need a category or
 * time mode write catName or time_mode through AppSettings before start(). The static helpers are
 * package-visible and are also used by CategoryActivityTest.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import garbedor.dictionary.englishhindidictionary.R;
import unnamed.AppSettings;
import unnamed.WordItem;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl")
public class GameActivityTest {

    /** Starts the game and waits until the board is built and takes drags. */
    static GameActivity start() throws InterruptedException {
        return waitForBoard(Robolectric.buildActivity(GameActivity.class).setup().get());
    }

    /**
     * Waits up to 300 rounds, each sleeping 10 ms so other threads can run and then idling 100 ms
     * of main-looper time, until the board is enabled. Two more seconds of looper time then run
     * whatever is still queued. The final assert fails the test if the board never became enabled.
     */
    static GameActivity waitForBoard(GameActivity activity) throws InterruptedException {
        for (int i = 0; i < 300 && !activity.board.isEnabled(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(activity.board.isEnabled());
        return activity;
    }

    /** Drags a finger over the board from one cell to another. */
    static void drag(WSLayout board, int fromRow, int fromColumn, int toRow, int toColumn) {
        // board.size is the number of cells per side, so cw and ch are one cell's width and height
        // in pixels. For a 480 px board of size 10, cw is 48, and the centre of column 2 is at (2
        // + 0.5) * 48 = 120.
        float cw = board.getWidth() / (float) board.size, ch = board.getHeight() / (float) board.size;
        long t = SystemClock.uptimeMillis();
        // A press on the first cell, a move to the last cell 50 ms later and a release there make
        // one straight drag.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (fromColumn + .5f) * cw, (fromRow + .5f) * ch, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (toColumn + .5f) * cw, (toRow + .5f) * ch, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, (toColumn + .5f) * cw, (toRow + .5f) * ch, 0));
    }

    static void dragOver(GameActivity activity, WordItem item) {
        // For a 5-letter word starting at row 2, column 3 with rowStep 1 and columnStep 1, last is
        // 4, so the drag ends at row 6, column 7.
        int last = item.word.length() - 1;
        drag(activity.board, item.row, item.column,
                item.row + item.direction.rowStep * last, item.column + item.direction.columnStep * last);
    }

    @Test
    public void draggingOverAPlacedWordMarksItFoundAndAWrongDragDoesNot() throws Exception {
        GameActivity activity = start();
        WordItem item = activity.wordItems.get(0);

        // Dragging from a cell to itself selects one letter, and a drag over two cells is too
        // short for any word, so neither drag may mark a word found.
        drag(activity.board, item.row, item.column, item.row, item.column);
        drag(activity.board, 0, 0, 0, 1); // two letters: no word is that short
        assertEquals(0, activity.foundCount);
        assertFalse(item.found);

        dragOver(activity, item);
        assertTrue(item.found);
        assertTrue(activity.board.highlightedWords.contains(item));
        // words_left shows the number found over the total, so "1/" followed by the word count.
        assertEquals("1/" + activity.wordItems.size(), ((TextView) activity.findViewById(R.id.words_left)).getText().toString());
    }

    @Test
    public void aHintBouncesOneWordsFirstLetterAndSpendsAHint() throws Exception {
        GameActivity activity = start();
        // One hint marks exactly one word as hinted. The board cell of that word's first letter
        // becomes its view and starts animating, and hintsLeft drops from 10 to 9 in both settings
        // and on screen.
        activity.findViewById(R.id.hint_container).performClick();

        List<WordItem> hinted = new ArrayList<>();
        for (WordItem item : activity.wordItems) {
            if (item.hinted) hinted.add(item);
        }
        assertEquals(1, hinted.size());
        WordItem item = hinted.get(0);
        // Cells are indexed row by row: row 2, column 3 on a size-10 board is cell 2 * 10 + 3 =
        // 23.
        assertEquals(activity.board.getCell(item.row * activity.board.size + item.column), item.view);
        assertEquals(String.valueOf(item.word.charAt(0)), ((TextView) item.view.findViewById(R.id.letter)).getText().toString());
        assertTrue(item.animating);
        assertEquals(9, AppSettings.getInt(activity, "hintsLeft", 10));
        assertEquals("9", ((TextView) activity.findViewById(R.id.hints_left)).getText().toString());
    }

    @Test
    public void findingTheLastWordShowsTheTimesStoresTheBestTimeAndPlaysAgain() throws Exception {
        // Both settings are written before start(). The best-time key read further down contains
        // both values.
        AppSettings.putString(RuntimeEnvironment.getApplication(), "catName", "COLOURS");
        AppSettings.putString(RuntimeEnvironment.getApplication(), "time_mode", "time_limited");
        GameActivity activity = start();
        // Five seconds of looper time pass before any drag. The drags themselves take no looper
        // time, so the finish time shows between 00:05 and 00:09.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // about 5 s of the 3 min are used
        // The loop runs over a copy, so it does not depend on wordItems staying unchanged while
        // words are being found.
        for (WordItem item : new ArrayList<>(activity.wordItems)) {
            dragOver(activity, item);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(activity.gameOver);
        assertEquals(activity.completeDialog, dialog);
        assertTrue(dialog.isShowing());
        String shown = ((TextView) dialog.findViewById(R.id.tvCurrentTime)).getText().toString();
        assertTrue(shown, shown.matches("00:0[5-9]"));
        assertEquals(shown, ((TextView) dialog.findViewById(R.id.tvBestTime)).getText().toString());
        long best = PreferenceManager.getDefaultSharedPreferences(activity).getLong("best_timetime_limitedCOLOURS", 0);
        // The best time is stored in milliseconds. A shown "00:07" gives substring "07", so 7 *
        // 1000 = 7000.
        assertEquals(Integer.parseInt(shown.substring(3)) * 1000L, best);

        List<WordItem> before = new ArrayList<>(activity.wordItems);
        dialog.findViewById(R.id.playagain).performClick();
        waitForBoard(activity);
        assertFalse(dialog.isShowing());
        assertFalse(activity.gameOver);
        assertEquals(0, activity.foundCount);
        // Play again deals a new word list, clears the found count and the highlights, and closes
        // the dialog.
        assertNotEquals(before, activity.wordItems);
        assertTrue(activity.board.highlightedWords.isEmpty());

        // The second round takes 15 s, so its time shows as 00:1x. Both the shown best time and
        // the stored best time must stay those of the faster first round.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS); // slower this time: the record stays
        for (WordItem item : new ArrayList<>(activity.wordItems)) {
            dragOver(activity, item);
        }
        dialog = activity.completeDialog;
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tvCurrentTime)).getText().toString().startsWith("00:1"));
        assertEquals(shown, ((TextView) dialog.findViewById(R.id.tvBestTime)).getText().toString());
        assertEquals(best, PreferenceManager.getDefaultSharedPreferences(activity).getLong("best_timetime_limitedCOLOURS", 0));
    }

    @Test
    public void noHintIsSpentWhenNoneAreLeft() throws Exception {
        // hintsLeft is written straight into default shared preferences, which are the values
        // AppSettings.getInt reads back at the end. The game therefore starts with no hints.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("hintsLeft", 0).commit();
        GameActivity activity = start();
        activity.findViewById(R.id.hint_container).performClick();
        for (WordItem item : activity.wordItems) {
            assertFalse(item.hinted);
        }
        assertEquals(0, AppSettings.getInt(activity, "hintsLeft", 10));
    }

    @Test
    public void timeAttackEndsInTheTimeOutDialog() throws Exception {
        AppSettings.putString(RuntimeEnvironment.getApplication(), "time_mode", "time_limited");
        GameActivity activity = start();
        assertTrue(activity.timed);
        // Sixty seconds into the three-minute limit, the countdown must show 01:50 to 02:00. The
        // regex allows 01:5x because the start itself uses some clock time.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        String left = activity.chronometer.getText().toString();
        assertTrue(left, left.matches("0(1:5\\d|2:00)"));
        assertFalse(activity.timeOutDialog.isShowing());

        // A further full timeLimit of looper time certainly passes the end, so the time-out dialog
        // shows and the game is over.
        ShadowLooper.idleMainLooper(activity.timeLimit, TimeUnit.MILLISECONDS);
        assertTrue(activity.timeOutDialog.isShowing());
        assertTrue(activity.gameOver);
        // The dialog's home button closes the dialog and finishes the game.
        activity.timeOutDialog.findViewById(R.id.home).performClick();
        assertFalse(activity.timeOutDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingAndKeepPlayingGoesOnWithTheTimeLeft() throws Exception {
        AppSettings.putString(RuntimeEnvironment.getApplication(), "time_mode", "time_limited");
        GameActivity activity = start();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);

        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        // Sixty seconds pass while the exit dialog is showing, and this time must not count. After
        // 30 s played plus 2 s more, about 02:28 is left. The regex accepts 02:20 to 02:29,
        // whereas a clock that had kept running would show about 01:28.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS); // paused: the time does not run
        activity.exitDialog.findViewById(R.id.keepplaying).performClick();
        assertFalse(activity.exitDialog.isShowing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String left = activity.chronometer.getText().toString();
        assertTrue(left, left.matches("02:2[0-9]"));
        assertFalse(activity.isFinishing());

        // The close button opens the exit dialog again, and exitpuzzle finishes the game.
        activity.findViewById(R.id.close).performClick();
        activity.exitDialog.findViewById(R.id.exitpuzzle).performClick();
        assertTrue(activity.isFinishing());
    }
}
