/*
 * Shows history entries in a ListView, each row with only word, meaning and part of speech and no
 * per-row action. The constructor keeps the given list as items and copies it into allItems. It
 * also sets up a speech helper, opens the "mypreferences" file and creates a DictionaryDatabase.
 * getView fills recycled rows through HistoryViewHolder.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.AdapterDic;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import garbedor.dictionary.englishhindidictionary.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BookmarkEntry;
import unnamed.DictionaryDatabase;
import unnamed.SpeechHelper;

public class DicLVAdapterHistory extends BaseAdapter {
    public List<BookmarkEntry> items = new ArrayList<BookmarkEntry>();
    private LayoutInflater inflater;
    private Context context;
    public ArrayList<BookmarkEntry> allItems;
    private SpeechHelper dataHelper;


    public DicLVAdapterHistory(Context context, List<BookmarkEntry> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        allItems = new ArrayList<BookmarkEntry>();
        allItems.addAll(items);


        dataHelper = new SpeechHelper();
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("mypreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // No keys are put before commit, so this writes nothing to the preferences file.
        editor.commit();

        dataHelper.init(this.context);

        // The new instance is not stored, so any effect comes from its constructor alone.
        new DictionaryDatabase(context);
    }

    class HistoryViewHolder {
        TextView word;
        TextView meaning;
        TextView pos;


    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        HistoryViewHolder holder;

        // Inflation and view lookup run only when no row is offered for reuse; otherwise the
        // holder comes back from the view's tag.
        if (view == null) {
            holder = new HistoryViewHolder();
            view = inflater.inflate(R.layout.dic_single_item_history, null);
            holder.word = view.findViewById(R.id.textViewWord);
            holder.meaning = view.findViewById(R.id.textViewMeaning);
            holder.pos = view.findViewById(R.id.textViewPos);

            view.setTag(holder);
        } else {
            holder = (HistoryViewHolder) view.getTag();
        }

        holder.word.setText(items.get(i).word);
        holder.meaning.setText(items.get(i).meaning);
        holder.pos.setText(items.get(i).pos);
        // The listener body is empty, so a row tap has no effect here; setting it each time
        // replaces whatever listener a reused row carried.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
