/*
 * Queued task reporting a paused activity. It reaches the measurement service through the
 * callbacks object's connector only when execute runs, then passes the wrapped activity with the
 * inherited elapsedRealtime.
 */
package app.analytics;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityPausedTask extends BaseServiceTask {

    public final Activity activity;

    public final LifecycleCallbacks callbacks;

    public ActivityPausedTask(LifecycleCallbacks callbacks, Activity activity) {
        super(callbacks.service, true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService measurementService = this.callbacks.service.measurementService;
        // A missing service throws NullPointerException here, so the pause is not reported.
        Objects.requireNonNull(measurementService, "null reference");
        measurementService.onActivityPaused(ObjectWrapper.wrap(this.activity), this.elapsedRealtime);
    }
}
