/*
 * Holds an attribute-id array, AdsAttrs, and the index of each of its three entries: adSize at 0,
 * adSizes at 1 and adUnitId at 2.
 */
package unnamed;

public final class AdsStyleable
{
    public static final int AdsAttrs_adSize;
    public static final int AdsAttrs_adSizes;
    public static final int AdsAttrs_adUnitId;
    public static final int[] AdsAttrs;

    static
    {
        // The index constants assigned below follow this order, so reordering the array means
        // changing them as well.
        int[] attrs =
                {
                        2130968610,
                        2130968611,
                        2130968612
                };
        AdsAttrs = attrs;

        AdsAttrs_adSize = 0;

        AdsAttrs_adSizes = 1;

        AdsAttrs_adUnitId = 2;
    }
}
