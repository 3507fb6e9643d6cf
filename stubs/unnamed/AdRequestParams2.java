// Stand-in for an internal type of the Google Mobile Ads SDK (play-services-ads, not served): compile-level only.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class AdRequestParams2 {
    public RequestInfo requestInfo;
    public Configs configs;

    public static class RequestInfo {
        public Targeting targeting;
    }

    public static class Targeting {
        public AdRequestData adRequest;
    }

    public static class AdRequestData {
        public Bundle n = new Bundle();
    }

    public static class Configs {
        public List<MediationConfiguration> items = new ArrayList<>();
    }
}
