package async;

/**
 * Receives the result of an asynchronous step, once.
 */
public interface Completion {
    void resume(Object value);
}
