package unnamed;

import garbedor.dictionary.englishhindidictionary.R;

/** Attribute sets of the app's custom views. */
public final class Styleable {

    private Styleable() {
    }

    /** CustomTextView: index 0 is the font's asset path. */
    public static final int[] CustomTextView = R.styleable.CustomTextView;
}
