package unnamed;

import android.app.Activity;

/**
 * When the translator's first coach mark is dismissed, goes on with the next step.
 */
public class IntroDismissListener {
    public final Activity activity;
    public final IntroHelper introHelper;
    public final IntroNextStep nextStep;

    public IntroDismissListener(Activity activity, IntroHelper introHelper, IntroNextStep nextStep) {
        this.activity = activity;
        this.introHelper = introHelper;
        this.nextStep = nextStep;
    }

    public void onDismiss() {
        nextStep.run();
    }
}
