/*
 * Queued task that passes a name and a value to the service's requestScreenEvent, together with a
 * BundleResultHolder a caller can wait on. If the task fails, onFailure stores a null result
 * instead, so the waiter returns at once rather than using up its timeout.
 */
package app.analytics;

import android.os.RemoteException;

import java.util.Objects;

public final class ScreenEventTask extends BaseServiceTask {

    public final String name;

    public final String value;

    public final BundleResultHolder holder;

    public final ServiceConnector service;

    public ScreenEventTask(ServiceConnector service, String name, String value, BundleResultHolder holder) {
        super(service, true);
        this.service = service;
        this.name = name;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService measurementService = this.service.measurementService;
        Objects.requireNonNull(measurementService, "null reference");
        // The service receives the holder itself and delivers its answer through setResult.
        measurementService.requestScreenEvent(this.name, this.value, this.holder);
    }

    // releases a waiting caller with an empty result
    @Override
    public final void onFailure() {
        this.holder.setResult(null);
    }
}
