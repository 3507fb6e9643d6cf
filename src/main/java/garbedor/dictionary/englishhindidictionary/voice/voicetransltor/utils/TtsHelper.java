/*
 * Creates the TextToSpeech engine on the first speak call and keeps at most one text waiting until
 * onInit reports. On success, onInit hands the waiting text back to speak.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Trasltor_MainActivity;

import java.util.Locale;

/**
 * Reads text aloud in the translator's output language; text asked for before the engine is ready
 * is spoken once it is.
 */
public class TtsHelper implements TextToSpeech.OnInitListener {
    public final Context context;
    public TextToSpeech textToSpeech;
    public boolean ready;
    public String pending;

    public TtsHelper(Context context) {
        this.context = context;
    }

    public void speak(String text) {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, this);
        }
        if (ready) {
            // The locale is set on every call, so a change of outputLangCode takes effect on the
            // next phrase.
            textToSpeech.setLanguage(Locale.forLanguageTag(Trasltor_MainActivity.outputLangCode));
            // QUEUE_FLUSH cuts off anything still being spoken.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "edit_dialog");
        } else {
            // Only the latest text is kept: with two calls before init, only the second is spoken.
            pending = text;
        }
    }

    @Override
    public void onInit(int status) {
        // After a failed init, ready stays false and the engine is not recreated, so later calls
        // only overwrite pending.
        ready = status == TextToSpeech.SUCCESS;
        if (ready && pending != null) {
            String text = pending;
            // Cleared before the replay, so the same text is not spoken twice.
            pending = null;
            speak(text);
        }
    }
}
