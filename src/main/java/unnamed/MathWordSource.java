package unnamed;

/** The mathematics section's words database holder (see WordSource). */
public class MathWordSource extends WordSource {
    public MathWordSource(DatabaseHelper databaseHelper) {
        super(databaseHelper);
    }
}
