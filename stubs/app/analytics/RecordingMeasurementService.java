// Stand-in for the Firebase measurement service that ServiceConnector binds to.
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import u8.b_2;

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
    public void onActivityCreated(b_2<Activity> activity, Bundle savedState, long elapsedRealtime) {
        record("onActivityCreated", activity.a, savedState, elapsedRealtime);
    }

    @Override
    public void onActivityStarted(b_2<Activity> activity, long elapsedRealtime) {
        record("onActivityStarted", activity.a, elapsedRealtime);
    }

    @Override
    public void onActivityResumed(b_2<Activity> activity, long elapsedRealtime) {
        record("onActivityResumed", activity.a, elapsedRealtime);
    }

    @Override
    public void onActivityPaused(b_2<Activity> activity, long elapsedRealtime) {
        record("onActivityPaused", activity.a, elapsedRealtime);
    }

    @Override
    public void onActivityStopped(b_2<Activity> activity, long elapsedRealtime) {
        record("onActivityStopped", activity.a, elapsedRealtime);
    }

    @Override
    public void onActivityDestroyed(b_2<Activity> activity, long elapsedRealtime) {
        record("onActivityDestroyed", activity.a, elapsedRealtime);
    }

    @Override
    public void onActivitySaveInstanceState(b_2<Activity> activity, BundleResultHolder holder, long elapsedRealtime) {
        record("onActivitySaveInstanceState", activity.a, elapsedRealtime);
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
    public void setCurrentScreen(b_2<Activity> activity, String name, String value, long timestamp) {
        record("setCurrentScreen", activity.a, name, value, timestamp);
    }

    @Override
    public void setUserId(String userId, long elapsedRealtime) {
        record("setUserId", userId, elapsedRealtime);
    }
}
