package app.tasks.base;

/**
 * The options type of CallbackTaskBase.
 */
public final class TaskOptions {
}
