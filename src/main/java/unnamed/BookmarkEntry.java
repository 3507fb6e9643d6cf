package unnamed;

/**
 * A bookmark or history row: word, meaning, part of speech and an optional note sentence.
 */
public class BookmarkEntry {
    public int id;
    public String word;
    public String meaning;
    public String pos;
    public String sentence = "";

    public BookmarkEntry() {
    }

    public BookmarkEntry(int id, String word, String meaning, String pos) {
        this.id = id;
        this.word = word;
        this.meaning = meaning;
        this.pos = pos;
    }

    public BookmarkEntry(int id, String word, String meaning, String pos, String sentence) {
        this(id, word, meaning, pos);
        this.sentence = sentence;
    }
}
