/*
 * Provider that parses the mediation configuration's JSON string into a new JSONObject on each
 * call, and returns null instead of throwing when the text is not valid JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Provider;

public final class JsonObjectFactory implements Provider {
    public final Provider<MediationConfiguration> jsonSource;

    public JsonObjectFactory(Provider<MediationConfiguration> jsonSource) {
        this.jsonSource = jsonSource;
    }

    @Override
    public final Object get() {
        JSONObject jSONObject;
        MediationConfiguration mediationConfiguration = this.jsonSource.get();
        try {
            jSONObject = new JSONObject(mediationConfiguration.configJson);
        } catch (JSONException unused) {
            jSONObject = null;
        }
        return jSONObject;
    }
}
