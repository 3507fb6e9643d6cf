/*
 * Abstract result that exposes its value, with empty abstract Success and Failure nested types.
 */
package unnamed;

public abstract class Result {

    public abstract static class Success {
    }

    public abstract static class Failure {
    }

    public abstract Object getValue();
}
