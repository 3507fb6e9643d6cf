package unnamed;

/** The accounting section's words database holder (see WordSource). */
public class AccountWordSource extends WordSource {
    public AccountWordSource(WordDatabaseHelper databaseHelper) {
        super(databaseHelper);
    }
}
