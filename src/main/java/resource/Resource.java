package resource;

/**
 * Data a model loader hands out for a model.
 */
public interface Resource {
    /** The kind of source the data comes from. */
    int getResourceType();

    Class<?> getDataClass();

    /** Releases whatever get() opened. */
    void cleanup();

    Object get();
}
