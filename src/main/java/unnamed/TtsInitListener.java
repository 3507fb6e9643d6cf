package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * Tells the user when the page's speech engine could not start; the page sets the language itself
 * before each utterance.
 */
public class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Context page;

    public TtsInitListener(Context page) {
        this.page = page;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            AppSettings.showMessage(page, "Text to speech is not available");
        }
    }
}
