/*
 * Robolectric tests that drive MainActivity and check the app shortcuts it publishes and the theme
 * it applies. The first test stores an accent colour, puts two songs into TestMediaProvider and
 * binds MusicService, then starts the activity. It reads the published shortcuts and launches each
 * one's intent as a fresh activity, checking the result of each. The second test opens the
 * settings, clicks the coloured-shortcuts preference and checks the stored theme values, the
 * refreshed icons and the recreation. Both tests work on the same Application, its preferences and
 * its ShortcutManager, and idle the main looper after each step so that posted work has run.
 */
package com.example.music.player

import android.content.Intent
import android.content.pm.ShortcutManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import com.example.music.player.fragments.other.DetailListFragment
import com.example.music.player.fragments.settings.ThemeSettingsFragment
import com.example.music.player.helper.MusicPlayerRemote
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import prefs.PreferenceUtil

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsThemeShortcutsTest {
    /**
     * The Application Robolectric creates for the test; every activity built here runs inside it,
     * so the preferences and shortcuts it writes are the ones read back.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read asks the app for the service again rather than keeping one taken at
     * construction.
     */
    private val manager get() = app.getSystemService(ShortcutManager::class.java)

    /**
     * setup() takes the activity through its start-up callbacks; idling the main looper then runs
     * what it posted meanwhile, so the checks that follow see its outcome.
     */
    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { ShadowLooper.idleMainLooper() }

    /**
     * The nav host's child manager marks the current destination as its primary navigation
     * fragment; either !! fails the test if the host or the destination is absent.
     */
    private fun screen(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The shuffle shortcut icon's colours: its bar's centre and the circle below the bar. */
    private fun iconColours() = manager.dynamicShortcuts.first { it.id == "shuffle" }.icon.bitmap.let {
        // Integer division: for a 96-pixel square icon this samples (48, 48) and (48, 88).
        listOf(it.getPixel(it.width / 2, it.height / 2), it.getPixel(it.width / 2, it.height * 22 / 24))
    }

    @Test
    fun shortcutsArePublishedInTheAccentColourAndEachStartsItsAction() {
        // commit() writes synchronously, so the colour is stored before start() lets the activity
        // read it.
        PreferenceUtil.sharedPreferences.edit().putString("accent_color", "#FF2196F3").commit()
        TestMediaProvider.install(song(1, "Blue"), song(2, "Red"))
        // Registered before start(), so a bind the activity makes to MusicService is answered with
        // a real service's binder.
        bindMusicService()
        start()
        // Comparing the key set demands exactly these three ids, in any order.
        val published = manager.dynamicShortcuts.associateBy { it.id }
        assertEquals(setOf("shuffle", "last_added", "history"), published.keys)
        // 0xFF2196F3 is a Long literal in Kotlin because it exceeds Int.MAX_VALUE; toInt() gives
        // the same ARGB bits as the Int that getPixel returns.
        assertEquals(0xFF2196F3.toInt(), iconColours()[0])
        start(published["shuffle"]!!.intent)
        // Compared as a set because a shuffled queue has no fixed order.
        assertEquals(setOf("Blue", "Red"), MusicPlayerRemote.playingQueue.map { it.title }.toSet())
        for ((id, title) in listOf("last_added" to "Last added", "history" to "History")) {
            // Each shortcut starts a new activity; the cast throws if its destination is not a
            // DetailListFragment.
            assertEquals(title, (screen(start(published[id]!!.intent).get()) as DetailListFragment).binding!!.toolbar.title)
        }
        // The shadow records each reportShortcutUsed id in call order, so this needs exactly one
        // report per launch, in launch order.
        assertEquals(listOf("shuffle", "last_added", "history"), shadowOf(manager).reportedShortcutsUsed)
    }

    @Test
    fun themeChangeIsStoredRefreshesTheShortcutsAndRecreates() {
        // The controller is kept because get() returns the recreated instance later, while first
        // stays the original.
        val controller = start()
        val first = controller.get()
        // The menu action only starts the navigation; the idle below finishes it before
        // screen(first) reads the destination.
        first.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_settings, 0)
        ShadowLooper.idleMainLooper()
        (screen(first) as ThemeSettingsFragment).findPreference<Preference>("colored_app_shortcuts")!!.performClick()
        // Mode 0 is Context.MODE_PRIVATE.
        val helper = app.getSharedPreferences("[[example_app-theme-helper]]", 0)
        assertTrue(helper.getBoolean("is_configured", false) && helper.getLong("values_changed", 0) > 0)
        // Switched off: the refreshed icons take the default colours.
        assertEquals(listOf(app.getColor(R.color.app_shortcut_default_foreground), app.getColor(R.color.app_shortcut_default_background)), iconColours())
        // Recreation is posted, so controller.get() changes only after this idle; assertNotSame
        // checks identity.
        ShadowLooper.idleMainLooper()
        assertNotSame(first, controller.get())
        // The stored theme is in force from the app's own start; nothing stored follows the system.
        PreferenceUtil.sharedPreferences.edit().putString("general_theme", "dark").commit()
        (app as App).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        PreferenceUtil.sharedPreferences.edit().remove("general_theme").commit()
        (app as App).onCreate()
        // The default mode was YES after the first onCreate, so FOLLOW_SYSTEM here shows onCreate
        // resets it when nothing is stored.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
