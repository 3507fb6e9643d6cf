/*
 * Stand-in for the legacy Google Mobile Ads AdRequest and its builder (play-services-ads), not served here.
 * It carries nothing; InterstitialHelper never sends it anywhere.
 */
package unnamed;

public class AdRequest {

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
