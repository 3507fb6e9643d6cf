package unnamed;

/** The anatomy section's words database holder (see WordSource). */
public class WordListData extends WordSource {
    public WordListData(AssetDatabaseHelper databaseHelper) {
        super(databaseHelper);
    }
}
