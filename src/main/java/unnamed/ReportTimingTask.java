/*
 * Carries an index and a start and end time, fixed at construction, and passes them to
 * loader.reporter.report when run.
 */
package unnamed;

public final class ReportTimingTask implements Runnable {
  public final int index;
  public final long startTime;
  public final long endTime;
  public final TimingLoader loader;

  @Override
  public final void run() {
    this.loader.reporter.report(this.index, this.startTime, this.endTime);
  }

  public ReportTimingTask(TimingLoader loader, int index, long startTime, long endTime) {
    this.loader = loader;
    this.index = index;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
