package unnamed;

/** The anatomy section's words database holder (see WordSource). */
public class AnatomyWordSource extends WordSource {
    public AnatomyWordSource(AssetDatabaseHelper databaseHelper) {
        super(databaseHelper);
    }
}
