/*
 * Exchanges the source and target language on the translator screen in one tap. It works on the
 * activity's labels, its static codes and its name fields, then writes the two stored picker
 * indices back through AppSettings.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import android.preference.PreferenceManager;
import android.view.View;

import unnamed.AppSettings;

public class SwapLanguagesClickListener implements android.view.View.OnClickListener {
    public SwapLanguagesClickListener(Trasltor_MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Swaps the labels, static codes and names. Stored indices are read from "pret_input" and
     * "pref_output" (default 8) and written back crosswise. The activity's inputIndex and
     * outputIndex fields are left unchanged.
     */
    @Override
    public void onClick(View v) {
        Trasltor_MainActivity trasltor;
        // The output label text is saved first, because the next step overwrites it.
        String inputSpinnerText = activity.outputLanguageView.getText().toString();
        trasltor = activity;
        trasltor.outputLanguageView.setText(activity.inputLanguageView.getText().toString());
        activity.inputLanguageView.setText(inputSpinnerText);
        // The codes are static on the activity, so speech recognition and text to speech pick up
        // the swapped values on their next use.
        String savedLanguageCode = Trasltor_MainActivity.inputLangCode;
        Trasltor_MainActivity.inputLangCode = Trasltor_MainActivity.outputLangCode;
        Trasltor_MainActivity.outputLangCode = savedLanguageCode;
        String savedLanguage = activity.inputLanguage;
        activity.inputLanguage = activity.outputLanguage;
        activity.outputLanguage = savedLanguage;
        // A missing key reads as 8. For example, stored input 3 and output 8 are written back as
        // input 8 and output 3.
        int inputIndex = PreferenceManager.getDefaultSharedPreferences(activity).getInt("pret_input", 8);
        int outputIndex = PreferenceManager.getDefaultSharedPreferences(activity).getInt("pref_output", 8);
        AppSettings.setInputLanguageIndex(trasltor, outputIndex);
        AppSettings.setOutputLanguageIndex(trasltor, inputIndex);
    }

    public final Trasltor_MainActivity activity;
}
