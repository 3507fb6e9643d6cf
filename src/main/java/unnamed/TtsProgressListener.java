package unnamed;

import android.content.Context;
import android.speech.tts.UtteranceProgressListener;

/**
 * Follows the page's utterances; the page needs no feedback from them.
 */
public class TtsProgressListener extends UtteranceProgressListener {
    public final Context page;

    public TtsProgressListener(Context page) {
        this.page = page;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
    }

    @Override
    public void onError(String utteranceId) {
    }
}
