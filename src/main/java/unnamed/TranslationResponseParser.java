package unnamed;

import android.content.Context;

/**
 * Reads the translated text out of a translate_a/single answer (dt=t):
 * [[["translated","source",...],...more segments],null,"sl",...]. The segments' translations are
 * joined; an answer without them gives "".
 */
public class TranslationResponseParser {
    public final Context context;

    public TranslationResponseParser(Context context) {
        this.context = context;
    }

    public String extractTranslation(String body) {
        return TranslateApi.translation(body);
    }
}
