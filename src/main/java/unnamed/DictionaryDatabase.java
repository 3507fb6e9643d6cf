package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * The dictionary database: English-Hindi and Hindi-English words, example sentences, bookmarks,
 * history and the word-book tables. It ships as the asset database/dictionary.db and is copied to
 * the app's database folder on first use; the handle is open and writable once constructed.
 */
public class DictionaryDatabase extends SQLiteOpenHelper {
    public static final String DB_NAME = "dictionary.db";
    public static final String ASSET_PATH = "database/" + DB_NAME;

    public final String dictionaryTable = "eng_hin";
    public final String wordTable = "hin_eng";
    public final String sentenceTable = "sentence_tbl";
    public final String bookmarkTable = "bookmark_tbl";
    public final String tableName = bookmarkTable;
    public final String historyTable = "history_tbl";
    public final String sortTable = "sortlistTbl";
    public final String wordBookTable = "wordbookTbl";

    public final String idColumn = "id";
    public final String wordColumn = "word";
    public final String meaningColumn = "meaning";
    public final String psoColumn = "pso";
    public final String noteColumn = "note";
    public final String sentenceColumn = noteColumn;
    public final String translationColumn = "translation";
    public final String exampleColumn = "sentence";

    public final String colId = idColumn;
    public final String columnId = idColumn;
    public final String colWord = wordColumn;
    public final String colMeaning = meaningColumn;
    public final String colDetail = psoColumn;
    public final String colSource = noteColumn;
    public final String colName = "name";
    public final String colPhrase = "phrase";
    public final String colTitle = "title";
    public final String colSubtitle = "subtitle";
    public final String colIcon = "icon";
    public final String colType = "type";
    public final String colVerb = "verb";
    public final String colCategory = "category";
    public final String colImage = "image";

    public SQLiteDatabase db;
    public SQLiteDatabase database;
    public SQLiteDatabase sqLiteDatabase;

    public DictionaryDatabase(Context context) {
        super(context, DB_NAME, null, 1);
        copyFromAssets(context);
        db = getWritableDatabase();
        database = db;
        sqLiteDatabase = db;
    }

    /** Copies the shipped database into place unless it is already there. */
    public static synchronized void copyFromAssets(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        File part = new File(file.getPath() + ".part");
        try (InputStream in = context.getAssets().open(ASSET_PATH);
             OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot copy " + ASSET_PATH, e);
        }
        part.renameTo(file);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    /** Sorts suggestions alphabetically, ignoring case. */
    public class WordComparator implements Comparator<String> {
        @Override
        public int compare(String a, String b) {
            return a.compareToIgnoreCase(b);
        }
    }

    /** Adds a looked-up word to history; the table numbers the rows itself. */
    public long addHistory(BookmarkEntry entry) {
        ContentValues values = new ContentValues();
        values.put(wordColumn, entry.word);
        values.put(meaningColumn, entry.meaning);
        values.put(psoColumn, entry.pos);
        return db.insert(historyTable, null, values);
    }

    /** Adds a phrase or sentence to the favourites list; -1 when it is already there. */
    public long addFavorite(String meaning, String english) {
        ContentValues values = new ContentValues();
        values.put(meaningColumn, meaning);
        values.put(colVerb, english);
        return db.insert(sortTable, null, values);
    }

    /** Example sentences of an English word with one of its Hindi meanings. */
    public ArrayList<WordBookRow> sentencesForMeaning(String word, String meaning) {
        return sentences(wordColumn + " LIKE ? AND " + meaningColumn + " LIKE ?", word, meaning);
    }

    /** Every example sentence of an English word. */
    public ArrayList<WordBookRow> sentencesForWord(String word) {
        return sentences(wordColumn + " LIKE ?", word);
    }

    /** Example sentences of an English meaning with the Hindi word it translates. */
    public ArrayList<WordBookRow> getSentences(String meaning, String word) {
        return sentencesForMeaning(meaning, word);
    }

    /** Every example sentence of an English meaning. */
    public ArrayList<WordBookRow> getSentencesByMeaning(String meaning) {
        return sentencesForWord(meaning);
    }

    private ArrayList<WordBookRow> sentences(String selection, String... args) {
        ArrayList<WordBookRow> list = new ArrayList<>();
        Cursor cursor = db.query(sentenceTable, new String[]{idColumn, exampleColumn, translationColumn},
                selection, args, null, null, idColumn);
        while (cursor.moveToNext()) {
            WordBookRow entry = new WordBookRow();
            entry.id = cursor.getInt(0);
            entry.sentence = cursor.getString(1);
            entry.translation = cursor.getString(2);
            list.add(entry);
        }
        cursor.close();
        return list;
    }

    /** The word book's words of one category, or of every category when category is null. */
    public ArrayList<WordBookRow> wordBookWords(String category) {
        ArrayList<WordBookRow> list = new ArrayList<>();
        Cursor cursor = category == null
                ? db.query(wordBookTable, null, null, null, null, null, colWord)
                : db.query(wordBookTable, null, colCategory + " = ?", new String[]{category}, null, null, idColumn);
        while (cursor.moveToNext()) {
            WordBookRow entry = new WordBookRow();
            entry.id = cursor.getInt(cursor.getColumnIndexOrThrow(idColumn));
            entry.category = cursor.getString(cursor.getColumnIndexOrThrow(colCategory));
            entry.word = cursor.getString(cursor.getColumnIndexOrThrow(colWord));
            entry.meaning = cursor.getString(cursor.getColumnIndexOrThrow(meaningColumn));
            entry.imageName = cursor.getString(cursor.getColumnIndexOrThrow(colImage));
            list.add(entry);
        }
        cursor.close();
        return list;
    }
}
