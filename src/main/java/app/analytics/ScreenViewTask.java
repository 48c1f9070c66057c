/*
 * Queued task reporting the current screen. Its execute method wraps the activity with
 * ObjectWrapper and passes it, the name and value strings and the inherited timestamp to
 * setCurrentScreen. The service is read from the connector only when the task runs, and a missing
 * one throws NullPointerException.
 */
package app.analytics;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ScreenViewTask extends BaseServiceTask {

    public final Activity activity;

    public final String name;

    public final ServiceConnector service;

    public final String value;

    public ScreenViewTask(ServiceConnector service, Activity activity, String name, String value) {
        super(service, true);
        this.service = service;
        this.activity = activity;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService measurementService = this.service.measurementService;
        Objects.requireNonNull(measurementService, "null reference");
        measurementService.setCurrentScreen(ObjectWrapper.wrap(this.activity), this.name, this.value, this.timestamp);
    }
}
