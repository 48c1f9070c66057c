// Stand-in for the Google Mobile Ads SDK's registry holder.
package registries;

import callbacks.CallbackRegistry;

public final class Registries {
    public static final CallbackRegistry callbackRegistry = new CallbackRegistry();

    private Registries() {
    }
}
