/*
 * Queued task that passes a user id string and the inherited elapsedRealtime to the measurement
 * service. The service is read from the connector only when execute runs, and a missing one fails
 * with NullPointerException.
 */
package app.analytics;

import android.os.RemoteException;

import java.util.Objects;

public final class SetUserIdTask extends BaseServiceTask {
    public final String name;

    public final ServiceConnector service;

    public SetUserIdTask(ServiceConnector service, String name) {
        super(service, true);
        this.service = service;
        this.name = name;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService measurementService = this.service.measurementService;
        Objects.requireNonNull(measurementService, "null reference");
        measurementService.setUserId(this.name, this.elapsedRealtime);
    }
}
