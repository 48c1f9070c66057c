/*
 * Describes the shuffle-all shortcut, passing its fixed id, shuffle label, shuffle icon and action
 * to the base builder.
 */
package shortcuttypes;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.os.Build;

import com.example.music.player.R;

/**
 * Shuffles all songs.
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
public final class PrimaryShortcutType extends BaseShortcutType {
    /**
     * ID is the ShortcutInfo id; ACTION is set on the intent that opens MainActivity.
     */
    public static final String ID = "shuffle";
    public static final String ACTION = "com.example.music.player.action.SHUFFLE_ALL";

    public PrimaryShortcutType(Context context) {
        super(context);
    }

    @Override
    public ShortcutInfo buildShortcutInfo() {
        return buildShortcutInfo(ID, R.string.shuffle_all, R.drawable.ic_shortcut_shuffle, ACTION);
    }
}
