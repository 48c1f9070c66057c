/*
 * Abstract base that fixes CallbackTask's type parameter to TaskOptions for its subclasses.
 */
package app.tasks.base;

import tasks.CallbackTask;

public abstract class CallbackTaskBase extends CallbackTask<TaskOptions> {

}
