/*
 * Carries an activity-created event and its saved-state bundle from a lifecycle callback to the
 * measurement service on the connector's worker thread. The base constructor stamps the time, so
 * the event keeps the callback's elapsed realtime however late execute runs.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Forwards an activity creation and its saved state to the measurement service, along with the
 * activity captured at callback time.
 */
public final class ActivityCreatedWithBundleTask extends BaseServiceTask {
    public final Bundle bundle;

    public final Activity activity;

    public final LifecycleCallbacks callbacks;

    public ActivityCreatedWithBundleTask(LifecycleCallbacks callbacks, Bundle bundle, Activity activity) {
        super(callbacks.service, true);
        this.callbacks = callbacks;
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService measurementService = this.callbacks.service.measurementService;
        // A missing service throws NullPointerException, which submit catches as a
        // RuntimeException, logs and answers with onFailure.
        Objects.requireNonNull(measurementService, "null reference");
        measurementService.onActivityCreated(ObjectWrapper.wrap(this.activity), this.bundle, this.elapsedRealtime);
    }
}
