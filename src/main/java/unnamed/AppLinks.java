package unnamed;

/**
 * Links the start screens open: the developer's page ("more apps") and the privacy policy. Both can be
 * replaced by "ac_link" and "privacy_link" from the splash JSON that Sec_Start_Activity loads.
 */
public class AppLinks {

    public static String acLink = "https://play.google.com/store/search?q=pub:garbedor&c=apps";

    public static String privacyLink = "https://play.google.com/store/apps/details?id=garbedor.dictionary.englishhindidictionary";
}
