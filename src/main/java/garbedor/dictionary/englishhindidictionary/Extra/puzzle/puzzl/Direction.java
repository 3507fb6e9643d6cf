package garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl;

/**
 * The eight straight lines a word can lie along on the board: one row and one column step per letter.
 */
public enum Direction {
    RIGHT(0, 1), DOWN(1, 0), DOWN_RIGHT(1, 1), UP_RIGHT(-1, 1),
    LEFT(0, -1), UP(-1, 0), UP_LEFT(-1, -1), DOWN_LEFT(1, -1);

    public final int rowStep;
    public final int columnStep;

    Direction(int rowStep, int columnStep) {
        this.rowStep = rowStep;
        this.columnStep = columnStep;
    }

    /** The direction from one cell to another, or null when they are not on one straight line. */
    public static Direction between(int fromRow, int fromColumn, int toRow, int toColumn) {
        int dr = toRow - fromRow;
        int dc = toColumn - fromColumn;
        if ((dr == 0 && dc == 0) || (dr != 0 && dc != 0 && Math.abs(dr) != Math.abs(dc))) {
            return null;
        }
        for (Direction d : values()) {
            if (d.rowStep == Integer.signum(dr) && d.columnStep == Integer.signum(dc)) {
                return d;
            }
        }
        return null;
    }
}
