package unnamed;

/**
 * String joining for built SQL selections and messages.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
