// Stand-in for an ads SDK player data source: compile-level only.
package unnamed;

public class PlayerDataSource {
}
