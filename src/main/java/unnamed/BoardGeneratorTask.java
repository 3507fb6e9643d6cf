/*
 * Fills a GameActivity's word-search board in place: it calls loadWords, then writes into
 * letterGrid and markedCells and appends to wordItems. Both arrays must be at least boardSize by
 * boardSize, and positions must be non-empty since nextInt(0) throws. A position is a flat cell
 * index, so row is start / size and column is start % size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.Direction;
import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.GameActivity;

/**
 * Builds a board: loads the chosen category's words, places each one that fits into letterGrid along
 * one of the directions (starting cells in the shuffled positions order; crossing words must share the
 * letter), marks the cells in markedCells, adds a WordItem per placed word, and fills the other cells
 * with random letters.
 */
public class BoardGeneratorTask implements Runnable {
    public final GameActivity activity;

    public BoardGeneratorTask(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadWords();
        char[][] grid = activity.letterGrid;
        boolean[][] used = activity.markedCells;
        int size = activity.boardSize;
        Random random = new Random();
        List<Direction> directions = new ArrayList<>(Arrays.asList(activity.directions));
        for (String entry : activity.words) {
            // Spaces are dropped and letters upper-cased, so "red cell" becomes REDCELL; a null
            // entry becomes empty and, like any word longer than a board side, is skipped.
            String word = entry == null ? "" : entry.replace(" ", "").toUpperCase();
            if (word.length() < 2 || word.length() > size) {
                continue;
            }
            // The shuffled directions and the random starting offset vary placements between
            // boards, while the modulo still wraps round so every start cell is tried; a word with
            // no fit is left out.
            Collections.shuffle(directions, random);
            int offset = random.nextInt(activity.positions.length);
            search:
            for (int k = 0; k < activity.positions.length; k++) {
                int start = activity.positions[(k + offset) % activity.positions.length];
                for (Direction d : directions) {
                    if (fits(word, start / size, start % size, d, grid, used, size)) {
                        for (int i = 0; i < word.length(); i++) {
                            grid[start / size + d.rowStep * i][start % size + d.columnStep * i] = word.charAt(i);
                            used[start / size + d.rowStep * i][start % size + d.columnStep * i] = true;
                        }
                        activity.wordItems.add(new WordItem(word, start / size, start % size, d));
                        break search;
                    }
                }
            }
        }
        // Only unmarked cells get random letters A to Z, so placed words stay intact.
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < size; c++) {
                if (!used[r][c]) {
                    grid[r][c] = (char) ('A' + random.nextInt(26));
                }
            }
        }
    }

    /**
     * Checking only the last cell suffices because the steps are constant along a straight path.
     * Used cells must already hold the same letter. Example: on a 5-wide board, a 4-letter word
     * from row 2 with rowStep 1 ends at row 5 and is rejected.
     */
    private static boolean fits(String word, int row, int column, Direction d, char[][] grid, boolean[][] used, int size) {
        int lastRow = row + d.rowStep * (word.length() - 1);
        int lastColumn = column + d.columnStep * (word.length() - 1);
        if (lastRow < 0 || lastRow >= size || lastColumn < 0 || lastColumn >= size) {
            return false;
        }
        for (int i = 0; i < word.length(); i++) {
            int r = row + d.rowStep * i, c = column + d.columnStep * i;
            if (used[r][c] && grid[r][c] != word.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
