/*
 * Covers the now-playing screens picked by the now_playing_screen preference. open hands two songs
 * to TestMediaProvider, serves a generated album cover through the shadow content resolver and
 * binds the service. It also gives each file a 180-second media entry, presses play all, and then
 * navigates to the chosen screen. nowPlaying writes the preference and triggers the toolbar's
 * now-playing item, so it can switch screens again inside the same Activity. current returns the
 * nav host's primary fragment, and view looks ids up inside it. waitFor polls while advancing the
 * main looper, for results that arrive from background work, such as colours taken from the cover.
 */
package com.example.music.player

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.listeners.SongAdapter
import com.example.music.player.fragments.other.DetailListFragment
import com.example.music.player.fragments.other.PlayingQueueRVFragment
import com.example.music.player.fragments.songs.SongsFragment
import com.example.music.player.fragments.player.color.ColorFragment
import com.example.music.player.fragments.player.flat.FlatPlayerFragment
import com.example.music.player.helper.MusicPlayerRemote
import com.google.android.material.appbar.MaterialToolbar
import gradient.ColorGradientDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import prefs.PreferenceUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NowPlayingScreensTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val songs = arrayOf(song(1, "Blue", artistId = 7, albumId = 5), song(2, "Red", artistId = 8, albumId = 6))

    private fun idle() = ShadowLooper.idleMainLooper()

    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = current().requireView().findViewById(id)

    private fun nowPlaying(screen: String?): Fragment {
        // commit, not apply, so the value is stored before the menu action reads it.
        PreferenceUtil.sharedPreferences.edit().putString("now_playing_screen", screen).commit()
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_now_playing, 0)
        idle()
        // Each variant lives in the package named like its preference value; unset means normal.
        assertEquals(screen ?: "normal", current().javaClass.`package`!!.name.substringAfterLast('.'))
        return current()
    }

    /** Plays the song list from the song list's "play all", then opens the now-playing [screen]. */
    private fun open(screen: String?): Fragment {
        TestMediaProvider.install(*songs)
        val app = RuntimeEnvironment.getApplication()
        // Album 5's cover: a muted area three times the size of a vibrant one.
        val art = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
        art.eraseColor(MUTED)
        // Clipping to the top-left 256 by 256 quarter limits drawColor to it: 65,536 vibrant
        // pixels against 196,608 muted ones.
        Canvas(art).apply { clipRect(0, 0, 256, 256); drawColor(VIBRANT) }
        val png = ByteArrayOutputStream().also { art.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Encoded once; each read of the album-art URI gets a fresh stream over the same PNG
        // bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/audio/albumart/5")) { ByteArrayInputStream(png) }
        bindMusicService()
        // MediaInfo takes a 180,000 ms duration and a zero preparation delay, so preparing
        // finishes as soon as the looper runs.
        songs.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.data), ShadowMediaPlayer.MediaInfo(180_000, 0)) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        activity.findViewById<View>(R.id.playAllButton).performClick()
        idle()
        return nowPlaying(screen)
    }

    private fun waitFor(done: () -> Boolean) {
        // Up to 1000 rounds of a real 10 ms sleep plus 50 ms of looper time, so background threads
        // get wall time and their posted results run; the final assert fails if the condition
        // never holds.
        repeat(1000) { if (done()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertTrue(done())
    }

    @Test
    fun titleClickReachesItsScreen() {
        // The playing song "Blue" is by artist 7 on album 5; "Red" is neither.
        for ((screen, title) in listOf("normal" to "Album", "peek" to "Songs", "full" to null, "tiny" to null)) {
            // Each pass builds a fresh Activity through open, so the screens don't share state.
            open(screen)
            view<TextView>(R.id.title).performClick()
            idle()
            if (title == null) {
                assertTrue(current() is PlayingQueueRVFragment)
            } else {
                val binding = (current() as DetailListFragment).binding!!
                assertEquals(title, binding.toolbar.title)
                assertEquals(listOf("Blue"), (binding.recyclerView.adapter as SongAdapter).songs.map { it.title })
            }
        }
    }

    @Test
    fun statusBarTakesTheAccentAndTheCoverDialogResetsIt() {
        // Set before open so the screen reads the accent when it starts.
        PreferenceUtil.sharedPreferences.edit().putString("accent_color", "#FF2196F3").commit()
        open("simple")
        // The status-bar colour before the title click is the one the cover dialog must restore.
        val themeColor = activity.window.statusBarColor
        view<TextView>(R.id.title).performClick()
        // Clicking the title on the simple screen turns the status bar to the accent colour.
        assertEquals(0xFF2196F3.toInt(), activity.window.statusBarColor)
        activity.onBackPressed()
        idle()
        nowPlaying("normal")
        view<View>(R.id.player_image).performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The file details of a file that isn't there.
        assertEquals("-", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button closes the dialog, and the status bar must return to the colour
        // recorded before.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(themeColor, activity.window.statusBarColor)
        // Swiping to the second cover plays the second song.
        view<ViewPager>(R.id.viewPager).currentItem = 1
        idle()
        assertEquals("Red", MusicPlayerRemote.currentSong!!.title)
        // A recreated Activity keeps the service: the title, covers and icon follow what plays.
        activity.recreate()
        idle()
        assertEquals("Red", view<TextView>(R.id.title).text.toString())
        assertEquals(1, view<ViewPager>(R.id.viewPager).currentItem)
        // createdFromResId shows the play/pause icon came from ic_pause, the icon shown while a
        // song plays.
        assertEquals(R.drawable.ic_pause, shadowOf(view<ImageView>(R.id.playPauseButton).drawable).createdFromResId)
    }

    @Test
    fun colorAndFlatScreensTakeTheCoverColour() {
        // Back while the cover's colour is still to be applied: the screen goes before the task runs.
        val image = (open("color") as ColorFragment).binding!!.image
        val looper = shadowOf(Looper.getMainLooper())
        // Runs main-looper tasks one at a time until the cover reaches the image view, sleeping
        // only while the looper is idle so background loading can post; at most 3000 rounds.
        repeat(3000) { if (image.drawable == null) if (looper.isIdle) Thread.sleep(10) else looper.runOneTask() }
        activity.onBackPressed()
        // Forces the pop to happen now, ahead of the colour task still queued on the looper.
        current().parentFragmentManager.executePendingTransactions()
        idle()
        val toolbar = (nowPlaying("color") as ColorFragment).binding!!.toolbar
        // The vibrant swatch wins over the larger muted one.
        waitFor { (toolbar.background as? ColorDrawable)?.color == VIBRANT }
        assertEquals(VIBRANT, activity.window.statusBarColor)
        // single asserts the toolbar has exactly one touchable, its navigation button, and
        // clicking it returns to the song list.
        toolbar.touchables.single().performClick()
        idle()
        assertTrue(current() is SongsFragment)
        val flat = nowPlaying("flat") as FlatPlayerFragment
        // The flat screen's gradient must start with the vibrant colour.
        waitFor { (flat.binding!!.colorGradientBackground.background as? ColorGradientDrawable)?.colors?.get(0) == VIBRANT }
    }

    companion object {
        const val MUTED = 0xFF587088.toInt()
        const val VIBRANT = 0xFFF84000.toInt()
    }
}
