package unnamed;

/** An idiom category: its id, name and number of idioms. */
public class Category {
    public String id;
    public String name;
    public String count;

    public Category(String id, String name, String count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }
}
