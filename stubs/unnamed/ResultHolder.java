// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

public class ResultHolder {
    public final MediationConfiguration configuration;
    public Object resultData;

    public ResultHolder(MediationConfiguration configuration) {
        this.configuration = configuration;
    }
}
