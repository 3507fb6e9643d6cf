/*
 * When executed, looks up the input method manager through the spinner dialog's context and asks
 * it to show the soft keyboard for the search field, passing no flags.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.galaxyofandroid.spinerdialog.SpinnerDialog;

public class ShowKeyboardTask implements Runnable {

    public final EditText searchField;
    public final SpinnerDialog dialog;

    public ShowKeyboardTask(SpinnerDialog dialog, EditText searchField ){
        this.dialog = dialog;
        this.searchField = searchField;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchField, 0);
    }
}
