/*
 * Shows bookmarked dictionary entries in a ListView, one row per entry with word, meaning, part of
 * speech, an optional example sentence and a delete icon. The constructor keeps the given list as
 * items and copies it into allItems. getView fills recycled rows through a view holder. Pressing
 * delete removes the entry's row from the database table by its id, then removes the entry from
 * items and allItems, and redraws the list.
 */
package garbedor.dictionary.englishhindidictionary.voice.wordbook.AdapterDic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import garbedor.dictionary.englishhindidictionary.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BookmarkEntry;
import unnamed.DictionaryDatabase;
import unnamed.SpeechHelper;

public class DicLVAdapterBookmark extends BaseAdapter {
    public List<BookmarkEntry> items = new ArrayList<BookmarkEntry>();
    private LayoutInflater inflater;
    private Context context;
    public ArrayList<BookmarkEntry> allItems;
    private SpeechHelper dataHelper;
    private DictionaryDatabase database;
    /**
     * Holds this adapter so the anonymous delete listener can call notifyDataSetChanged on the
     * outer instance.
     */
    DicLVAdapterBookmark adapter;

    public DicLVAdapterBookmark(Context context, List<BookmarkEntry> items) {
        this.context = context;
        // The caller's list is kept by reference, so deletes here also change it. allItems is a
        // separate copy taken now, which the search filter rebuilds items from.
        this.items = items;
        inflater = LayoutInflater.from(context);
        allItems = new ArrayList<BookmarkEntry>();
        allItems.addAll(items);
        adapter = this;

        dataHelper = new SpeechHelper();
        dataHelper.init(this.context);
        database = new DictionaryDatabase(context);
    }

    /**
     * Caches the five child views of one row so a reused row skips the findViewById lookups.
     */
    class BookmarkViewHolder {
        TextView word;
        TextView meaning;
        TextView pos;
        TextView sentence;
        ImageView deleteButton;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        BookmarkViewHolder holder;

        // The list passes null only when it has no row to reuse, so inflating and tagging happen
        // once per row view; after that the holder comes back from the tag.
        if (view == null) {
            holder = new BookmarkViewHolder();
            view = inflater.inflate(R.layout.dic_single_item_bookmark, null);
            holder.word = view.findViewById(R.id.textViewWord);
            holder.meaning = view.findViewById(R.id.textViewMeaning);
            holder.pos = view.findViewById(R.id.textViewPos);
            holder.sentence = view.findViewById(R.id.textViewSentence);
            holder.deleteButton = view.findViewById(R.id.imageViewDelete);
            view.setTag(holder);
        } else {
            holder = (BookmarkViewHolder) view.getTag();
        }

        holder.word.setText(items.get(i).word);

        holder.meaning.setText(items.get(i).meaning);
        holder.pos.setText(items.get(i).pos);
        // Very short example sentences are hidden
        if (items.get(i).sentence.length() < 4)
            holder.sentence.setVisibility(View.GONE);
        else {
            // VISIBLE must be set again because a reused row may have been hidden for an earlier
            // entry; a sentence of length 3 is hidden, one of length 4 is shown.
            holder.sentence.setVisibility(View.VISIBLE);
            holder.sentence.setText(items.get(i).sentence);
        }

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int pos = i;
                // id is the database row id, bound as the single ? argument so only rows whose
                // idColumn equals it are deleted.
                int id = items.get(i).id;
                database.db.delete(database.tableName, database.idColumn + " = ?",
                        new String[]{String.valueOf(id)});
                // items.remove(pos) returns the removed entry, and that same entry is then removed
                // from allItems, so both lists lose it.
                allItems.remove(items.remove(pos));
                adapter.notifyDataSetChanged();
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
        // The position serves as the id, so ids shift after a delete.
        return i;
    }

}
