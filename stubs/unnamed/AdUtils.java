// Stand-in for the ads SDK's internal helpers: compile-level only.
package unnamed;

public final class AdUtils {
    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isAudioMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
