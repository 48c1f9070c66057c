/*
 * Queued task reporting a stopped activity. Its execute method fetches the measurement service
 * through callbacks.service at run time and passes the activity, wrapped with ObjectWrapper, and
 * the inherited elapsedRealtime.
 */
package app.analytics;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityStoppedTask extends BaseServiceTask {
    public final Activity activity;

    public final LifecycleCallbacks callbacks;

    public ActivityStoppedTask(LifecycleCallbacks callbacks, Activity activity) {
        super(callbacks.service, true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService measurementService = this.callbacks.service.measurementService;
        // Throws NullPointerException if the connector holds no service yet.
        Objects.requireNonNull(measurementService, "null reference");
        measurementService.onActivityStopped(ObjectWrapper.wrap(this.activity), this.elapsedRealtime);
    }
}
