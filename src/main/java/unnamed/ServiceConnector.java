/*
 * Holds a context and, under a lock, a service client connection; disconnect closes and clears
 * that connection and flushes pending binder commands, and does nothing when no connection is set.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import javax.annotation.concurrent.GuardedBy;

public final class ServiceConnector {

    public final Context context;
    @GuardedBy("lock")
    public ServiceClient connection;
    @GuardedBy("lock")
    public boolean bound;
    public final Object lock = new Object();

    public ServiceConnector(Context context) {
        this.context = context;
    }

    public static void disconnect(ServiceConnector connector) {
        synchronized (connector.lock) {
            if (connector.connection != null) {
                connector.connection.disconnect();
                connector.connection = null;
                Binder.flushPendingCommands();
            }
        }
    }
}
