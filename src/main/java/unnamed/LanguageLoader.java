package unnamed;

import android.content.Context;

/**
 * Holds the Context the translator's language list is read through.
 */
public class LanguageLoader {
    public final Context context;

    public LanguageLoader(Context context) {
        this.context = context;
    }
}
