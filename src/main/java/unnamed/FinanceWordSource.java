package unnamed;

/** The finance section's words database holder (see WordSource). */
public class FinanceWordSource extends WordSource {
    public FinanceWordSource(AssetDatabaseHelper databaseHelper) {
        super(databaseHelper);
    }
}
