/*
 * A text view that loads its typeface from an asset path given by the custom fontPath XML
 * attribute. The constructors that receive attributes call initTypeface. The context-only
 * constructor keeps the default font. The font file is loaded again for every view that sets the
 * attribute.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import garbedor.dictionary.englishhindidictionary.R;

public class CustomTextView extends androidx.appcompat.widget.AppCompatTextView {

    @SuppressWarnings({"unused", "UnusedDeclaration"})
    public CustomTextView(Context context) {
        super(context);
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context, attrs);
    }

    @SuppressWarnings({"unused", "UnusedDeclaration"})
    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface(context, attrs);
    }

    public final void initTypeface(Context context, AttributeSet attrs) {
        // The attribute is read and the array recycled before any typeface work. A missing
        // fontPath yields null and leaves the default font in place.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        String fontPath = typedArray.getString(R.styleable.CustomTextView_fontPath);
        typedArray.recycle();

        if (fontPath != null) {
            Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), fontPath);
            this.setTypeface(typeface);
        }

    }
}
