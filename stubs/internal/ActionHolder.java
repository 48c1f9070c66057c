// Stand-in for the Google Mobile Ads SDK's holder of a deferred call.
package internal;

import kotlin.jvm.functions.Function0;

/**
 * Holds the call DispatchRunnable makes.
 */
public final class ActionHolder {
    public final Function0<?> delegate;

    public ActionHolder(Function0<?> delegate) {
        this.delegate = delegate;
    }
}
