/*
 * Turns each activity lifecycle callback into a task handed to the shared ServiceConnector's
 * submit, and the tasks reach the service through this object's service field. Only the save-state
 * callback waits for an answer: it shares a BundleResultHolder with its task and copies any
 * returned bundle into the activity's outgoing state.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final ServiceConnector service;

    public LifecycleCallbacks(ServiceConnector service) {
        this.service = service;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.service.submit(new ActivityCreatedWithBundleTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.service.submit(new ActivityDestroyedTask(this, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.service.submit(new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.service.submit(new ActivityResumedTask(this, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // A new holder per call keeps one save from picking up an answer meant for another.
        BundleResultHolder holder = new BundleResultHolder();
        this.service.submit(new ActivitySaveStateTask(this, activity, holder));
        // waits up to 50 ms for the service to hand back the state to save
        Bundle serviceState = holder.awaitResult(50);
        // On timeout or interruption the holder gives null, and the outgoing bundle is left as the
        // activity wrote it.
        if (serviceState != null) {
            bundle.putAll(serviceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.service.submit(new ActivityStartedTask(this, activity));

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.service.submit(new ActivityStoppedTask(this, activity));
    }
}
