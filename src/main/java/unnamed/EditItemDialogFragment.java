/*
 * Dialog fragment that shows an item's translated text in an editable field, together with copy,
 * save, delete, speak and close buttons. onCreateDialog builds the content view, binds each button
 * to a listener that receives this fragment, reads the item and its position from the arguments,
 * and sizes the window to full width. The listeners reach the item, the position and the views
 * through the public fields.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Pojo.ModelClass;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils.CopyClickListener;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils.SaveClickListener;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils.DeleteClickListener;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils.SpeakClickListener;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils.CloseClickListener;

public class EditItemDialogFragment extends DialogFragment {
    public int position;
    public ImageButton copyButton;
    public ImageButton saveButton;
    public ImageButton deleteButton;
    public ImageButton speakButton;
    public AppCompatButton closeButton;
    public EditText editText;
    public ModelClass item;
    public EditListener listener;

    public interface EditListener {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        if (dialog.getWindow() != null) {
            // It must be requested before setContentView, or the window throws.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(R.layout.dialog_edit);
        editText = dialog.findViewById(R.id.edit_text);
        copyButton = dialog.findViewById(R.id.btn_dialog_copy);
        saveButton = dialog.findViewById(R.id.btn_dialog_save);
        deleteButton = dialog.findViewById(R.id.btn_dialog_delete);
        speakButton = dialog.findViewById(R.id.btn_dialog_share);
        closeButton = dialog.findViewById(R.id.btn_dialog_close);
        copyButton.setOnClickListener(new CopyClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        speakButton.setOnClickListener(new SpeakClickListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        // Without arguments, the dialog works on a newly constructed ModelClass at position 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The value stored under "item" is cast directly, so it must be a ModelClass; a
            // missing key gives a null item, and the append below then throws.
            item = (ModelClass) bundle.get("item");
            position = bundle.getInt("position");
        } else {
            position = 0;
            item = new ModelClass();
        }
        editText.append(item.getTranslationTo());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving a full-width dialog whose height fits
        // its content.
        params.width = -1;
        params.height = -2;
        // The copied attributes are set after show, replacing the window's own sizing.
        dialog.show();
        dialog.getWindow().setAttributes(params);
        return dialog;
    }
}
