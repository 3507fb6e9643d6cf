package unnamed;

import android.content.DialogInterface;

import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.GameActivity;

/** Cancelling the exit dialog goes on with the game, as "keep playing" does. */
public class GameCancelListener implements DialogInterface.OnCancelListener {
    public final GameActivity activity;

    public GameCancelListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.onResume();
    }
}
