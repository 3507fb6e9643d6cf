// Stand-in for an internal type of Google Play services base, Api (not served): compile-level only.
package unnamed;

public class ApiDefinition {
    public interface Client<T> {
    }
}
