package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectFactory implements ValueFactory {
    public final TypedProvider<MediationConfiguration> jsonSource;

    public JsonObjectFactory(TypedProvider<MediationConfiguration> jsonSource) {
        this.jsonSource = jsonSource;
    }

    @Override
    public final Object get() {
        JSONObject jSONObject;
        // Parses the configuration's JSON text anew on every call.
        MediationConfiguration mediationConfiguration = this.jsonSource.get();
        try {
            jSONObject = new JSONObject(mediationConfiguration.configJson);
        } catch (JSONException unused) {
            // Malformed JSON yields null rather than an exception, so callers must handle null.
            jSONObject = null;
        }
        return jSONObject;
    }
}
