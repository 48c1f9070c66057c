package loader;

/**
 * Options for one load, passed to a {@link ModelLoader}. The file loader reads none.
 */
public final class LoadOptions {
}
