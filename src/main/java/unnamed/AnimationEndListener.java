/*
 * Starts the letter animation for a word card once a preceding view animation finishes.
 * onAnimationEnd passes the stored card and its view to the game activity's animateLetter with the
 * value 300, and start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.GameActivity;

public class AnimationEndListener implements Animation.AnimationListener {

    public final GameActivity activity;
    public final WordItem card;
    public final View cardView;

    public AnimationEndListener(GameActivity activity, WordItem card, View cardView) {
        this.activity = activity;
        this.card = card;
        this.cardView = cardView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.animateLetter(card, cardView, 300);
    }
}
