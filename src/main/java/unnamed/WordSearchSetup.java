/*
 * Prepares a GameActivity for a new word-search round. It resets the counters, builds square
 * letter and mark grids, clears the board's old selection and bitmap, fills the grid with one
 * character and shuffles the cell positions. It then runs BoardGeneratorTask on the current
 * thread, so generation sees those arrays. Finally it posts UI work that writes the letters into
 * cell views; after 300 ms that work refreshes the word list, board and panels, and 300 ms after
 * that it records the start time.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.GameActivity;
import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.WSLayout;
import garbedor.dictionary.englishhindidictionary.R;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Random;

public class WordSearchSetup implements Runnable {
    public final GameActivity activity;
    public final View view;

    public WordSearchSetup(GameActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Hint and found-word counters restart at zero for the new round.
        this.activity.hintsUsed = 0;
        this.activity.foundCount = 0;
        // Both grids are boardSize by boardSize, taken from the board's size; for example size 10
        // gives 10x10 grids and, below, 100 positions.
        this.activity.boardSize = this.activity.board.size;
        // Array.newInstance with two dimensions creates char[boardSize][boardSize].
        this.activity.letterGrid = (char[][]) Array.newInstance(Character.TYPE, new int[]{this.activity.boardSize, this.activity.boardSize});
        this.activity.markedCells = (boolean[][]) Array.newInstance(Boolean.TYPE, new int[]{this.activity.boardSize, this.activity.boardSize});
        this.activity.wordItems.clear();
        // Reset the board's previous state before a new layout.
        WSLayout layout = this.activity.board;
        // The reset runs only when the board has letters, so an empty board also skips the bitmap
        // recycle.
        if (layout.letters.length > 0) {
            List<View> views = layout.cellViews;
            if (views != null) {
                views.clear();
            }
            layout.selectedCells.clear();
            layout.startPoint = null;
            layout.endPoint = null;
            layout.currentSelection = null;
            Bitmap bitmap = layout.bitmap;
            if (bitmap != null) {
                // recycle frees the pixel memory; the field is then nulled so nothing later draws
                // the recycled bitmap.
                bitmap.recycle();
            }
            layout.bitmap = null;
            // postInvalidate, unlike invalidate, may be called from a thread other than the UI
            // thread.
            layout.postInvalidate();
        }
        // The language preference falls back to "en" and only matters when there are no words to
        // take the fill character from.
        String language = AppSettings.getString(this.activity, this.activity.getResources().getString(R.string.pref_key_language), "en");
        for (int a = 0; a < this.activity.markedCells.length; a++) {
            for (int b = 0; b < this.activity.markedCells[a].length; b++) {
                this.activity.markedCells[a][b] = false;
            }
        }
        // With words present, every cell starts as the first letter of the first word; for example
        // words {"apple", ...} fill the grid with 'a'. An empty first word makes charAt throw.
        // With no words, "ja", "ko" and "ru" each get a fixed character and any other language
        // gets 'D'.
        char fill = (this.activity.words == null || this.activity.words.length <= 0) ? language.equals("ja") ? '\u84b2' : language.equals("ko") ? '\uc5d0' : language.equals("ru") ? '\u0411' : 'D' : this.activity.words[0].charAt(0);
        for (int f = 0; f < this.activity.letterGrid.length; f++) {
            for (int e = 0; e < this.activity.letterGrid[f].length; e++) {
                this.activity.letterGrid[f][e] = fill;
            }
        }
        int f;
        // positions gets one entry per cell, holding the indices 0 to boardSize*boardSize-1 before
        // the shuffle.
        this.activity.positions = new int[(this.activity.boardSize * this.activity.boardSize)];
        // Seeding from the clock gives a different order each round.
        Random rand = new Random(System.currentTimeMillis());
        for (f = 0; f < this.activity.positions.length; f++) {
            this.activity.positions[f] = f;
        }
        // Walks down from the last slot and swaps slot f with a random c in 0..f-1, so each slot
        // swaps with a strictly earlier one; with length 4, slot 3 swaps with one of 0 to 2, then
        // slot 2 with 0 or 1, then slot 1 with 0.
        for (f = this.activity.positions.length - 1; f >= 1; f--) {
            int c = rand.nextInt(f);
            int tmp = this.activity.positions[f];
            this.activity.positions[f] = this.activity.positions[c];
            this.activity.positions[c] = tmp;
        }
        // Generation runs on this thread, so the UI work below sees the finished grid.
        new BoardGeneratorTask(this.activity).run();
        // Cell views may only be touched on the UI thread, so filling the board is posted there
        // after generation finishes.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WSLayout wsLayout = WordSearchSetup.this.activity.board;
                char[][] chs = WordSearchSetup.this.activity.letterGrid;
                Resources resources = wsLayout.getResources();
                // The looked-up sizes are not applied.
                switch (wsLayout.size) {
                    case 5:
                    case 6:
                    case 8:
                        resources.getDimension(R.dimen.gridText);
                        break;
                    case 10:
                    case 11:
                        resources.getDimension(R.dimen.gridText);
                        break;
                    case 14:
                    case 16:
                        resources.getDimension(R.dimen._12sdp);
                        break;
                    case 18:
                        resources.getDimension(R.dimen._10sdp);
                        break;
                    case 20:
                        resources.getDimension(R.dimen._9sdp);
                        break;
                }
                // Grid lines are drawn only when "gridOn" is true; it defaults to false.
                boolean displayGrid = AppSettings.getBoolean(wsLayout.getContext(), "gridOn", false);
                int lineColor;
                // Night mode draws white lines; otherwise the lines use the accent color.
                if (AppSettings.getBoolean(wsLayout.getContext(), "nightModeOn", false)) {
                    lineColor = ContextCompat.getColor(wsLayout.getContext(), android.R.color.white);
                    ContextCompat.getColor(wsLayout.getContext(), R.color.colorAccent);
                } else {
                    lineColor = ContextCompat.getColor(wsLayout.getContext(), R.color.colorAccent);
                    ContextCompat.getColor(wsLayout.getContext(), R.color.colorPrimary);
                }
                for (int r = 0; r < chs.length; r++) {
                    for (int c = 0; c < chs[r].length; c++) {
                        // Cells are stored row by row, so with size 10 the letter at row 2, column
                        // 3 goes to cell 23.
                        View cell = wsLayout.getCell((wsLayout.size * r) + c);
                        if (displayGrid) {
                            // line1 is shown for every column but the first, and line2 for every
                            // row but the last.
                            if (c > 0) {
                                cell.findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                cell.findViewById(R.id.line1).setBackgroundColor(lineColor);
                            }
                            if (r < wsLayout.size - 1) {
                                cell.findViewById(R.id.line2).setVisibility(View.VISIBLE);
                                cell.findViewById(R.id.line2).setBackgroundColor(lineColor);
                            }
                        }
                        TextView txt = cell.findViewById(R.id.letter);
                        // Each cell shows one character of the generated grid.
                        txt.setText(String.valueOf(chs[r][c]));
                        txt.invalidate();

                    }
                }
                // This Handler is created on the UI thread, so the delayed work also runs there,
                // 300 ms after the letters are set.
                Handler myHandler = new Handler();
                myHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception is printed, and the remaining setup steps in this block
                        // are skipped.
                        try {
                            WordSearchSetup.this.activity.updateWordsLeft();
                            ((TextView) WordSearchSetup.this.activity.findViewById(R.id.hints_left))
                                    .setText(Integer.toString(AppSettings.getInt(WordSearchSetup.this.activity, "hintsLeft", 10)));
                            // The word-list grid is looked up once and then reused in later
                            // rounds.
                            if (WordSearchSetup.this.activity.gridView == null) {
                                WordSearchSetup.this.activity.gridView = WordSearchSetup.this.activity.findViewById(R.id.grd_word_list);
                            }
                            // The adapter is created on the first round; later rounds swap in the
                            // new word items and notify it.
                            if (WordSearchSetup.this.activity.wordAdapter == null) {
                                WordSearchSetup.this.activity.wordAdapter = new WordListAdapter(WordSearchSetup.this.activity, WordSearchSetup.this.activity.wordItems, WordSearchSetup.this.activity.escapeLetters);
                                WordSearchSetup.this.activity.gridView.setAdapter(WordSearchSetup.this.activity.wordAdapter);
                            } else {
                                WordSearchSetup.this.activity.wordAdapter.setWords(WordSearchSetup.this.activity.wordItems);
                                WordSearchSetup.this.activity.wordAdapter.notifyDataSetChanged();
                            }
                            // The adapter's text size, the column count (preference "num_cols",
                            // default 3) and the row spacing derived from the text size are
                            // applied together.
                            float textSize = WordSearchSetup.this.activity.getLetterSize();
                            WordSearchSetup.this.activity.wordAdapter.textSize = textSize;
                            WordSearchSetup.this.activity.gridView.setNumColumns(AppSettings.getInt(WordSearchSetup.this.activity, "num_cols", 3));
                            WordSearchSetup.this.activity.gridView.setVerticalSpacing(WordSearchSetup.this.activity.computeSpacing((int) textSize));
                            // The selection listener is attached before the board is shown and
                            // initialized with the activity's loader.
                            WordSearchSetup.this.activity.board.selectionListener = WordSearchSetup.this.activity.boardListener;
                            WordSearchSetup.this.activity.board.setVisibility(View.VISIBLE);
                            // Fades the view to full opacity over 200 ms.
                            WordSearchSetup.this.view.animate().setDuration(200).alpha(1.0f).start();
                            WordSearchSetup.this.activity.board.initialize(WordSearchSetup.this.activity.loader);
                            // The round's start time is recorded 300 ms later, about 600 ms after
                            // the letters were posted.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    WordSearchSetup.this.activity.startTimeMillis = System.currentTimeMillis();
                                }
                            }, 300);
                            GameActivity gameActivity = WordSearchSetup.this.activity;
                            // The toolbar slides down from the top and the bottom panel slides up.
                            Animation slideDown = AnimationUtils.loadAnimation(gameActivity.getApplicationContext(),
                                    R.anim.top_panel_slide_down);
                            Animation slideUp = AnimationUtils.loadAnimation(gameActivity.getApplicationContext(),
                                    R.anim.bottom_panel_slide_up);
                            View toolbar = gameActivity.findViewById(R.id.toolbar);
                            // Both panels are shown before they slide in.
                            toolbar.setVisibility(View.VISIBLE);
                            toolbar.startAnimation(slideDown);
                            View bottomPanel = gameActivity.findViewById(R.id.bottom_panel);
                            bottomPanel.setVisibility(View.VISIBLE);
                            bottomPanel.startAnimation(slideUp);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 300);
            }
        });
    }
}
