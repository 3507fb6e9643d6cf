/*
 * Binds the translation history list. Each row shows source and target text, language names and
 * flags, plus a hidden row of action buttons. selectedPosition holds the one expanded row, or -1
 * for none, and onBindViewHolder uses it to show the buttons and pick the arrow icon. Every click
 * handler casts actionListener to Trasltor_MainActivity and works on that activity's translations,
 * items, recyclerView, adapter and shareHelper, so the listener passed in must be that activity.
 * The heart icon follows the favorites list given to the constructor, while the favorite button
 * edits the activity's items list.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Pojo.ModelClass;
import garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Trasltor_MainActivity;

import java.util.ArrayList;
import java.util.List;


public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {
    /**
     * Rows shown by this adapter, read by getItemCount and onBindViewHolder. The row buttons
     * instead index the activity's translations list by the same adapter position.
     */
    public ArrayList<ModelClass> items;
    public ItemActionListener actionListener;
    public Context context;
    public final LayoutInflater inflater;
    public interface ItemActionListener {
    }

    /**
     * Adapter position of the single expanded row, or -1 when every row is collapsed.
     */
    public int selectedPosition = -1;
    public List<ModelClass> favorites;

    static {
        // Lets vector drawables be loaded from resources on older platforms, since the arrow icons
        // are fetched through AppCompatResources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public RecyclerViewAdapter(Context context, ArrayList<ModelClass> items, ItemActionListener actionListener, List<ModelClass> favorites) {
        this.context = context;
        this.items = items;
        this.actionListener = actionListener;
        inflater = LayoutInflater.from(context);
        this.favorites = favorites;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ModelClass model = items.get(position);
        holder.inputText.setText(model.getTranslationFrom());
        holder.outputText.setText(model.getTranslationTo());
        holder.inputFlag.setImageDrawable(model.getInputDrawable());
        holder.outputFlag.setImageDrawable(model.getOutputDrawable());

        holder.inputLanguageText.setText(model.getLanguageFrom());
        holder.outputLanguageText.setText(model.getLanguageTo());

        // contains uses ModelClass equality, so the heart is filled whenever an equal model is in
        // favorites.
        holder.favoriteButton.setImageResource(
                favorites.contains(model) ? R.drawable.heart_fill : R.drawable.heart_line
        );
        holder.speakButton.setImageResource(
                R.drawable.ic_sound_on
        );

        // Only the row matching selectedPosition shows its buttons. Binding every row this way
        // also collapses a recycled row that was expanded earlier.
        if (selectedPosition == position) {
            holder.buttonsLayout.setVisibility(View.VISIBLE);
            holder.dropdownButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_drop_down_black_24dp));
        } else {
            holder.dropdownButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up_black_24dp));

            holder.buttonsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.child_item, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position. A list of n rows can hold n separate view types.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's views once and wires every button. The handlers call getAdapterPosition
     * at click time, so they act on the row's current position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout buttonsLayout;
        public TextView inputText, outputText;


        public TextView inputLanguageText, outputLanguageText;
        public ImageView inputFlag, outputFlag;
        public AppCompatImageButton dropdownButton, favoriteButton, speakButton;

        public MyViewHolder(final View itemView) {
            super(itemView);
            buttonsLayout = itemView.findViewById(R.id.layout_buttons);
            inputText = itemView.findViewById(R.id.tv_input);
            outputText = itemView.findViewById(R.id.tv_output);
            inputLanguageText = itemView.findViewById(R.id.tv_languageinput);
            outputLanguageText = itemView.findViewById(R.id.tv_languageoutput);

            inputFlag = itemView.findViewById(R.id.iv_flag_input);
            outputFlag = itemView.findViewById(R.id.iv_flag_output);
            dropdownButton = itemView.findViewById(R.id.btn_dropdown);

            AppCompatImageButton edit = itemView.findViewById(R.id.btn_edit);
            favoriteButton = itemView.findViewById(R.id.btn_favorite);
            speakButton = itemView.findViewById(R.id.iv_mice);
            AppCompatImageButton iv_copy = itemView.findViewById(R.id.iv_copy);
            AppCompatImageButton iv_delete = itemView.findViewById(R.id.iv_delete);
            ImageButton iv_share = itemView.findViewById(R.id.iv_share);
            View view = itemView.findViewById(R.id.translated_text_container);

            // Tapping the translated text area opens the same edit dialog as the edit button,
            // through onClick below.
            view.setOnClickListener(this);

            dropdownButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapse the expanded item, or expand this one and scroll a little
                    int scrollAmount = 0;
                    // Example: with row 2 expanded, tapping its arrow sets -1 and scrolls 0.
                    // Tapping row 4 instead sets 4 and scrolls 96 pixels. Row 0 never scrolls.
                    if (selectedPosition == MyViewHolder.this.getAdapterPosition()) {
                        selectedPosition = -1;
                    } else {
                        selectedPosition = MyViewHolder.this.getAdapterPosition();
                        scrollAmount = 96;
                    }
                    // A full refresh is needed because expanding one row must also collapse the
                    // row that was expanded before, wherever it is.
                    RecyclerViewAdapter.this.notifyDataSetChanged();
                    RecyclerView rv = ((Trasltor_MainActivity) actionListener).recyclerView;
                    int yPosition = MyViewHolder.this.getAdapterPosition() == 0 ? 0 : scrollAmount;
                    rv.scrollBy(0, yPosition);
                }
            });
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Trasltor_MainActivity) actionListener).showEditDialog(MyViewHolder.this.getAdapterPosition());
                }
            });
            favoriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = MyViewHolder.this.getAdapterPosition();
                    Trasltor_MainActivity activity = (Trasltor_MainActivity) actionListener;
                    // The model comes from the activity's translations list and is toggled in the
                    // activity's items list. Then only this row is rebound, which redraws its
                    // heart.
                    ModelClass model = activity.translations.get(position);
                    if (activity.items.contains(model)) {
                        activity.items.remove(model);
                    } else {
                        activity.items.add(model);
                    }
                    RecyclerViewAdapter.this.notifyItemChanged(position);
                }
            });
            speakButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Trasltor_MainActivity) actionListener).speakTranslation(v, MyViewHolder.this.getAdapterPosition());
                }
            });
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = MyViewHolder.this.getAdapterPosition();
                    Trasltor_MainActivity activity = (Trasltor_MainActivity) actionListener;
                    // The row leaves the activity's translations list, and the activity's adapter
                    // is told that one item at this position is gone. Resetting selectedPosition
                    // keeps the row that shifts into this index from opening as expanded.
                    activity.translations.remove(position);
                    activity.adapter.notifyItemRangeRemoved(position, 1);
                    selectedPosition = -1;
                }
            });
            iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = MyViewHolder.this.getAdapterPosition();
                    Trasltor_MainActivity activity = (Trasltor_MainActivity) actionListener;
                    // Shares only the target-language text of the row.
                    activity.shareHelper.shareText(String.valueOf(activity.translations.get(position).getTranslationTo()));
                }
            });
            iv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = MyViewHolder.this.getAdapterPosition();
                    Trasltor_MainActivity activity = (Trasltor_MainActivity) actionListener;
                    Context applicationContext = activity.getApplicationContext();
                    // Copies the target text under the label Copied Text and confirms with a short
                    // toast.
                    String text = String.valueOf(activity.translations.get(position).getTranslationTo());
                    ((ClipboardManager) applicationContext.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("Copied Text", text));
                    Toast.makeText(activity, "Text copied", Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Handles clicks on the translated-text container and opens the edit dialog for the row's
         * current position.
         */
        @Override
        public void onClick(View v) {
            ((Trasltor_MainActivity) actionListener).showEditDialog(getAdapterPosition());
        }
    }
}
