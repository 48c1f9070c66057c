/*
 * Checks playback through the real MusicService under Robolectric's shadow media player. start
 * hands songs to TestMediaProvider and gives each data path a 180-second media entry. It records
 * each new shadow player through the create listener and binds the app to a service built by a
 * ServiceController, so a test can destroy it later. Tests act through buttons, the navigation
 * graph, MusicPlayerRemote and the AudioManager focus listener. They check the shadow player's
 * state, volume and position, the toasts shown, and the played_songs table read by history.
 * Because player is replaced on each create, every check looks at the most recently created
 * MediaPlayer.
 */
package com.example.music.player

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import org.robolectric.RuntimeEnvironment
import com.example.music.player.helper.MusicPlayerRemote
import com.example.music.player.model.Song
import com.example.music.player.service.MusicService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import prefs.PreferenceUtil
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    /**
     * Cast to App to reach its database for history.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Set by the create listener; reading it before any MediaPlayer exists throws.
     */
    private lateinit var player: ShadowMediaPlayer
    private lateinit var activity: Activity
    private lateinit var services: ServiceController<MusicService>
    private val service get() = MusicPlayerRemote.musicService!!
    private val playing get() = MusicPlayerRemote.isPlaying()

    private fun idle() = ShadowLooper.idleMainLooper()

    /** The app started with [songs] in MediaStore, each file preparable; "play all" clicked if [play]. */
    private fun start(vararg songs: Song, play: Boolean = true) {
        TestMediaProvider.install(*songs)
        songs.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.data), MediaInfo(180_000, 0)) }
        // Each new MediaPlayer overwrites player, so it tracks the latest one the service made.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        // bindService for MusicService returns this instance's binder, so the Activity and the
        // tests share the service the controller owns.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            Robolectric.buildService(MusicService::class.java).create().also { services = it }.get().onBind(Intent()))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        if (play) click(R.id.playAllButton)
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun open(screen: Int) {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(screen)
        idle()
    }

    /**
     * Reads titles in row order straight from the database; generateSequence stops at the first
     * null, when moveToNext runs out, and use closes the cursor.
     */
    private fun history() = app.database.query("SELECT title FROM played_songs", null)
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun playAllPlaysTheFirstSongAndRecordsIt() {
        start(song(1, "Blue"), song(2, "Amber"))
        // The queue follows the listed order, which puts Amber ahead of Blue even though Blue was
        // passed first.
        assertEquals(listOf("Amber", "Blue"), MusicPlayerRemote.playingQueue.map { it.title })
        assertEquals("Amber", MusicPlayerRemote.currentSong!!.title)
        assertEquals(true, playing)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertEquals(DataSource.toDataSource("/music/Amber.mp3"), player.dataSource)
        assertEquals(listOf("Amber"), history())
        // The queue plays on when a song ends, and stops after the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertEquals("Blue", MusicPlayerRemote.currentSong!!.title)
        assertEquals(true, playing)
        assertEquals(listOf("Amber", "Blue"), history().sorted())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertEquals(false, playing)
        assertEquals(false, service.playState.value)
    }

    @Test
    fun emptyListShowsTheEmptyPlaylistToast() {
        start()
        assertEquals("Playlist is empty", ShadowToast.getTextOfLatestToast())
        assertEquals(false, playing)
        assertEquals(null, MusicPlayerRemote.currentSong)
    }

    @Test
    fun unpreparableFileShowsTheUnplayableToast() {
        val bad = song(1, "Bad")
        // The registered IOException is thrown when this file is set as the data source, so it can
        // never be prepared.
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad.data), IOException())
        start(bad, song(2, "Late"))
        assertEquals("Couldn't play this song.", ShadowToast.getTextOfLatestToast())
        assertEquals(false, playing)
        // A file whose preparing fails with a player error is unplayable too.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/Late.mp3"), MediaInfo(1000, -1))
        MusicPlayerRemote.playSongAt(1)
        player.invokeErrorListener(1, 0)
        idle()
        // One toast per failed song, so two in all, and neither song was recorded as played.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(false, playing)
        assertEquals(emptyList<String>(), history())
    }

    @Test
    fun playPauseTogglesOnTheNowPlayingScreens() {
        start(song(1, "Blue"))
        open(R.id.player_normal)
        click(R.id.playPauseButton)
        assertEquals(false, playing)
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.state)
        assertEquals(false, service.playState.value)
        click(R.id.playPauseButton)
        assertEquals(true, playing)
        assertEquals(true, service.playState.value)
        // The fit screen must toggle the same way through its own play/pause button.
        open(R.id.player_fit)
        click(R.id.playPauseButton)
        assertEquals(false, playing)
        click(R.id.playPauseButton)
        assertEquals(true, playing)
    }

    @Test
    fun circleSliderSeeksThePlayingSong() {
        start(song(1, "Blue"))
        open(R.id.player_circle)
        val slider = activity.findViewById<View>(R.id.progressSlider)
        // A tap at the slider's centre seeks to 90,000 ms, half of 180,000, and the time text
        // reads 01:30 / 03:00.
        val y = slider.height / 2f
        val x = slider.width / 2f
        val t = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
        idle()
        assertEquals(90_000, player.currentPositionRaw)
        assertEquals("01:30 / 03:00", activity.findViewById<TextView>(R.id.time).text.toString())
    }

    @Test
    fun audioFocusChangesPauseResumeAndDuck() {
        start(song(1, "Blue"), song(2, "Cyan"))
        val audio = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // The listener the service passed with its last focus request; calling it directly acts as
        // the system would.
        val focus = audio.lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        // Ducking lowers the volume to 0.2 but keeps playing.
        assertEquals(0.2f, player.leftVolume, 0f)
        assertEquals(true, playing)
        // A transient loss pauses and remembers it; the gain resumes at full volume.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertEquals(false, playing)
        assertEquals(false, service.playState.value)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(true, playing)
        assertEquals(true, service.playState.value)
        assertEquals(1f, player.leftVolume, 0f)
        // A gain after the user paused does not resume.
        MusicPlayerRemote.pauseSong()
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(false, playing)
        // A loss pauses, and is not undone by a gain, unless manage_audio_focus is on.
        MusicPlayerRemote.resumePlaying()
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertEquals(false, playing)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(false, playing)
        MusicPlayerRemote.resumePlaying()
        // With manage_audio_focus on, a permanent loss no longer pauses playback.
        PreferenceUtil.sharedPreferences.edit().putBoolean("manage_audio_focus", true).commit()
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertEquals(true, playing)
        // Without focus a song does not start, nor enter the history.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED)
        MusicPlayerRemote.playSongAt(1)
        idle()
        assertEquals(false, playing)
        // Only Blue was recorded, since Cyan never started.
        assertEquals(listOf("Blue"), history())
        // The service's end gives back the player and the focus.
        services.destroy()
        assertEquals(ShadowMediaPlayer.State.END, player.state)
        assertEquals(focus, audio.lastAbandonedAudioFocusListener)
    }
}
