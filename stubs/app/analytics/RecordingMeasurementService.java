// Stand-in for the Firebase measurement service that ServiceConnector binds to.
package app.analytics;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Records each call as [method name, arguments...] in arrival order (wrapped activities are
 * unwrapped). Requests that answer through a holder get reply.
 */
public final class RecordingMeasurementService implements MeasurementService {
    public final List<List<Object>> calls = new CopyOnWriteArrayList<>();

    public volatile Bundle reply;

    private void record(Object... call) {
        calls.add(Arrays.asList(call));
    }

    @Override
    public void onActivityCreated(IObjectWrapper activity, Bundle savedState, long elapsedRealtime) {
        record("onActivityCreated", ObjectWrapper.unwrap(activity), savedState, elapsedRealtime);
    }

    @Override
    public void onActivityStarted(IObjectWrapper activity, long elapsedRealtime) {
        record("onActivityStarted", ObjectWrapper.unwrap(activity), elapsedRealtime);
    }

    @Override
    public void onActivityResumed(IObjectWrapper activity, long elapsedRealtime) {
        record("onActivityResumed", ObjectWrapper.unwrap(activity), elapsedRealtime);
    }

    @Override
    public void onActivityPaused(IObjectWrapper activity, long elapsedRealtime) {
        record("onActivityPaused", ObjectWrapper.unwrap(activity), elapsedRealtime);
    }

    @Override
    public void onActivityStopped(IObjectWrapper activity, long elapsedRealtime) {
        record("onActivityStopped", ObjectWrapper.unwrap(activity), elapsedRealtime);
    }

    @Override
    public void onActivityDestroyed(IObjectWrapper activity, long elapsedRealtime) {
        record("onActivityDestroyed", ObjectWrapper.unwrap(activity), elapsedRealtime);
    }

    @Override
    public void onActivitySaveInstanceState(IObjectWrapper activity, BundleResultHolder holder, long elapsedRealtime) {
        record("onActivitySaveInstanceState", ObjectWrapper.unwrap(activity), elapsedRealtime);
        holder.setResult(reply);
    }

    @Override
    public void sendCreationBundle(Bundle bundle, long timestamp) {
        record("sendCreationBundle", bundle, timestamp);
    }

    @Override
    public void sendStartBundle(Bundle bundle, long timestamp) {
        record("sendStartBundle", bundle, timestamp);
    }

    @Override
    public void logEvent(String name, String value, Bundle bundle) {
        record("logEvent", name, value, bundle);
    }

    @Override
    public void requestScreenEvent(String name, String value, BundleResultHolder holder) {
        record("requestScreenEvent", name, value);
        holder.setResult(reply);
    }

    @Override
    public void setCurrentScreen(IObjectWrapper activity, String name, String value, long timestamp) {
        record("setCurrentScreen", ObjectWrapper.unwrap(activity), name, value, timestamp);
    }

    @Override
    public void setUserId(String userId, long elapsedRealtime) {
        record("setUserId", userId, elapsedRealtime);
    }
}
