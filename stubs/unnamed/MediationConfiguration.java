// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MediationConfiguration {
    public Object adapterConfig;
    public Object adResponse;
    public String serverParameters;
    public List<String> adapterClassNames = new ArrayList<>();
    public boolean showTestAdLabel;
    public String configJson;
    public List<String> adUnitIds = new ArrayList<>();
    public String adapterName;
    public long timeout;
    public AdConfig adConfig;

    public static class AdConfig {
        public Object response;
    }
}
