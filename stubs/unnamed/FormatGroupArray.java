// Stand-in for the ads SDK's player TrackGroupArray (ExoPlayer): compile-level only.
package unnamed;

public class FormatGroupArray {
    public final FormatGroup[] groups;

    public FormatGroupArray(FormatGroup... groups) {
        this.groups = groups;
    }
}
