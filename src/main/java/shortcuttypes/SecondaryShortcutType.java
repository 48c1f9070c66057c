/*
 * Describes the last-added shortcut by passing its fixed id, label, icon and action to the base
 * builder.
 */
package shortcuttypes;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.os.Build;

import com.example.music.player.R;

/**
 * Opens the last added songs.
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
public final class SecondaryShortcutType extends BaseShortcutType {
    /**
     * ID names the shortcut in ShortcutInfo; ACTION becomes the action of the MainActivity intent
     * it launches.
     */
    public static final String ID = "last_added";
    public static final String ACTION = "com.example.music.player.action.LAST_ADDED";

    public SecondaryShortcutType(Context context) {
        super(context);
    }

    @Override
    public ShortcutInfo buildShortcutInfo() {
        return buildShortcutInfo(ID, R.string.last_added, R.drawable.ic_shortcut_last_added, ACTION);
    }
}
