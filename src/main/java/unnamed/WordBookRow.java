package unnamed;

/**
 * One row of the word-book tables: an example sentence, a phrase, a word-book word or a category.
 */
public class WordBookRow {
    public int id;
    public String sentence;
    public String translation;
    public String meaning;
    public String verb;
    public String word;
    public String imageName;
    public String title;
    public String category;
    public String showImage;

    public WordBookRow() {
    }

    /** A phrase: its group name, the English phrase and its Hindi meaning. */
    public WordBookRow(int id, String name, String phrase, String meaning) {
        this.id = id;
        this.category = name;
        this.verb = phrase;
        this.meaning = meaning;
    }

    /** A word-book category: name, title, subtitle, icon drawable name and "yes" when it has pictures. */
    public WordBookRow(int id, String name, String title, String subtitle, String icon, String type) {
        this.id = id;
        this.category = name;
        this.title = title;
        this.meaning = subtitle;
        this.imageName = icon;
        this.showImage = type;
    }
}
