/*
 * Shows a short toast with the number of deleted songs formatted into a string resource, then runs
 * an optional follow-up.
 */
package util;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.music.player.R;

import kotlin.jvm.internal.Intrinsics;
import extensions.ToastExtensions;

public final class DeletedSongsToastRunnable implements Runnable {
    public final FragmentActivity activity;
    public final int songCount;
    /**
     * Always null with the only constructor there is, so run() ends after the toast.
     */
    public final Runnable onComplete;

    @Override // java.lang.Runnable
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The count is passed as the format argument of deleted_x_songs, so the resource must hold
        // a matching placeholder.
        String string = activity.getString(R.string.deleted_x_songs, songCount);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str…leted_x_songs, songCount)");
        ToastExtensions.showToast(activity, string, Toast.LENGTH_SHORT);
        if (onComplete != null) {
            onComplete.run();
        }
    }

    public DeletedSongsToastRunnable(FragmentActivity activity, int songCount) {
        this.activity = activity;
        this.songCount = songCount;
        this.onComplete = null;
    }
}
