package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * The translation endpoint translate_a/single: where it is: its real address, unless the system
 * property translate.url names another (runs and tests point it at a local server).
 */
public final class TranslateApi {

    private TranslateApi() {
    }

    public static String url() {
        return System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single");
    }

    /**
     * The translated text of an answer (dt=t): [[["translated","source",...],...more segments],
     * null,"sl",...]. The segments' translations are joined; an answer without them gives "".
     */
    public static String translation(String body) {
        StringBuilder text = new StringBuilder();
        try {
            JsonElement root = JsonParser.parseString(body);
            if (root.isJsonArray() && root.getAsJsonArray().size() > 0 && root.getAsJsonArray().get(0).isJsonArray()) {
                for (JsonElement segment : root.getAsJsonArray().get(0).getAsJsonArray()) {
                    JsonArray parts = segment.getAsJsonArray();
                    if (parts.size() > 0 && !parts.get(0).isJsonNull()) {
                        text.append(parts.get(0).getAsString());
                    }
                }
            }
        } catch (RuntimeException e) {
            return "";
        }
        return text.toString();
    }
}
