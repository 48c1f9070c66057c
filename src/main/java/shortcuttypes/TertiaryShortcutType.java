package shortcuttypes;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutInfo;

import com.example.music.player.R;

/**
 * Opens the played-songs history.
 */
@TargetApi(25)
public final class TertiaryShortcutType extends BaseShortcutType {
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
