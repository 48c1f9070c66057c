// Stand-in for the Google Mobile Ads SDK's callback registry.
package callbacks;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import navigation.Navigator;

/**
 * The callbacks registered for each navigator, in registration order.
 */
public final class CallbackRegistry {
    public final Map<Navigator, List<Callback>> callbacks = new ConcurrentHashMap<>();

    public void register(Navigator navigator, Callback callback) {
        callbacks.computeIfAbsent(navigator, key -> new CopyOnWriteArrayList<>()).add(callback);
    }
}
