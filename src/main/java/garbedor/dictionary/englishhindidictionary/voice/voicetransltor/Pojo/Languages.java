package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Pojo;

/**
 * One entry of res/raw/languages: a language's display name and its code (as the translation
 * request, speech recognition and text to speech take it).
 */
public class Languages {
    public String name;
    public String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
