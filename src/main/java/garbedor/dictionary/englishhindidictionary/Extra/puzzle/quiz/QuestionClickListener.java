/*
 * Implements the view click callback through a single onClick method.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.quiz;

import android.view.View;

public class QuestionClickListener implements View.OnClickListener {
    public void onClick(View v) {
        throw null;
    }
}
