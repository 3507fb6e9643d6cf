package unnamed;

/** The accounting section's words database holder (see WordSource). */
public class DatabaseHolder extends WordSource {
    public DatabaseHolder(WordDatabaseHelper databaseHelper) {
        super(databaseHelper);
    }
}
