/*
 * Pairs a language's display name with its code; being Serializable lets it travel as the "lang"
 * Intent extra between the language list and the translation page.
 */
package garbedor.dictionary.englishhindidictionary.Extra.cameragallery;

import java.io.Serializable;

@SuppressWarnings("serial")
public class adb_ModelLanguage implements Serializable {

    public String language,lang_code;

    public adb_ModelLanguage(String language, String lang_code) {
        this.language = language;
        this.lang_code = lang_code;
    }

    public String getLang_code() {
        return lang_code;
    }

    public String getLanguage() {
        return language;
    }

}
