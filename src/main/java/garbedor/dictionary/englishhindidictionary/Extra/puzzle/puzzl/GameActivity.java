/*
 * Runs one round of the word-search game. loadWords reads a category's words from a database,
 * setupViews starts a background WordSearchSetup runnable for the grid, and the board calls
 * captureWord with each selection so it can be checked against the word list. A round is timed
 * either by a chronometer counting up or by a countdown whose length depends on board size.
 * onPause banks the running time, and onResume restarts the clock from it after a 1200 ms delay.
 * Finishing every word stops the clock, stores a best time per time mode and category in shared
 * preferences, and shows a completion dialog.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import garbedor.dictionary.englishhindidictionary.R;
import unnamed.AppSettings;
import unnamed.GameCancelListener;
import unnamed.CountDown;
import unnamed.WordSearchSetup;
import unnamed.AnimationEndListener;
import unnamed.WordDatabase;
import unnamed.WordItem;
import unnamed.WordListAdapter;
import unnamed.ScaleInterpolator;
import unnamed.ShowCompleteRunnable;

/**
 * Activity hosting the board: the board's callback for captured selections, and the touch and
 * click listener for the close and hint controls. Several helpers receive this activity as a
 * constructor argument: the setup runnable, the countdown, the cancel and animation-end listeners,
 * and the complete runnable.
 */
@SuppressLint("SetTextI18n")
public class GameActivity extends BaseActivity implements WSLayout.Callback, View.OnTouchListener, View.OnClickListener
{
    public GridView gridView;
    public WordListAdapter wordAdapter;
    public Chronometer chronometer;
    /**
     * Value of the time_mode setting; no_time_limit and missing_letter both mean untimed, and the
     * value is also part of the best-time key.
     */
    public String timeMode;
    /**
     * Countdown length in milliseconds for the current board size, taken from getTimeLimit.
     */
    public long timeLimit;
    public boolean gameOver; // when the game is over.
    /**
     * The game board; its size field sets boardSize.
     */
    public WSLayout board;
    /**
     * Words found this round; compared with wordItems.size() to detect completion and shown as
     * found/total.
     */
    public int foundCount;
    public ImageView closeButton;

    public String[] words; // given chosen category, contains words to be used in word search
    public List<WordItem> wordItems = new ArrayList<>();
    /**
     * Letters indexed [row][column]; captureWord decodes a cell code as row = code / boardSize and
     * column = code % boardSize.
     */
    public char[][] letterGrid;
    public boolean[][] markedCells;
    public int[] positions; // the board's cells in a shuffled order, where word placing starts
    public boolean escapeLetters;
    public int boardSize;
    /**
     * Chronometer base minus elapsedRealtime, saved at pause, so zero or negative; adding it to
     * the current elapsedRealtime makes the chronometer resume where it stopped.
     */
    public long timeOffset = 0;
    public boolean timed;
    public TextView currentWordView;
    /**
     * Null after a pause until onResume's delayed restart creates a new one.
     */
    public CountDownTimer countDownTimer;
    public Dialog exitDialog, completeDialog,timeOutDialog;
    public RelativeLayout rootLayout;
    /**
     * Hints taken in this activity; setupViews only clears leftover hint animations when this is
     * positive.
     */
    public int hintsUsed;
    /**
     * Wall-clock start of the current running stretch, and the running time added up over earlier
     * stretches; setupViews zeroes both.
     */
    public long startTimeMillis, elapsedMillis;
    public int[] wordLengths;
    public boolean started;
    public AVLoadingIndicatorView loader; // loading while placing words in the grid
    /**
     * Empty anonymous implementation with no overrides.
     */
    public WSLayout.Listener boardListener = new WSLayout.Listener() {};

