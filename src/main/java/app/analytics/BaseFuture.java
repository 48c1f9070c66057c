package app.analytics;

/**
 * Base of the objects through which the measurement service hands a result back to a waiting
 * caller.
 */
public abstract class BaseFuture {
}
