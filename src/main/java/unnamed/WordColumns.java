/*
 * Holds the word table's column names as string constants, so every reader uses one spelling of
 * each column; the class carries only these constants and is never instantiated.
 */
package unnamed;

/**
 * Column names of the word table that CursorRow reads.
 */
public final class WordColumns {
    public static final String FIRST_COLUMN = "af";
    public static final String SECOND_COLUMN = "all";
    public static final String THIRD_COLUMN = "tr";
    public static final String FOURTH_COLUMN = "vv";
    public static final String FIFTH_COLUMN = "ln";
    public static final String SIXTH_COLUMN = "cc";
    public static final String SEVENTH_COLUMN = "me";
    public static final String EIGHTH_COLUMN = "token";
    public static final String NINTH_COLUMN = "cm2";
    public static final String TENTH_COLUMN = "cm3";
    public static final String ELEVENTH_COLUMN = "bi";
    public static final String TWELFTH_COLUMN = "pi";
    public static final String THIRTEENTH_COLUMN = "oryc";

    /**
     * A private constructor keeps the constant holder from being instantiated.
     */
    private WordColumns() {
    }
}
