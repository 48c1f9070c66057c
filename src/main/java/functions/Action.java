package functions;

/**
 * An operation on one value.
 */
public interface Action {
    void accept(Object obj);
}
