package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStateSignal implements Signal {
    public JSONObject cacheState;

    public CacheStateSignal(JSONObject jSONObject) {
        this.cacheState = jSONObject;
    }

    @Override
    public final void applyTo(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // Per JSONObject.put, a null cacheState removes any existing cache_state entry. A
            // JSONException is logged, not thrown.
            jSONObject.put("cache_state", this.cacheState);
        } catch (JSONException unused) {
            AdsUtil.logFailure();
        }
    }
}
