/*
 * Base for app shortcuts. Each subclass passes its id, label, icon and action to the protected
 * buildShortcutInfo, which builds a ShortcutInfo whose intent opens MainActivity with that action.
 */
package shortcuttypes;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;

import com.example.music.player.MainActivity;

import app.shortcuts.ShortcutIconFactory;

/**
 * An app shortcut that opens the launcher screen with its own action.
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
public abstract class BaseShortcutType {
    public final Context context;

    public BaseShortcutType(Context context) {
        this.context = context;
    }

    public abstract ShortcutInfo buildShortcutInfo();

    /**
     * One string resource serves as both the short and the long label, and the icon comes from
     * ShortcutIconFactory.
     */
    protected ShortcutInfo buildShortcutInfo(String id, int labelRes, int iconRes, String action) {
        return new ShortcutInfo.Builder(context, id)
                .setShortLabel(context.getString(labelRes))
                .setLongLabel(context.getString(labelRes))
                .setIcon(ShortcutIconFactory.createShortcutIcon(context, iconRes))
                .setIntent(new Intent(context, MainActivity.class).setAction(action))
                .build();
    }
}
