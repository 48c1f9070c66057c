/*
 * Queued task that, when run, sends a start bundle and the inherited timestamp to the measurement
 * service. It reads the service from the stored connector only inside execute, and throws
 * NullPointerException if none is set.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class AppStartTask extends BaseServiceTask {

    public final Bundle bundle;

    public final ServiceConnector service;

    public AppStartTask(ServiceConnector service, Bundle bundle) {
        super(service, true);
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService measurementService = this.service.measurementService;
        Objects.requireNonNull(measurementService, "null reference");
        measurementService.sendStartBundle(this.bundle, this.timestamp);
    }
}
