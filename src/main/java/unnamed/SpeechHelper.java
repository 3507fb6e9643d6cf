/*
 * Wraps one TextToSpeech engine. init creates it with this object as listener, and onInit switches
 * it to US English once startup succeeds.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks English text with the device's text-to-speech engine.
 */
public class SpeechHelper implements TextToSpeech.OnInitListener {
    public TextToSpeech tts;

    public void init(Context context) {
        tts = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.US);
        }
    }

    public void speak(String text) {
        // QUEUE_FLUSH drops any utterance still queued or playing, so each call replaces the one
        // before.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "id1");
    }
}
