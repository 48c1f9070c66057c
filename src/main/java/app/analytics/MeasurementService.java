package app.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import u8.b_2;

/**
 * The measurement service the tasks call. Activities arrive wrapped; times are the task's stamps.
 */
public interface MeasurementService {
    void onActivityCreated(b_2<Activity> activity, Bundle savedState, long elapsedRealtime) throws RemoteException;

    void onActivityStarted(b_2<Activity> activity, long elapsedRealtime) throws RemoteException;

    void onActivityResumed(b_2<Activity> activity, long elapsedRealtime) throws RemoteException;

    void onActivityPaused(b_2<Activity> activity, long elapsedRealtime) throws RemoteException;

    void onActivityStopped(b_2<Activity> activity, long elapsedRealtime) throws RemoteException;

    void onActivityDestroyed(b_2<Activity> activity, long elapsedRealtime) throws RemoteException;

    // answers through the holder with the state to save
    void onActivitySaveInstanceState(b_2<Activity> activity, BundleResultHolder holder, long elapsedRealtime) throws RemoteException;

    void sendCreationBundle(Bundle bundle, long timestamp) throws RemoteException;

    void sendStartBundle(Bundle bundle, long timestamp) throws RemoteException;

    void logEvent(String name, String value, Bundle bundle) throws RemoteException;

    // answers through the holder
    void requestScreenEvent(String name, String value, BundleResultHolder holder) throws RemoteException;

    void setCurrentScreen(b_2<Activity> activity, String name, String value, long timestamp) throws RemoteException;

    void setUserId(String userId, long elapsedRealtime) throws RemoteException;
}
