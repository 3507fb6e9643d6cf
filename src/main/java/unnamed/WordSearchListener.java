/*
 * Word-search layout listener that holds the game activity it serves, kept as a final reference
 * set at construction.
 */
package unnamed;

import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.GameActivity;
import garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl.WSLayout;

public class WordSearchListener implements WSLayout.Listener {
    public final GameActivity controller;
    public WordSearchListener(GameActivity controller) {
        this.controller = controller;
    }

}
