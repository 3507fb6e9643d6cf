/*
 * Named runnable that, when run, makes its owner connection write a ping with the flag false and
 * the arguments 2 and 0.
 */
package unnamed;

import okhttp3.internal.NamedRunnable;

public class RetryableTask extends NamedRunnable {

    public final MultiplexedConnection owner;

    public RetryableTask(MultiplexedConnection owner, String name, Object... args) {
        super(name, args);
        this.owner = owner;
    }

    @Override
    public void execute() {
        this.owner.writePing(false, 2, 0);
    }
}
