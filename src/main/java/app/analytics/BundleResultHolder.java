package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One-shot hand-off of a Bundle from a task to a thread that waits for it.
 */
public final class BundleResultHolder extends BaseFuture {
    public final AtomicReference<Bundle> result = new AtomicReference<>();
    public boolean ready;

    // reads the value stored under "r" and casts it to the requested type
    public static final <T> T castValue(Bundle bundle, Class<T> type) {
        if (bundle != null) {
            Object obj = bundle.get("r");
            if (obj != null) {
                try {
                    return type.cast(obj);
                } catch (ClassCastException e) {
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", new Object[]{type.getCanonicalName(), obj.getClass().getCanonicalName()}), e);
                    throw e;
                }
            }
        }
        return null;
    }

    public final void setResult(Bundle obj) {

            // Sets the value and the flag under the same lock as the waiter, so a result set
            // before awaiting is not lost.
            synchronized (this.result) {
                try {
                    this.result.set(obj);
                    this.ready = true;
                } finally {
                    // notify wakes only one waiting thread.
                    this.result.notify();
                }
            }
        }


    // waits at most the given milliseconds for a result; null if interrupted
    public final Bundle awaitResult(long timeout) {
        synchronized (this.result) {
            // Skips waiting when a result already arrived. A timeout returns whatever is stored,
            // which is null if nothing came.
            if (!this.ready) {
                try {
                    this.result.wait(timeout);
                } catch (InterruptedException e) {
                    return null;
                }
            }


        return (Bundle) this.result.get();
        }
    }

    public final String awaitString(long timeout) {
        // For example, a bundle with "r" set to "abc" gives "abc", while a bundle without "r"
        // gives null.
        return (String) castValue(awaitResult(timeout), String.class);
    }
}
