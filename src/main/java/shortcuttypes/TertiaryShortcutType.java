/*
 * Describes the history shortcut by passing its fixed id, history label, icon and action to the
 * base builder.
 */
package shortcuttypes;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.os.Build;

import com.example.music.player.R;

/**
 * Opens the played-songs history.
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
public final class TertiaryShortcutType extends BaseShortcutType {
    /**
     * ID identifies the ShortcutInfo; ACTION is carried on the intent that starts MainActivity.
     */
    public static final String ID = "history";
    public static final String ACTION = "com.example.music.player.action.HISTORY";

    public TertiaryShortcutType(Context context) {
        super(context);
    }

    @Override
    public ShortcutInfo buildShortcutInfo() {
        return buildShortcutInfo(ID, R.string.history, R.drawable.ic_shortcut_history, ACTION);
    }
}
