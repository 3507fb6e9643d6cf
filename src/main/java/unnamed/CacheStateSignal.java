/*
 * Signal that writes its JSON cache state under the "cache_state" key of a target JSONObject.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStateSignal implements Signal {
    public JSONObject cacheState;

    public CacheStateSignal(JSONObject cacheState) {
        this.cacheState = cacheState;
    }

    @Override
    public final void applyTo(Object target) {
        JSONObject json = (JSONObject) target;
        // A JSONException from put is logged and swallowed, so applying the signal never throws
        // it.
        try {
            json.put("cache_state", this.cacheState);
        } catch (JSONException unused) {
            AdsUtil.logFailure();
        }
    }
}
