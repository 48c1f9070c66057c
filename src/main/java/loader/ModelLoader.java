package loader;

import resource.Resource;

/**
 * Turns a model (a file, a URI ...) into the data that is decoded from it.
 */
public interface ModelLoader {
    Resource load(Object model, int width, int height, LoadOptions options);

    boolean handles(Object data, LoadOptions options);
}
