/*
 * Copies one row of a word cursor into three string fields. It keeps the first, seventh and
 * eleventh word columns and reads the other columns without keeping them.
 */
package unnamed;

import android.database.Cursor;

public class CursorRow {

    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;

    /**
     * The cursor must already sit on a row. Any exception while looking up or reading a column
     * ends the copy, so every field assigned after the failing column stays null.
     */
    public CursorRow(Cursor c) {
        try {
            int af = c.getColumnIndex(WordColumns.FIRST_COLUMN);
            // If the first column is missing or unreadable, all three fields stay null, because
            // the exception skips every later assignment.
            primaryValue = c.getString(af);
            int all = c.getColumnIndex(WordColumns.SECOND_COLUMN);
            c.getString(all);
            int tr = c.getColumnIndex(WordColumns.THIRD_COLUMN);
            c.getString(tr);
            int vv = c.getColumnIndex(WordColumns.FOURTH_COLUMN);
            c.getString(vv);
            int ln = c.getColumnIndex(WordColumns.FIFTH_COLUMN);
            c.getString(ln);
            int cc = c.getColumnIndex(WordColumns.SIXTH_COLUMN);
            c.getString(cc);
            int me = c.getColumnIndex(WordColumns.SEVENTH_COLUMN);
            secondaryValue = c.getString(me);
            int token = c.getColumnIndex(WordColumns.EIGHTH_COLUMN);
            c.getString(token);
            int cm2 = c.getColumnIndex(WordColumns.NINTH_COLUMN);
            c.getString(cm2);
            int cm3 = c.getColumnIndex(WordColumns.TENTH_COLUMN);
            c.getString(cm3);
            int bi = c.getColumnIndex(WordColumns.ELEVENTH_COLUMN);
            tertiaryValue = c.getString(bi);
            int pi = c.getColumnIndex(WordColumns.TWELFTH_COLUMN);
            c.getString(pi);
            int oryc = c.getColumnIndex(WordColumns.THIRTEENTH_COLUMN);
            c.getString(oryc);
        } catch (Exception e) {
            // Missing or unreadable columns leave the remaining values unset.
        }
    }
}
