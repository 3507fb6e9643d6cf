package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking HTTP client for the developer's promo server. The caller runs it off the main thread; the
 * callback comes on the calling thread. The base URL is the system property "promo.base.url" when set.
 */
public final class HttpClient {

    public static final String DEFAULT_BASE_URL = "http://apps.example/";

    private HttpClient() {
    }

    public interface ResponseCallback {
        void onSuccess(int responseCode, String responseJson);

        void onFailure(int responseCode, String responseJson);
    }

    public static String baseUrl() {
        return System.getProperty("promo.base.url", DEFAULT_BASE_URL);
    }

    /**
     * Requests baseUrl + path. With post false the params (if any) go in the query string; with post
     * true they are sent as a form body.
     */
    public static void request(String params, String path, boolean post, ResponseCallback callback) {
        int code = -1;
        try {
            String url = baseUrl() + path;
            if (!post && params != null && !params.isEmpty()) {
                url = url + "?" + params;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((params == null ? "" : params).getBytes(StandardCharsets.UTF_8));
                }
            }
            code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            String body = read(ok ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
            if (ok) {
                callback.onSuccess(code, body);
            } else {
                callback.onFailure(code, body);
            }
        } catch (IOException e) {
            callback.onFailure(code, e.toString());
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
