package tasks;

/**
 * Base of the tasks that are run with options of type T.
 */
public abstract class CallbackTask<T> {
}
