/*
 * Queued task that asks the measurement service for state to keep while an activity saves its
 * instance state. The holder is shared with the waiting LifecycleCallbacks caller, and execute
 * hands it to the service together with the wrapped activity and the inherited elapsedRealtime.
 */
package app.analytics;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Any answer the service writes into holder reaches the caller through BundleResultHolder, not
 * through this task.
 */
public final class ActivitySaveStateTask extends BaseServiceTask {
    public final Activity activity;

    public final LifecycleCallbacks callbacks;
    public final BundleResultHolder holder;

    public ActivitySaveStateTask(LifecycleCallbacks callbacks, Activity activity, BundleResultHolder holder) {
        super(callbacks.service, true);
        this.callbacks = callbacks;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService measurementService = this.callbacks.service.measurementService;
        Objects.requireNonNull(measurementService, "null reference");
        measurementService.onActivitySaveInstanceState(ObjectWrapper.wrap(this.activity), this.holder, this.elapsedRealtime);
    }
}
