/*
 * Stand-in for the web translation endpoint translate_a/single?client=gtx that the translators call:
 * a local HTTP server that answers the same request in the same JSON shape,
 * [[["<translation>","<source>",null,null,1],...],null,"<sl>"], one segment per sentence, translating
 * English <-> Hindi word by word from the small word list below; unknown words and other language
 * pairs pass through unchanged.
 */
package garbedor.dictionary.englishhindidictionary;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TranslateServer {

    private static final String[] WORDS = {
            "hello", "नमस्ते", "world", "दुनिया", "good", "अच्छा", "morning", "सुबह", "night", "रात",
            "day", "दिन", "water", "पानी", "book", "किताब", "friend", "दोस्त", "house", "घर",
            "love", "प्यार", "thanks", "धन्यवाद", "you", "आप", "i", "मैं", "am", "हूँ", "is", "है",
            "are", "हैं", "how", "कैसे", "what", "क्या", "my", "मेरा", "name", "नाम", "food", "खाना",
            "school", "विद्यालय", "teacher", "शिक्षक", "sun", "सूरज", "moon", "चाँद", "tree", "पेड़",
            "red", "लाल", "yes", "हाँ", "no", "नहीं", "come", "आओ", "go", "जाओ", "india", "भारत"};

    private static final Map<String, String> EN_HI = new HashMap<>();
    private static final Map<String, String> HI_EN = new HashMap<>();

    static {
        for (int i = 0; i < WORDS.length; i += 2) {
            EN_HI.put(WORDS[i], WORDS[i + 1]);
            HI_EN.put(WORDS[i + 1], WORDS[i]);
        }
    }

    /** Java system property the app reads the endpoint's URL from (unnamed.TranslateApi). */
    public static final String URL_PROPERTY = "translate.url";

    private static boolean started;

    private TranslateServer() {
    }

    /** Starts the server once on a free port of 127.0.0.1 and points URL_PROPERTY at it. */
    static synchronized void startOnce() {
        if (started) {
            return;
        }
        try {
            System.setProperty(URL_PROPERTY, start());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }

    private static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/translate_a/single", TranslateServer::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/translate_a/single";
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String sl = query.getOrDefault("sl", "auto");
        String tl = query.getOrDefault("tl", "en");
        String q = query.getOrDefault("q", "");
        Map<String, String> words = "en".equals(sl) && "hi".equals(tl) ? EN_HI
                : "hi".equals(sl) && "en".equals(tl) ? HI_EN : null;

        JsonArray segments = new JsonArray();
        String[] sentences = q.trim().split("(?<=[.!?।])\\s+");
        for (int s = 0; s < sentences.length; s++) {
            if (sentences[s].isEmpty()) {
                continue;
            }
            String suffix = s < sentences.length - 1 ? " " : "";
            JsonArray segment = new JsonArray();
            segment.add(translate(sentences[s], words) + suffix);
            segment.add(sentences[s] + suffix);
            segment.add(JsonNull.INSTANCE);
            segment.add(JsonNull.INSTANCE);
            segment.add(1);
            segments.add(segment);
        }
        JsonArray body = new JsonArray();
        body.add(segments);
        body.add(JsonNull.INSTANCE);
        // The source language goes back as it was sent, so a request with sl=auto (or with no sl)
        // gets "auto" here, where the real endpoint names the language it detected.
        body.add(sl);

        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        // Every request gets status 200 here, while the real service can answer with an error
        // status, such as 429 when it limits how many requests a client makes.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Word by word; punctuation around a word stays where it is. */
    static String translate(String text, Map<String, String> words) {
        if (words == null) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        for (String token : text.split(" ", -1)) {
            int start = 0;
            int end = token.length();
            while (start < end && !Character.isLetterOrDigit(token.codePointAt(start))) {
                start++;
            }
            while (end > start && !Character.isLetterOrDigit(token.charAt(end - 1))
                    && Character.getType(token.charAt(end - 1)) != Character.NON_SPACING_MARK
                    && Character.getType(token.charAt(end - 1)) != Character.COMBINING_SPACING_MARK) {
                end--;
            }
            String word = token.substring(start, end);
            String found = words.get(word.toLowerCase(Locale.ROOT));
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(token, 0, start).append(found != null ? found : word).append(token.substring(end));
        }
        return out.toString();
    }
}
