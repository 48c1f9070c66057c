package glide;

/**
 * What an app Glide module offers besides registering components.
 */
public interface GlideModuleSpec {
    /** Called once when Glide creates the module. */
    void initialize();
}
