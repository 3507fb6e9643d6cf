package unnamed;

/**
 * One class for two callers: the word-search game's word database, and the mathematics dictionary's
 * install-task store.
 */
public class WordDatabase {
}
