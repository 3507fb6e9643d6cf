/*
 * Starts the platform speech recognizer for the input language and hands the result back to the
 * activity. fromInput is set to true before launch, so the text that later reaches
 * onActivityResult is translated from inputLangCode to outputLangCode. The intent carries the
 * free-form model, the current static inputLangCode and a prompt string, and request code 100 is
 * the value onActivityResult checks.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import garbedor.dictionary.englishhindidictionary.R;

public class InputMicClickListener implements android.view.View.OnClickListener {
    public InputMicClickListener(Trasltor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fromInput = true;
        Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Trasltor_MainActivity.inputLangCode);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getString(R.string.speech_prompt));
        // When no installed app handles ACTION_RECOGNIZE_SPEECH, startActivityForResult throws
        // ActivityNotFoundException, and the catch turns that into a short toast instead of a
        // crash.
        try {
            activity.startActivityForResult(speechRecognizerIntent, 100);
        } catch (Exception e) {
            Toast.makeText(activity, activity.getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    public final Trasltor_MainActivity activity;
}
