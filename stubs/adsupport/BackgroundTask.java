// Stand-in for the Google Mobile Ads SDK's background task base.
package adsupport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Work run off the main thread.
 */
public abstract class BackgroundTask {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AdBackgroundTask");
        thread.setDaemon(true);
        return thread;
    });

    public abstract void doWork();

    /** Runs doWork on a worker thread; the Future completes when it returns. */
    public final Future<?> execute() {
        return WORKERS.submit(this::doWork);
    }
}
