package app.analytics;

import android.os.RemoteException;
import android.os.SystemClock;

/**
 * One call to the measurement service, stamped with the wall clock and the elapsed realtime at
 * creation. ServiceConnector.submit runs it.
 */
public abstract class BaseServiceTask {

    public final long timestamp;

    public final long elapsedRealtime;

    // Whether the connector logs a failure of this task.
    public final boolean logFailure;

    public BaseServiceTask(ServiceConnector service, boolean logFailure) {
        this.timestamp = System.currentTimeMillis();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
        this.logFailure = logFailure;
    }

    public abstract void execute() throws RemoteException;

    // called when execute throws; nothing by default
    public void onFailure() {
    }
}
