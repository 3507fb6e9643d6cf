/*
 * Lists example sentences for a searched word, marking the English query in the sentence and the
 * Hindi query in the translation with coloured bold HTML. Each row has share, speak and
 * add-to-favourites actions. The constructor stores both queries and creates the speech helper,
 * preferences and database that the click listeners use later. getView rebuilds each row on every
 * call, hides the meaning block when the translation is "NA", and alternates the background
 * colour. It then binds listeners that capture that row's position.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.AdapterDic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import garbedor.dictionary.englishhindidictionary.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppPreferences;
import unnamed.DictionaryDatabase;
import unnamed.SpeechHelper;
import unnamed.WordBookRow;

public class DicLVAdapterSentence extends BaseAdapter {
    List<WordBookRow> items = new ArrayList<WordBookRow>();
    /**
     * The constructor overwrites both defaults with its arguments.
     */
    String englishQuery="JJMM", hindiQuery="JJJJJMM";
    private LayoutInflater inflater;
    private Context context;
    private AppPreferences preferences;
    private ArrayList<WordBookRow> allItems;
    /**
     * Written by either share listener just before it builds the share intent.
     */
    String sharedText;
    private SpeechHelper speaker;
    private DictionaryDatabase database;
    public DicLVAdapterSentence(Context context, List<WordBookRow> items , String englishQuery , String hindiQuery) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        allItems = new ArrayList<WordBookRow>();
        allItems.addAll(items);

        speaker = new SpeechHelper();
         preferences = new AppPreferences(this.context);
        speaker.init(this.context);

        database = new DictionaryDatabase(context);
        this.englishQuery=englishQuery;
        this.hindiQuery=hindiQuery;

    }

    class SentenceViewHolder {
        TextView sentenceMeaning;
        TextView englishSentence;

        ImageView shareButton,shareEnglishButton;
        ImageView sayButton;
        LinearLayout meaningLayout;
        LinearLayout backLayout;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        SentenceViewHolder holder;

        if (view == null) {
            holder = new SentenceViewHolder();
            view = inflater.inflate(R.layout.dic_lv_item_model_sentence, null);
            holder.sentenceMeaning = view.findViewById(R.id.textViewSentenceMeaning);
            holder.englishSentence = view.findViewById(R.id.textViewEnglishSentence);
            holder.shareButton = view.findViewById(R.id.imageViewShare);
            holder.shareEnglishButton = view.findViewById(R.id.imageViewShare2);
            holder.sayButton = view.findViewById(R.id.imageViewSay);
            holder.meaningLayout = view.findViewById(R.id.linearLayoutMeaning);
            holder.backLayout = view.findViewById(R.id.linearLayoutBack);
            view.setTag(holder);
        } else {
            holder = (SentenceViewHolder) view.getTag();
        }



        // Highlight the searched word in the sentence and its translation
        String englishString = items.get(position).sentence.replaceAll("(?i) " + Pattern.quote(String.valueOf(englishQuery)), Matcher.quoteReplacement("<font color='#EE0000'> <b>" + englishQuery + "</b></font>"));
        String hindiString ;
        // "NA" means no translation: the meaning block is hidden and the second share button is
        // shown in its place; otherwise the reverse. Both branches set visibility because rows are
        // reused.
        if(items.get(position).translation.equals("NA")){
            holder.meaningLayout.setVisibility(View.GONE);
            holder.shareEnglishButton.setVisibility(View.VISIBLE);}
        else {

            // The match is case-sensitive and needs a space after the query; e.g. a query ending
            // the translation with no trailing space is left unmarked. Pattern.quote makes the
            // query literal, and quoteReplacement keeps $ or \ in it from acting as group
            // references.
            hindiString = items.get(position).translation.replaceAll( Pattern.quote(String.valueOf(hindiQuery)) + " ", Matcher.quoteReplacement("<font color='#d500f9'> <b>" + hindiQuery + "</b> </font>"));

            holder.meaningLayout.setVisibility(View.VISIBLE);
            holder.shareEnglishButton.setVisibility(View.GONE);

            // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older devices use the
            // one-argument fromHtml.
            holder.sentenceMeaning.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    Html.fromHtml(hindiString, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(hindiString));


        }
        // The English pattern is case-insensitive and needs a space before the query. For query
        // "run", "I Run fast" becomes "I<font color='#EE0000'> <b>run</b></font> fast": the space
        // moves inside the tag, the query's own casing replaces the text, and a word starting the
        // sentence stays unmarked.
        holder.englishSentence.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Html.fromHtml(englishString, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(englishString));
        // Even positions (0, 2, 4...) get colorrOne and odd ones colorTwo, giving striped rows.
        if (position % 2 == 0) {
            holder.backLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorrOne));
        } else {
            holder.backLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTwo));
        }
/**
 * Share event is handled here
 */
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares only the sentence when there is no translation, otherwise sentence and
                // translation on two lines.
                if (items.get(position).translation.equals("NA"))
                    sharedText = items.get(position).sentence;
                else
                    sharedText = items.get(position).sentence + "\n" + items.get(position).translation;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, sharedText);
                // NEW_TASK lets the chooser start even when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        // Builds the same text as the first share button; this one is the button visible when the
        // translation is "NA".
        holder.shareEnglishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items.get(position).translation.equals("NA"))
                    sharedText = items.get(position).sentence;
                else
                    sharedText = items.get(position).sentence + "\n" + items.get(position).translation;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));

                intent.putExtra(Intent.EXTRA_TEXT, sharedText);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        /**
         *
         * Say event is handled here
         */

        holder.sayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Speaks only the English sentence, never the translation.
                speaker.speak(items.get(position).sentence);
            }
        });


        // All listeners are set again on each call so a reused row acts on its current position
        // rather than the one it first showed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.string_sortlist_dialog));


                builder.setCancelable(true)
                        .setPositiveButton(context.getString(R.string.string_yes),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // A return of -1 is taken to mean the pair is already
                                        // saved; any other value counts as added, and then
                                        // "memory" is set to 4 and committed.
                                        if (database.addFavorite(items.get(position).translation, items.get(position).sentence) != -1) {
                                            Toast.makeText(context, context.getString(R.string.string_successfully_added_favorite), Toast.LENGTH_SHORT).show();
                                            preferences.editor.putInt("memory", 4);
                                            preferences.editor.commit();
                                        } else {
                                            Toast.makeText(context, context.getString(R.string.string_already_exists), Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                })
                        .setNegativeButton(context.getString(R.string.string_no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Closes the dialog without saving anything.
                                dialog.cancel();
                            }
                        });
                builder.create().show();
            }
        });

        return view;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

}
