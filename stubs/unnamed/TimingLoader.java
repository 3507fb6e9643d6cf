// Stand-in for an ads SDK player event dispatcher: compile-level only.
package unnamed;

public class TimingLoader {
    public Reporter reporter;

    public interface Reporter {
        void report(int index, long startTime, long endTime);
    }
}
