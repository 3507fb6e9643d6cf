package unnamed;

/** The finance section's words database holder (see WordSource). */
public class WordDatabase3 extends WordSource {
    public WordDatabase3(AssetDatabaseHelper databaseHelper) {
        super(databaseHelper);
    }
}
