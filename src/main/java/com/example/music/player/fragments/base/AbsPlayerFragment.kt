/*
 * Provides navigation and status bar helpers for the player screens. openNowPlaying chooses the
 * now-playing destination from a preference. Two helpers open the playing song's album or artist
 * list and do nothing when no song is current; openWithActivity opens the queue. The last two set
 * the status bar to the accent colour or back to the theme's colour.
 */
package com.example.music.player.fragments.base

import android.app.Activity
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.example.music.player.R
import com.example.music.player.fragments.other.DetailListFragment
import com.example.music.player.helper.MusicPlayerRemote
import prefs.PreferenceUtil
import theme.ThemeColors

/** The now-playing screen for each value of the `now_playing_screen` preference. */
private val PLAYER_SCREENS = mapOf(
    "normal" to R.id.player_normal,
    "fit" to R.id.player_fit,
    "simple" to R.id.player_simple,
    "full" to R.id.player_full,
    "tiny" to R.id.player_tiny,
    "color" to R.id.player_color,
    "peek" to R.id.player_peek,
    "circle" to R.id.player_circle,
    "flat" to R.id.player_flat
)

fun openNowPlaying(navController: NavController) {
    // The key's default is "normal" when the preference has never been set.
    val screen = PreferenceUtil.sharedPreferences.getString("now_playing_screen", "normal")
    // An unknown value falls back to the normal screen; for example, "wave" maps to player_normal.
    navController.navigate(PLAYER_SCREENS[screen] ?: R.id.player_normal)
}

/**
 * Finds the controller of the nav_host_fragment view, which must be in the activity's layout.
 */
private fun navController(activity: FragmentActivity) = Navigation.findNavController(activity, R.id.nav_host_fragment)

/** The playing song's album. */
fun navigateFromPlaybackControls(activity: FragmentActivity) {
    val song = MusicPlayerRemote.currentSong ?: return
    DetailListFragment.open(navController(activity), DetailListFragment.ALBUM_SONGS, song.albumId)
}

/** The playing song's artist. */
fun navigateFromPeekPlayer(activity: FragmentActivity) {
    val song = MusicPlayerRemote.currentSong ?: return
    DetailListFragment.open(navController(activity), DetailListFragment.ARTIST_SONGS, song.artistId)
}

/** The playing queue. */
fun openWithActivity(activity: FragmentActivity) {
    navController(activity).navigate(R.id.playingQueueFragment)
}

/** Paints the status bar in the accent colour. */
fun applyStatusBarStyle(activity: Activity) {
    // This changes only the window's status bar colour; resetStatusBar undoes it.
    activity.window.statusBarColor = ThemeColors.accentColor(activity)
}

/** Puts back the theme's status bar colour. */
fun resetStatusBar(activity: Activity) {
    // The attribute is resolved from the activity's theme; index 0 is statusBarColor, and black is
    // used when the theme has none.
    val attrs = activity.obtainStyledAttributes(intArrayOf(android.R.attr.statusBarColor))
    activity.window.statusBarColor = attrs.getColor(0, Color.BLACK)
    // recycle releases the TypedArray, which must not be read afterwards.
    attrs.recycle()
}
