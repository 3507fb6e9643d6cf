// Stand-in for an internal type of an outside library (likely the ads SDK) that its callers only name: compile-level only.
package unnamed;

public class LoadedResult extends ResultData {
    public Object value;

    public void release() {
    }
}
