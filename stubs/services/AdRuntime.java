// Stand-in for the Google Mobile Ads SDK's runtime holder.
package services;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final ErrorReporter errorReporter = new ErrorReporter();

    /** Records each reported error with the place that reported it, in order. */
    public static final class ErrorReporter {
        public final List<Pair<Throwable, String>> reports = new CopyOnWriteArrayList<>();

        public void report(Throwable error, String source) {
            reports.add(Pair.create(error, source));
        }
    }
}
