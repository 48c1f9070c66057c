// Stand-in for the Google Mobile Ads SDK's pending action.
package internal;

/**
 * Work queued to run later, through DispatchRunnable.
 */
public interface PendingAction {
    void execute();
}
