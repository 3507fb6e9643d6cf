package unnamed;

/** The mathematics section's words database holder (see WordSource). */
public class WordListData2 extends WordSource {
    public WordListData2(DatabaseHelper databaseHelper) {
        super(databaseHelper);
    }
}
