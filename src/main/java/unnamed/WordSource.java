package unnamed;

/** Holds a section's words database for its list fragment and adapter. */
public class WordSource {
    public AssetDatabaseHelper databaseHelper;

    public WordSource(AssetDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }
}
