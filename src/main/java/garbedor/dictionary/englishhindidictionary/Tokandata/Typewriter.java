/*
 * Reveals typedText in a TextView one prefix at a time: each run of charAdder shows the first
 * charIndex characters and reposts itself after charDelay ms on the main thread.
 */
package garbedor.dictionary.englishhindidictionary.Tokandata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that types typedText one character every charDelay ms.
 */
public class Typewriter extends AppCompatTextView {
    public CharSequence typedText = "";
    public int charIndex;
    public long charDelay = 150;
    public Handler typeHandler = new Handler(Looper.getMainLooper());
    public Runnable charAdder = new Runnable() {
        @Override
        public void run() {
            // With charIndex 0 and "abc", runs show "", "a", "ab", "abc", then stop once charIndex
            // passes the length.
            setText(typedText.subSequence(0, charIndex++));
            if (charIndex <= typedText.length()) {
                typeHandler.postDelayed(charAdder, charDelay);
            }
        }
    };

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterDelay(long millis) {
        charDelay = millis;
    }
}
