// Stand-in for an ads SDK player type (track group): compile-level only.
package unnamed;

public class SequenceSchema {
}
