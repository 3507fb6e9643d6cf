/*
 * Applies a pick from the input-language dialog. The position indexes languageNames and languages
 * in parallel, so the label, inputIndex, the index passed to AppSettings, the static inputLangCode
 * and inputLanguage all come from one entry; a position outside the list throws.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;

import unnamed.AppSettings;

//input spinner
public class InputLanguagePickListener implements OnSpinerItemClick {
    public final Trasltor_MainActivity activity;

    public InputLanguagePickListener(Trasltor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String item, int position) {
        activity.inputLanguageView.setText(activity.languageNames.get(position));
        activity.inputIndex = position;
        AppSettings.setInputLanguageIndex(activity, position);
        // The code is static, so the mic listener and TranslateTask read the newest pick through
        // the class rather than through this activity reference.
        Trasltor_MainActivity.inputLangCode = activity.languages.get(position).getCode();
        activity.inputLanguage = activity.languages.get(position).getName();
    }

}
