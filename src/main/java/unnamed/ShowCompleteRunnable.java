package unnamed;

import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.GameActivity;

/** Shows the completion dialog if the game is still over, the dialog not showing yet and the screen still there. */
public class ShowCompleteRunnable implements Runnable {
    public final GameActivity activity;

    public ShowCompleteRunnable(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.gameOver && !activity.isFinishing() && activity.completeDialog != null && !activity.completeDialog.isShowing()) {
            activity.completeDialog.show();
        }
    }
}
