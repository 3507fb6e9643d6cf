/*
 * Lifecycle contract for an animation request: start, pause, clear, state queries, equivalence.
 */
package unnamed;

public interface AnimationRequest {

  void begin();
  void pause();
  boolean isRunning();
  boolean isCancelled();
  boolean isComplete();
  boolean isEquivalentTo(AnimationRequest other);
  void clear();
}
