/*
 * A Runnable that shows the coach mark for the output language spinner under the id
 * "second_spinner_intro". Any tap dismisses it, and it has no follow-up listener, so the chain of
 * coach marks ends here.
 */
package unnamed;

import android.app.Activity;

import garbedor.dictionary.englishhindidictionary.R;

/**
 * The translator's second coach mark: the output language label.
 */
public class IntroNextStep implements Runnable {
    public final Activity activity;
    public final IntroHelper introHelper;

    public IntroNextStep(Activity activity, IntroHelper introHelper) {
        this.activity = activity;
        this.introHelper = introHelper;
    }

    @Override
    public void run() {
        introHelper.showIntro(activity.findViewById(R.id.sp_output_language), activity.getString(R.string.output_spinner_intro_text),
                "second_spinner_intro", true, null);
    }
}
