package unnamed;

import garbedor.dictionary.englishhindidictionary.R;

/**
 * Flag drawables of the translator's languages, in the order of res/raw/languages.
 */
public final class LanguageDrawables {

    private LanguageDrawables() {
    }

    public static int[] ids = {
            R.drawable.flag_bn, R.drawable.flag_en, R.drawable.flag_hi,
            R.drawable.flag_mr, R.drawable.flag_ur, R.drawable.flag_fr};
}
