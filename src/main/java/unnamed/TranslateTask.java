/*
 * Runs one translation. onPreExecute shows the dialog on the main thread. doInBackground builds
 * the request, reads the whole answer and parses it through TranslateApi. onPostExecute dismisses
 * the dialog and reports. The shared result object is filled only on success, so on failure the
 * callback gets it with translatedText unset.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Translates a text with the translate_a/single web API while a progress dialog shows, then calls
 * back on the main thread: success with the translation, or failure on a network error or an empty
 * answer.
 */
public class TranslateTask extends AsyncTask<Void, Void, Boolean> {

    public interface Callback {
        void onResult(TranslateResult result, Boolean success);
    }

    public final ProgressDialog progressDialog;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String text;
    public final Callback callback;
    public final TranslateResult result = new TranslateResult();

    public TranslateTask(ProgressDialog progressDialog, String sourceLanguage, String targetLanguage, String text,
                         Callback callback) {
        this.progressDialog = progressDialog;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.text = text;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... nothing) {
        try {
            // Only the text is URL-encoded, after trimming; the language codes go in as given. sl
            // and tl choose the languages, and dt=t asks for the translated segments.
            String url = TranslateApi.url() + "?client=gtx&sl=" + sourceLanguage + "&tl=" + targetLanguage
                    + "&dt=t&q=" + URLEncoder.encode(text.trim(), "UTF-8") + "&ie=UTF-8&oe=UTF-8";
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("User-Agent", "Mozilla/5.0");
            StringBuilder body = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
                // Lines are joined without their line breaks, which the JSON parsing does not
                // need.
                for (String line; (line = in.readLine()) != null; ) {
                    body.append(line);
                }
            }
            String translation = TranslateApi.translation(body.toString());
            // translation returns "" both for a body it cannot parse and for an answer without
            // segments, so both count as failure.
            if (translation.isEmpty()) {
                return false;
            }
            // Stored as a JSON string literal, as TranslateResult expects: hello becomes "hello",
            // with the quotes and any escapes.
            result.translatedText = new JsonPrimitive(translation).toString();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Runs on the main thread, so the callback can update views directly.
        callback.onResult(result, success);
    }
}