    /**
     * Gives press feedback on the hint button: ACTION_DOWN shrinks it to 90% about its centre and
     * ACTION_UP grows it back, each over 850 ms with fillAfter so the scale holds between events.
     * Returning false leaves the event unconsumed, so the click listener still fires and runs the
     * hint logic.
     */
    @SuppressLint("ResourceType")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (v.getId()) {
            case R.id.hint_container:
                if (action == MotionEvent.ACTION_DOWN) {
                    ScaleAnimation widen = new ScaleAnimation(1.f, 0.9f, 1.f, 0.9f,
                            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    widen.setDuration(850);
                    widen.setInterpolator(new ScaleInterpolator(0.2, 20));
                    widen.setFillAfter(true);
                    (v).startAnimation(widen);
                }
                if (action == MotionEvent.ACTION_UP) {
                    ScaleAnimation widen = new ScaleAnimation(0.9f, 1.f, 0.9f, 1.f,
                            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    widen.setDuration(850);
                    widen.setInterpolator(new ScaleInterpolator(0.2, 20));
                    widen.setFillAfter(true);
                    (v).startAnimation(widen);
                }
                break;
        }
        return false;
    }




    /**
     * On the first call only the views are built, because onResume, which runs after onCreate,
     * starts the clock. On later calls (play again) the game flag and clock are reset, the board
     * is rebuilt, and the clock starts 1200 ms later. setupViews recomputes timeLimit, so the 0
     * set here is replaced before the countdown uses it.
     */
    public void restartGame() {
        if (firstStart) {
            setupViews();
            firstStart = false;
        } else {
            gameOver = false;
            timeOffset = 0;
            timeLimit = 0;
            chronometer.setText("00:00");
            chronometer.setVisibility(View.VISIBLE);
            setupViews();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (timed) {
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                        startCountDown(timeLimit);
                    } else
                        startChronometer();
                }

            }, 1200);
        }
    }

    /**
     * Maps board size to a countdown length in milliseconds. Sizes 10 and 11 share three minutes,
     * and a size not listed, such as 8, falls to the default of 60000 ms.
     */
    public final long getTimeLimit() {
        long timeLimit = 0;
        switch (boardSize) {
            case 5:
                timeLimit = 20000; // 20 seconds for boardSize 5 (easy)
                break;
            case 6:
                timeLimit = 30000; // 30 seconds
                break;
            case 10: // 3 minutes for medium
            case 11:
                timeLimit = 180000; // 3 minutes for medium
                break;
            case 14:
                timeLimit = 600000; // 10 minutes
                break;
            case 16:
                timeLimit = 900000; // 15 minutes
                break;
            case 18:
                timeLimit = 1200000; // 20 minutes
                break;
            case 20:
                timeLimit = 1800000; // 30 minutes for boardSize 20 (hard)
                break;
            default:
                timeLimit = 60000;
        }
        return timeLimit;
    }

    /**
     * Shows progress as found/total; 3 found out of 12 words gives "3/12".
     */
    public final void updateWordsLeft() {
        TextView textView = findViewById(R.id.words_left);
        textView.setText(foundCount + "/" + wordItems.size());
    }

    /**
     * Every listed board size reads the same _11sdp dimension in pixels; an unlisted size keeps
     * the raw 18f. The value is raised by half, then shrunk by the word list's num_cols column
     * count. With the default 3 columns the net factor is 1.5 × 0.6 = 0.9, so a 30 px dimension
     * gives 27 px. A column count outside 1 to 4 keeps only the 1.5 factor.
     */
    public float getLetterSize() {
        float letterSize = 18f;

        switch (boardSize) {
            case 5:
                letterSize = getResources().getDimension(R.dimen._11sdp);
                break;
            case 6:
                letterSize = getResources().getDimension(R.dimen._11sdp);
                break;
            case 8:
                letterSize = getResources().getDimension(R.dimen._11sdp);
                break;
            case 10:

            case 11:
                letterSize = getResources().getDimension(R.dimen._11sdp);
                break;
            case 14:
                letterSize = getResources().getDimension(R.dimen._11sdp);
                break;
            case 16:
                letterSize = getResources().getDimension(R.dimen._11sdp);
                break;
            case 18:
                letterSize = getResources().getDimension(R.dimen._11sdp);
                break;
            case 20:
                letterSize = getResources().getDimension(R.dimen._11sdp);
                break;
        }
        letterSize *= 1.5f;
        switch (AppSettings.getInt(this, "num_cols", 3)) {
            case 1:
                letterSize *= 1f;
                break;
            case 2:
                letterSize *= 0.7f;
                break;
            case 3:
                letterSize *= 0.6f;
                break;
            case 4:
                letterSize *= 0.55f;
                break;
        }

        return letterSize;
    }

    /**
     * True until the first restartGame call, which then leaves the clock start to onResume.
     */
    public boolean firstStart = true;

    /**
     * Prepares a new round. It resets the timing fields and rereads settings, fades the grid
     * container to alpha 0, hides the toolbar and bottom panel, and disables the board while the
     * loader shows. It then starts WordSearchSetup on a new thread with this activity and the grid
     * container. The exit and time-out dialogs are rebuilt on every call, with their buttons wired
     * to dialogClickListener.
     */
    public void setupViews() {

        elapsedMillis = 0; // no interval so far
        startTimeMillis = 0;

       loader = findViewById(R.id.avi);

        escapeLetters = AppSettings.getBoolean(GameActivity.this, "escape_letters", false);
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        board = findViewById(R.id.game_board);
        boardSize = board.size;

        chronometer = findViewById(R.id.chrono);
        // With timeOffset at zero on a new round, the base is now, so the chronometer reads 00:00.
        chronometer.setBase(SystemClock.elapsedRealtime() + timeOffset);


        timeMode = AppSettings.getString(GameActivity.this, "time_mode", "no_time_limit");
        // Both untimed modes count up with the chronometer; any other mode uses the countdown.
        timed = !timeMode.equals("no_time_limit") && !timeMode.equals("missing_letter");
        if (timed)
            timeLimit = getTimeLimit();


        loader.show();


        final View gridContainer = findViewById(R.id.grid_container);
        gridContainer.animate().alpha(0).start();

        board.setVisibility(View.VISIBLE);
        board.setEnabled(false);


        final View toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.INVISIBLE);
        toolbar.setEnabled(false);

        RelativeLayout board_bottom_panel = findViewById(R.id.bottom_panel);
        board_bottom_panel.setVisibility(View.INVISIBLE);
        board_bottom_panel.setEnabled(false);
        timeOffset = 0;
        // Set again unconditionally, so timeLimit holds the board's limit even in an untimed
        // round.
        timeLimit = getTimeLimit();
        // A hinted word from the previous round may still be bouncing. Clearing animating stops
        // animateLetter and animateBounce from chaining further, and clearAnimation stops the
        // current run.
        if (hintsUsed > 0)
            for (WordItem item : wordItems) {
                if (item.animating) {
                    item.animating = false;
                    item.view.clearAnimation();
                }
            }

        // Grid building runs off the UI thread; the hidden views and visible loader above are the
        // state it starts from.
        new Thread(new WordSearchSetup(this, gridContainer)).start();



        // initializing dialogs
        View dialog_exit = getLayoutInflater().inflate(R.layout.dailog_exit, null);
        CardView keep_playing = dialog_exit.findViewById(R.id.keepplaying);
        View exit = dialog_exit.findViewById(R.id.exitpuzzle);
        exit.setOnClickListener(dialogClickListener);
        keep_playing.setOnClickListener(dialogClickListener);
        exitDialog = new Dialog(this);
        exitDialog.getWindow().requestFeature( Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(dialog_exit);
        // Cancelling the exit dialog goes to GameCancelListener. The time-out dialog below cannot
        // be cancelled, so only its buttons close it.
        exitDialog.setOnCancelListener(new GameCancelListener(this));
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        exitDialog.getWindow().setAttributes(getDialogParams(exitDialog));


        View timeOutView = getLayoutInflater().inflate(R.layout.dailog_time_out, null);
        ImageView stars = timeOutView.findViewById(R.id.ivStar);
        CardView playagain = timeOutView.findViewById(R.id.playagain);
        View home = timeOutView.findViewById(R.id.home);

        home.setOnClickListener(dialogClickListener);
        playagain.setOnClickListener(dialogClickListener);
        timeOutDialog = new Dialog(this);
        timeOutDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        timeOutDialog.setContentView(timeOutView);

        timeOutDialog.setCancelable(false);
        timeOutDialog.setCanceledOnTouchOutside(false);
        timeOutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        timeOutDialog.getWindow().setAttributes(getDialogParams(timeOutDialog));



    }
    /**
     * Shared by all dialogs. Play again and home first dismiss whichever of the time-out and
     * complete dialogs exist, then restart or finish. Keep playing calls onResume directly to
     * restart the clock that onBackPressed paused, and exit finishes the activity.
     */
    public View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.playagain:
                    if (timeOutDialog != null)
                        timeOutDialog.dismiss();
                    if (completeDialog != null)
                        completeDialog.dismiss();
                    restartGame();

                    break;
                case R.id.home:
                    if (timeOutDialog != null)
                        timeOutDialog.dismiss();
                    if (completeDialog != null)
                        completeDialog.dismiss();
                    finish();

                    break;
                case R.id.keepplaying:
                    if (exitDialog != null)
                        exitDialog.dismiss();
                    onResume();
                    break;
                case R.id.exitpuzzle:
                    if (exitDialog != null)
                        exitDialog.dismiss();
                    finish();
                    break;
            }
        }
    };

    /**
     * Copies the dialog window's current attributes, then sets the width to three quarters of the
     * screen width using integer division: 1080 px gives 1080 - 270 = 810 px. Height wraps content
     * and the window is centred.
     */
    public final WindowManager.LayoutParams getDialogParams(Dialog dialog) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        lp.width = (width - (width / 4));
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    /**
     * A bound of 0 starts nothing and leaves countDownTimer as it was. Otherwise the wall-clock
     * start is recorded so onPause can measure this stretch, and a CountDown built with this
     * activity, the bound and 1000 is started.
     */
    public void startCountDown(long bound) {
        if (bound != 0) {
            startTimeMillis = System.currentTimeMillis();
            countDownTimer = new CountDown(this, bound, 1000);
            countDownTimer.start();
        }
    }

    /**
     * Setting the base to now plus timeOffset, which is zero or negative, makes the display resume
     * from the time banked at the last pause; an offset of -30000 shows 00:30 at once.
     */
    public void startChronometer() {

        startTimeMillis = System.currentTimeMillis();
        chronometer.setBase(SystemClock.elapsedRealtime() + timeOffset);

        chronometer.start();
    }

    /**
     * A null or empty word leaves the previous text in currentWordView.
     */
    public void showCurrentWord(String word) {
        if (word != null && word.length() > 0) {
            currentWordView.setText(word);
            int length = word.length();
            int index = length > 9 ? 9 : length;
            getResources().getIdentifier("s_" + index, "raw", getPackageName());
        }
    }

    /**
     * Reads the words of the chosen category, in random order, into words. The table name comes
     * from the en setting, and the category comes from catName (default Animals) and is uppercased
     * before it is bound. An empty result gives an empty array, because the cursor is already past
     * the last row and the loop never runs. The database is opened and closed within the call.
     */
    public void loadWords() {
        WordDatabase database = new WordDatabase(this);
        database.db = database.getReadableDatabase();
        database.tableName = AppSettings.getString(database.context, "en", "en");
        String categoryName = AppSettings.getString(this, "catName",
                AppSettings.getString(this, "catName", "Animals"));
        // the category is passed as a bound argument
        Cursor cursor = database.db.rawQuery("SELECT * FROM " + database.tableName + " WHERE " + "category"
                + " = ? ORDER BY random()", new String[]{categoryName.toUpperCase()});
        cursor.moveToFirst();
        String[] words = new String[cursor.getCount()];
        int i = 0;
        while (!cursor.isAfterLast()) {
            words[i] = cursor.getString(cursor.getColumnIndex("word"));
            cursor.moveToNext();
            i++;
        }
        cursor.close();
        this.words = words;
        database.close();
    }

    // main game activity handling

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            returnedFromSettings = true;
        }
    }

    /**
     * Set by onActivityResult for request code 100, and cleared by the next onResume.
     */
    public boolean returnedFromSettings;

    /**
     * Reapplies display settings (grid lines, marquee, word-list columns and text size, hint icon,
     * night mode) in a runnable posted after 100 ms, or 0 ms after settings. That runnable posts a
     * further 1200 ms delay before resuming the clock. After a return from settings, every cell is
     * also recoloured and the cached highlight bitmap cleared synchronously, before the posted
     * work runs.
     */
    @Override
    public void onResume() {
        super.onResume();

        int delay = 100;
        if (returnedFromSettings)
            delay = 0;

        returnedFromSettings = false;
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GameActivity activity = GameActivity.this;

                WSLayout prevBoard = activity.board;
                // border
                boolean border = AppSettings.getBoolean(GameActivity.this, "gridOn", false);

                // isGridOn is null when the first cell's vertical line is hidden. The lines are
                // rewritten unless grid lines are wanted and already showing; turning them off
                // always rewrites.
                Integer isGridOn = prevBoard.cells[0][0].findViewById(R.id.line1).getVisibility() == View.VISIBLE ? 1 : null;
                if (!border || isGridOn == null) {
                    // line1 is never touched in the first column, nor line2 in the last row; on a
                    // 5 × 5 board 20 of each are set.
                    for (int i = 0; i < prevBoard.cells.length; i++)
                        for (int j = 0; j < prevBoard.cells[i].length; j++) {
                            if (j > 0)
                                prevBoard.cells[i][j].findViewById(R.id.line1).setVisibility(border ? View.VISIBLE : View.GONE);
                            if (i < prevBoard.size - 1)
                                prevBoard.cells[i][j].findViewById(R.id.line2).setVisibility(border ? View.VISIBLE : View.GONE);
                        }
                }

                // marquee
                prevBoard.marqueeOn = AppSettings.getBoolean(GameActivity.this, "marqueeOn", true);
                if (gridView != null) {
                    gridView.setNumColumns(AppSettings.getInt(activity, "num_cols", 3));
                    float letterSize = getLetterSize();

                    if (wordAdapter != null) {
                        wordAdapter.textSize = letterSize;
                        // Row spacing follows the text size via computeSpacing.
                        gridView.setVerticalSpacing(computeSpacing((int) letterSize));


                    }
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {





                        // A round that has ended does not restart its clock.
                        if (!gameOver) {

                            // With a 180000 ms limit and 50000 ms banked before the pause, the
                            // countdown restarts at 130000 ms.
                            if (timed) {
                                if (countDownTimer != null)
                                    countDownTimer.cancel();
                                // The countdown goes on from the time left before the pause.
                                startCountDown(timeLimit - elapsedMillis);

                            } else
                                startChronometer();

                        }
                    }
                }, 1200);

                // theme
                boolean nightModeOn = AppSettings.getBoolean(activity, "nightModeOn", false);
                activity.findViewById(R.id.words_left);
                activity.findViewById(R.id.grid_container);
                if (!nightModeOn) {
                    ContextCompat.getColor(activity, android.R.color.white);
                    ContextCompat.getColor(activity, android.R.color.white);
                }
                // The hint_btn drawable is set only while the hintsLeft setting (default 10) is
                // above zero.
                int hintsLeft = AppSettings.getInt(activity, "hintsLeft", 10);
                ImageView hint = activity.findViewById(R.id.hint);
                if (hint != null && hintsLeft > 0) {
                    AppSettings.getBoolean(activity, "nightModeOn", false);
                    hint.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.hint_btn));
                }
                // The adapter rereads night mode from its own context and redraws the word list.
                if (activity.wordAdapter != null) {
                    activity.wordAdapter.nightModeOn = AppSettings.getBoolean(activity.wordAdapter.context, "nightModeOn", false);
                    activity.wordAdapter.notifyDataSetChanged();
                }
            }
        }, delay);

        // Runs only on an immediate return from settings with a grid built. Cells are looked up by
        // the same row × size + column index that captureWord decodes.
        if (board != null && delay == 0 && letterGrid != null) {
            if (letterGrid.length > 0) {
                boolean nightModeOn = AppSettings.getBoolean(board.getContext(), "nightModeOn", false);
                if (nightModeOn)
                    board.linePaint.setColor(Color.GRAY);
                else
                    board.linePaint.setColor(Color.BLACK);
                for (int i = 0; i < letterGrid.length; i++)
                    for (int j = 0; j < letterGrid[i].length; j++) {
                        // On a board 10 cells wide, row 2 column 3 is cell 23.
                        View view = board.getCell(i * board.size + j);
                        TextView letter = view.findViewById(R.id.letter);
                        if (nightModeOn) {
                            letter.setTextColor(
                                    ContextCompat.getColor(board.getContext(),
                                            R.color.colorAccent));
                            int oppositeAccent = ContextCompat.getColor(board.getContext(),
                                            android.R.color.white);
                            (view.findViewById(R.id.line1))
                                    .setBackgroundColor(oppositeAccent);
                            (view.findViewById(R.id.line2))
                                    .setBackgroundColor(oppositeAccent);
                        } else {
                            letter.setTextColor(
                                    ContextCompat.getColor(board.getContext(),
                                            R.color.colorPrimary));
                            int color = ContextCompat.getColor(
                                            board.getContext(),
                                            R.color.colorAccent);
                            (view.findViewById(R.id.line1))
                                    .setBackgroundColor(color);
                            (view.findViewById(R.id.line2))
                                    .setBackgroundColor(color);
                        }
                    }
                // The cached highlight bitmap is recycled and set to null; resetCache and
                // invalidate then make the board draw afresh with the new line colour.
                if (board.bitmap != null)
                    board.bitmap.recycle();

                board.bitmap = null;
                board.resetCache();
                board.invalidate();

            }
        }
    }

    /**
     * Banks the running time so onResume can continue it. In timed mode, time is added only while
     * a countdown exists, and the timer is then cancelled and set to null, so a repeated call adds
     * nothing. In untimed mode, the chronometer's distance from now is kept as timeOffset: base
     * 10000 at elapsedRealtime 40000 gives -30000.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Before the chronometer has been looked up there is no clock to pause.
        if (chronometer == null)
            return;
        if (timed) {
            long currentTimeMillis = System.currentTimeMillis();
            if (countDownTimer != null) {
                // Running time is added up across pauses, counted from the countdown's last start.
                elapsedMillis += currentTimeMillis - startTimeMillis;
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } else {
            elapsedMillis += System.currentTimeMillis() - startTimeMillis;
            timeOffset = chronometer.getBase() - SystemClock.elapsedRealtime();
            chronometer.stop();
        }
    }

    /**
     * Pauses the clock by calling onPause directly, then shows the exit dialog; while that dialog
     * is already showing, a back press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (exitDialog != null && !exitDialog.isShowing()) {
            onPause();
            exitDialog.show();
        }
    }

    /**
     * Full-screen layout. Wires the close and hint controls, reads board size and time mode, then
     * builds the first round through restartGame, which on this first call only sets up views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        rootLayout = findViewById(R.id.mainLayout);
        loader = findViewById(R.id.avi);
        escapeLetters = AppSettings.getBoolean(GameActivity.this, "escape_letters", false);
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this);
        findViewById(R.id.hint_container).setOnClickListener(this);
        findViewById(R.id.hint_container).setOnTouchListener(this);

        board = findViewById(R.id.game_board);
        boardSize = board.size;
        chronometer = findViewById(R.id.chrono);

        timeMode = AppSettings.getString(GameActivity.this, "time_mode", "no_time_limit");
        timed = !timeMode.equals("no_time_limit") && !timeMode.equals("missing_letter");

        if (timed)
            timeLimit = getTimeLimit();

        restartGame();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                onBackPressed();
                break;



            case R.id.hint_container:
                // Counts words already found or hinted; when that equals the list size there is
                // nothing left to hint and no hint is spent.
                int wordFound = 0;

                if (wordItems != null) {
                    for (int i = 0; i < wordItems.size(); i++) {
                        WordItem word = wordItems.get(i);
                        if (word != null && word.found || word.hinted)
                            wordFound++;
                    }
                }

                if (wordFound == wordItems.size()) {

                    break;
                }

                // The remaining hint count is read through AppSettings under hintsLeft (default
                // 10) and written to default shared preferences, so it carries across rounds; with
                // none left the click does nothing.
                final int hintsLeft = AppSettings.getInt(GameActivity.this, "hintsLeft", 10);

                if (hintsLeft == 0) {
                    break;
                }
                int newHints = hintsLeft - 1;

                hintsUsed++;

                // commit writes synchronously, before the label shows the new count.
                PreferenceManager.getDefaultSharedPreferences(GameActivity.this).edit().putInt("hintsLeft", newHints).commit();
                TextView hints_left = findViewById(R.id.hints_left);
                hints_left.setText(Integer.toString(newHints));


                // Hints go to the first word, in list order, that is neither found nor hinted. i
                // only advances when a word is skipped, and the loop breaks after one hint, so a
                // click marks at most one word.
                for (int i = 0; i < wordItems.size(); ) {
                    WordItem item = wordItems.get(i);
                    if (item != null && !item.found && !item.hinted) {
                        item.hinted = true;
                        // The board's children are taken as rows and their children as cells, so
                        // this is the cell at the word's stored row and column.
                        item.view = ((LinearLayout) board.getChildAt(item.row)).getChildAt(item.column);
                        item.animating = true;
                        // The tag counts hinted words animating this cell. captureWord decrements
                        // it and stops the bounce only at zero, so a cell shared by two hinted
                        // words keeps moving until both are found.
                        Integer tag = (Integer) item.view.getTag();
                        if (tag == null || tag == 0)
                            tag = new Integer(1);
                        else
                            tag = new Integer(tag + 1);

                        item.view.setTag(tag);
                        animateLetter(item, item.view, 0);
                        break;
                    } else
                        i++;
                }
                break;
        }
    }



    /**
     * First half of the hint bounce: lifts the cell's letter by 30% of the parent's height over
     * 100 ms, starting after order milliseconds, then hands off to animateBounce when it ends.
     * Nothing runs once item.animating is false, which is how captureWord and setupViews stop the
     * chain.
     */
    public final void animateLetter(final WordItem item, final View view, final int order) {
        if (item.animating) {
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_PARENT, 0.f,
                    Animation.RELATIVE_TO_PARENT, -0.3f);
            animation.setDuration(100);
            animation.setStartOffset(order);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    animateBounce(item, view);


                }
            });
            view.findViewById(R.id.letter).startAnimation(animation);
        }
    }

    /**
     * Drops the letter back from -30% to its place over 600 ms with a bounce interpolator, and
     * gives item and view to an AnimationEndListener for the end of the run.
     */
    public void animateBounce(final WordItem item, final View view) {
        if (item.animating) {
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_PARENT, -0.3f,
                    Animation.RELATIVE_TO_PARENT, 0.0f);
            animation.setDuration(600);
            animation.setInterpolator(new BounceInterpolator());
            animation.setAnimationListener(new AnimationEndListener(this, item, view));
            view.findViewById(R.id.letter).startAnimation(animation);
        }
    }

    /**
     * All Direction constants, read once.
     */
    public final Direction[] directions = Direction.values();

    /**
     * Vertical spacing for the word list: 1 px for one or two columns, one more than the text size
     * for three or four, and 2 for any other count. With text size 27 and three columns, the
     * spacing is 28.
     */
    public int computeSpacing(int defaultSize) {
        int spacing = 2;

        switch (AppSettings.getInt(this, "num_cols", 3)) {
            case 1:
                spacing = 1;
                break;
            case 2:
                spacing = 1;
                break;
            case 3:
                spacing = 1 + defaultSize;
                break;
            case 4:
                spacing = 1 + defaultSize;
                break;
        }

        return spacing;
    }

    // this is where we check if the word is found , the check returns true or false and
    // if true, then the matching word item marked as found, and the bitmap drawn to
    // display the word on the board
    @Override
    public boolean captureWord(final List<Integer> cellCodes, final Direction direction, final int column, final int row) {
        // The selected cell codes are turned back into letters; on a board of size 10, code 23
        // reads letterGrid[2][3].
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer cellCode : cellCodes) {
            stringBuilder.append(letterGrid[cellCode / boardSize][cellCode % boardSize]);
        }
        boolean found = false;
        // Null entries and found words are skipped, so a word already taken cannot be counted
        // twice. The first unfound word whose text matches exactly is taken, and the method
        // returns true from inside the loop.
        for (WordItem wordItem : wordItems) {
            if (wordItem == null || wordItem.found)
                continue;
            if ((wordItem.word.equals(stringBuilder.toString()))) {
                found = true;
            }
            if (found) {

                    foundCount += 1;
                    wordItem.found = true;
                    wordItem.direction = direction;
                    wordItem.column = column;
                    wordItem.row = row;

                // draw the found word on the board with the next highlight color
                if (!board.highlightedWords.contains(wordItem)) {
                    // The colour index advances before use and wraps; with five colours, index 4
                    // becomes 5 % 5 = 0.
                    board.colorIndex = ++board.colorIndex % board.wordColors.length;
                    board.highlightedWords.add(wordItem);
                    // The highlight bitmap is created lazily at the board's measured size and then
                    // kept, so each new word is drawn on top of the earlier ones.
                    if (board.bitmap == null) {
                        board.bitmap = Bitmap.createBitmap(board.getMeasuredWidth(), board.getMeasuredHeight(),
                                Bitmap.Config.ARGB_8888);
                    }
                    Canvas canvas = new Canvas(board.bitmap);
                    board.wordPaint.setARGB(255, board.red, board.green, board.blue);
                    // In night mode the word takes the colour at the new index; otherwise it takes
                    // the wordPaint colour built from the board's red, green and blue.
                    if (AppSettings.getBoolean(board.getContext(), "nightModeOn", false)) {
                        int[] wordColor = board.wordColors[board.colorIndex];
                        wordItem.color = Color.argb(255, wordColor[0], wordColor[1], wordColor[2]);
                    } else {
                        wordItem.color = board.wordPaint.getColor();
                    }
                    board.drawWord(wordItem, canvas, board.wordPaint);
                    board.postInvalidate();
                }
                wordAdapter.notifyDataSetChanged();
                updateWordsLeft();



                // For a hinted word, the cell's hint count drops by one. At zero the bounce stops
                // and the letter turns bold; a count of 2 drops to 1 and the cell keeps animating.
                if (wordItem.animating) {
                    Integer tag = (Integer) wordItem.view.getTag();
                    if (tag == null)
                        tag = 0;
                    wordItem.view.setTag(new Integer(--tag));
                    if (tag == 0) {
                        wordItem.animating = false;
                        wordItem.view.clearAnimation();
                        TextView tvLetter = (TextView) (wordItem.view).findViewById(R.id.letter);
                        tvLetter.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }

                String s = "w_" + (foundCount - 1) % 9;
                getResources().getIdentifier(s, "raw", getPackageName());

                // Finding the last word stops whichever clock is running and marks the round over,
                // which also keeps onResume from restarting the clock.
                if (foundCount == wordItems.size()) {
                    if (timed) {
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                    } else {
                        chronometer.stop();

                    }
                    gameOver = true;
                    try {

                        View dialog_complete = getLayoutInflater().inflate(R.layout.dailog_complete, null);
                        CardView playagain = dialog_complete.findViewById(R.id.playagain);
                        CardView home = dialog_complete.findViewById(R.id.home);
                        CustomTextView tvCurrentTime = dialog_complete.findViewById(R.id.tvCurrentTime);
                        CustomTextView tvBestTime = dialog_complete.findViewById(R.id.tvBestTime);

                        String getCategoryName = AppSettings.getString(GameActivity.this, "catName", "");
                        String best_time = "best_time";

                        // Best times are kept in milliseconds per time mode and category. 0 means
                        // no record yet, and any smaller time replaces the stored one.
                        String bestTimeKey = best_time + timeMode + getCategoryName;
                        Long bestTimeRecord = PreferenceManager.getDefaultSharedPreferences(GameActivity.this).getLong(bestTimeKey, 0);
                        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                        Date date = null;
                        // The mm:ss reading becomes milliseconds, so 01:15 gives 75000. In timed
                        // mode it is subtracted from the limit, taking the display as time left:
                        // with a 180000 ms limit that gives 105000, shown as 01:45.
                        date = format.parse(chronometer.getText().toString());
                        long currentTime = (date.getMinutes() * 60 + date.getSeconds()) * 1000;
                        if (timed)
                            currentTime = timeLimit - currentTime;

                        if (bestTimeRecord == 0 || bestTimeRecord > currentTime) {
                            String recordKey = best_time + timeMode + getCategoryName;
                            PreferenceManager.getDefaultSharedPreferences(GameActivity.this).edit().putLong(recordKey, currentTime).commit();
                            bestTimeRecord = currentTime;
                        }


                        // Minutes and seconds are each taken modulo their larger unit, so whole
                        // hours are dropped: 3725000 ms shows as 02:05.
                        tvBestTime.setText("" + String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(bestTimeRecord) -
                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(bestTimeRecord)),
                                TimeUnit.MILLISECONDS.toSeconds(bestTimeRecord) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(bestTimeRecord))));


                        tvCurrentTime.setText("" + String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(currentTime) -
                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(currentTime)),
                                TimeUnit.MILLISECONDS.toSeconds(currentTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentTime))));


                        home.setOnClickListener(dialogClickListener);
                        playagain.setOnClickListener(dialogClickListener);

                        completeDialog = new Dialog(this);
                        completeDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        completeDialog.setContentView(dialog_complete);

                        completeDialog.setCancelable(false);
                        completeDialog.setCanceledOnTouchOutside(false);
                        completeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        completeDialog.getWindow().setAttributes(getDialogParams(completeDialog));
                        Handler handler = new Handler();
                        // A ShowCompleteRunnable is posted 300 ms later, and the dialog is also
                        // shown at once if it is not already showing.
                        handler.postDelayed(new ShowCompleteRunnable(this), 300);
                        if (completeDialog != null && !completeDialog.isShowing()) {

                            completeDialog.show();
                        }
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }

                }

                return found;
            }

        }

        return false;
    }

    /**
     * Only the chronometer of an untimed round is stopped here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chronometer != null && !timed)
            chronometer.stop();
    }

}
