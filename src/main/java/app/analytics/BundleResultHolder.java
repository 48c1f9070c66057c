/*
 * Passes one Bundle from a service callback to a thread waiting for it, using the result reference
 * as the lock. setResult stores the value and wakes a waiter, awaitResult blocks for a bounded
 * time and then returns whatever is stored, and awaitString pulls a String out of that bundle
 * through castValue.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultHolder extends BaseFuture {
    public final AtomicReference<Bundle> result = new AtomicReference<>();
    /**
     * Read and written only while holding the lock on result, so a result set before awaitResult
     * starts is returned without waiting.
     */
    public boolean ready;

    // reads the value stored under "r" and casts it to the requested type
    public static final <T> T castValue(Bundle bundle, Class<T> type) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                try {
                    return type.cast(value);
                } catch (ClassCastException e) {
                    // A value of the wrong type is logged with both class names and the same
                    // exception is rethrown to the caller.
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", type.getCanonicalName(), value.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }
        return null;
    }

    public final void setResult(Bundle bundle) {

            synchronized (this.result) {
                try {
                    this.result.set(bundle);
                    this.ready = true;
                } finally {
                    // Notifying in finally still wakes the waiter if setting the result throws.
                    this.result.notify();
                }
            }
        }


    // waits at most the given milliseconds for a result; null if interrupted
    public final Bundle awaitResult(long timeout) {
        synchronized (this.result) {
            if (!this.ready) {
                try {
                    // With a timeout of 0 this waits until notified; if the timeout runs out
                    // without setResult, the get below returns null.
                    this.result.wait(timeout);
                } catch (InterruptedException e) {
                    return null;
                }
            }


        return this.result.get();
        }
    }

    public final String awaitString(long timeout) {
        return castValue(awaitResult(timeout), String.class);
    }
}
