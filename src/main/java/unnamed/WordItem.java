package unnamed;

/**
 * One word item. It serves two callers: a row of a subject dictionary's word list, and a word placed
 * on the word-search board with its state.
 */
public class WordItem {
}
