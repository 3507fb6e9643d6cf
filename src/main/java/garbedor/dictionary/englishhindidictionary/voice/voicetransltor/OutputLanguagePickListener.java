/*
 * Applies a pick from the output-language dialog in the same way as the input side: a short toast
 * shows the item and position, then the label, outputIndex, the index passed to AppSettings, the
 * static outputLangCode and outputLanguage are all taken from the same position in languageNames
 * and languages.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor;

import android.widget.Toast;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;

import unnamed.AppSettings;

public class OutputLanguagePickListener implements OnSpinerItemClick {
    public OutputLanguagePickListener(Trasltor_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String item, int position) {
        Toast.makeText(activity, item + "  " + position, Toast.LENGTH_SHORT).show();
        activity.outputLanguageView.setText(activity.languageNames.get(position));
        activity.outputIndex = position;
        AppSettings.setOutputLanguageIndex(activity, position);
        Trasltor_MainActivity.outputLangCode = activity.languages.get(position).getCode();
        activity.outputLanguage = activity.languages.get(position).getName();
    }

    public final Trasltor_MainActivity activity;
}
