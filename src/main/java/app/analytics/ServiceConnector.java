package app.analytics;

import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Holds the measurement service and runs tasks against it one at a time, in submit order, on a
 * worker thread.
 */
public final class ServiceConnector {

    public MeasurementService measurementService;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "measurement");
        thread.setDaemon(true);
        return thread;
    });

    // binds to the measurement service
    public ServiceConnector() {
        this.measurementService = new RecordingMeasurementService();
    }

    // A task that throws gets onFailure, so a caller waiting on its result is released.
    public Future<?> submit(BaseServiceTask task) {
        return worker.submit(() -> {
            try {
                task.execute();
            } catch (RemoteException | RuntimeException e) {
                if (task.logFailure) {
                    Log.w("AM", "Measurement task failed", e);
                }
                task.onFailure();
            }
        });
    }
}
