/*
 * Abstract call made against an ApiDefinition client: subclasses run it on a client, report a
 * failure status or a runtime error, and complete through a CallTracker, while toStatus turns a
 * remote exception into a failed status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public ApiCall(int i) {
    }

    public abstract void completeWith(CallTracker tracker, boolean flag);

    public abstract void doExecute(ApiDefinition.Client<?> client) throws DeadObjectException;

    public abstract void onFailure(Status status);

    public abstract void onRuntimeError(RuntimeException runtimeException);

    /**
     * Builds a Status with code 8 and the exception's localized message, with the message prefixed
     * by the exception type when the transaction was too large.
     */
    public static Status toStatus(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        if (remoteException instanceof TransactionTooLargeException) {
            sb.append("TransactionTooLargeException: ");
        }
        sb.append(remoteException.getLocalizedMessage());
        return new Status(8, sb.toString());
    }
}
