/*
 * Stand-in for the searchable spinner dialog library's item callback (not served by Maven Central).
 */
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    /** The picked item and its position in the full list. */
    void onClick(String item, int position);
}
