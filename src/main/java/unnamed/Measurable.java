/*
 * Declares a readiness check along with an integer limit and count.
 */
package unnamed;

public interface Measurable {
  boolean isReady();

  int getLimit();

  int getCount();
}
