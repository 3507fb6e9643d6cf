/*
 * Runnable that reports a load IOException as an onLoadError event to the task's player listener,
 * which is looked up when the task runs. With no listener, the error is dropped.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorNotifier implements Runnable {
    public final IOException error;
    public final LoadCallback task;

    public LoadErrorNotifier(LoadCallback task, IOException error) {
        this.task = task;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerListener listener = task.player.listener;
        if (listener != null) {
            listener.reportEvent("onLoadError", error);
        }
    }
}
