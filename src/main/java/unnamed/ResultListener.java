/*
 * Callback that receives a ResultData when a result is delivered.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultData result);
}
