// Stand-in for an ads SDK player type: compile-level only.
package unnamed;

public class PatternSource {
}
