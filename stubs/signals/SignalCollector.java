// Stand-in for the Google Mobile Ads SDK's signal collector.
package signals;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records the failures it is told of.
 */
public final class SignalCollector {
    public final Map<String, String> values = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Records the failed action under "action" and the reason under reasonKey. */
    public static void recordFailure(SignalCollector collector, String action, String reasonKey, String reason) {
        collector.values.put("action", action);
        collector.values.put(reasonKey, reason);
    }
}
