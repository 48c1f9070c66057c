/*
 * Declares the calls the tasks make on the measurement service: one per activity lifecycle step,
 * plus event, screen and user id calls. Lifecycle calls take the activity wrapped in an
 * IObjectWrapper and the issuing task's elapsed-realtime stamp. Two calls answer through a
 * BundleResultHolder instead of a return value. Every call may throw RemoteException, which
 * ServiceConnector.submit catches and turns into onFailure.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The measurement service the tasks call. Activities arrive wrapped; times are the task's stamps.
 */
public interface MeasurementService {
    void onActivityCreated(IObjectWrapper activity, Bundle savedState, long elapsedRealtime) throws RemoteException;

    void onActivityStarted(IObjectWrapper activity, long elapsedRealtime) throws RemoteException;

    void onActivityResumed(IObjectWrapper activity, long elapsedRealtime) throws RemoteException;

    void onActivityPaused(IObjectWrapper activity, long elapsedRealtime) throws RemoteException;

    void onActivityStopped(IObjectWrapper activity, long elapsedRealtime) throws RemoteException;

    void onActivityDestroyed(IObjectWrapper activity, long elapsedRealtime) throws RemoteException;

    // answers through the holder with the state to save
    void onActivitySaveInstanceState(IObjectWrapper activity, BundleResultHolder holder, long elapsedRealtime) throws RemoteException;

    /**
     * This takes a wall-clock timestamp, unlike the lifecycle calls, which take elapsed realtime.
     */
    void sendCreationBundle(Bundle bundle, long timestamp) throws RemoteException;

    void sendStartBundle(Bundle bundle, long timestamp) throws RemoteException;

    /**
     * logEvent and requestScreenEvent are the only calls without a time parameter.
     */
    void logEvent(String name, String value, Bundle bundle) throws RemoteException;

    // answers through the holder
    void requestScreenEvent(String name, String value, BundleResultHolder holder) throws RemoteException;

    void setCurrentScreen(IObjectWrapper activity, String name, String value, long timestamp) throws RemoteException;

    void setUserId(String userId, long elapsedRealtime) throws RemoteException;
}
