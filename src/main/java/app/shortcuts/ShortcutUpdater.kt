/*
 * Builds the three shortcut entries in a fixed order and hands them to the system shortcut
 * manager, either replacing the whole dynamic set or refreshing existing entries. It also reports
 * use of a shortcut by id.
 */
package app.shortcuts

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build

import androidx.core.content.ContextCompat

import shortcuttypes.PrimaryShortcutType
import shortcuttypes.SecondaryShortcutType
import shortcuttypes.TertiaryShortcutType

@TargetApi(Build.VERSION_CODES.N_MR1)
class ShortcutUpdater(private val context: Context) {

    /**
     * Null when the service is unavailable, which turns every publishing call into a no-op.
     */
    private val shortcutManager: ShortcutManager? = ContextCompat.getSystemService(context, ShortcutManager::class.java)

    fun buildShortcuts(): List<ShortcutInfo> {
        return listOf(
            PrimaryShortcutType(context).buildShortcutInfo(),
            SecondaryShortcutType(context).buildShortcutInfo(),
            TertiaryShortcutType(context).buildShortcutInfo()
        )
    }

    fun publishShortcuts() {
        shortcutManager?.dynamicShortcuts = buildShortcuts()
    }

    fun updateShortcuts() {
        // Only shortcuts already published with matching ids are changed; none are added.
        shortcutManager?.updateShortcuts(buildShortcuts())
    }

    class UsageReporter {
        fun reportUsage(context: Context, shortcutId: String?) {
            ContextCompat.getSystemService(context, ShortcutManager::class.java)?.reportShortcutUsed(shortcutId)
        }
    }

    companion object {
        @JvmField
        val usageReporter = UsageReporter()
    }
}
