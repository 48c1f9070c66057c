/*
 * Queued task that logs a named event through the connector's measurement service. It passes the
 * name, the value string and the bundle in that order, and sends no inherited time value.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class EventLogTask extends BaseServiceTask {

    public final Bundle bundle;

    public final String name;

    public final ServiceConnector service;

    public final String value;

    public EventLogTask(ServiceConnector service, String name, String value, Bundle bundle) {
        super(service, true);
        this.service = service;
        this.name = name;
        this.value = value;
        this.bundle = bundle;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService measurementService = this.service.measurementService;
        Objects.requireNonNull(measurementService, "null reference");
        // Runs only after the null check above, so a missing service throws NullPointerException.
        measurementService.logEvent(this.name, this.value, this.bundle);
    }
}
