/*
 * Holds an English word and its Bangla translation; the constructor's int and bool arguments are
 * not stored.
 */
package unnamed;

public class TranslationPair {
    public String english;
    public String bangla;

    public TranslationPair(int i, String english, String bangla, String bool) {
        this.english = english;
        this.bangla = bangla;
    }
    @Override
    public String toString() {
        return "acc_Bean [english=" + english + ", bangla=" + bangla + "]";
    }
}
