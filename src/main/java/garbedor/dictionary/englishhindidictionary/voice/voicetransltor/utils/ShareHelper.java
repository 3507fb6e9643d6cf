/*
 * Sends plain text to any app that accepts ACTION_SEND, through the system chooser started from
 * the held activity.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares text through the system share sheet.
 */
public class ShareHelper {
    public final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void shareText(String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser with a null title shows the chooser every time, even if the user has set a
        // default app.
        activity.startActivity(Intent.createChooser(send, null));
    }
}
