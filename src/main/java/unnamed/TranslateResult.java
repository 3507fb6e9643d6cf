package unnamed;

/**
 * A translation as the web API gave it: translatedText is a JSON string literal, quotes included.
 */
public class TranslateResult {
    public String translatedText;

    @Override
    public String toString() {
        return String.valueOf(translatedText);
    }
}
