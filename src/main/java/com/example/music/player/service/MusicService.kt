package com.example.music.player.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import async.Completion
import com.example.music.player.App
import com.example.music.player.db.SongEntity
import com.example.music.player.model.Song
import playback.Playback
import player.listener.MusicPlayer
import player.listener.PlaylistEmptyToast
import player.listener.UnplayableFileToast

/**
 * Holds the playing queue and its position and plays it through [MusicPlayer]. Each song that
 * starts playing is recorded in the played-songs history.
 */
class MusicService : Service(), Playback.PlaybackCallbacks {

    private val handler = Handler(Looper.getMainLooper())
    lateinit var playback: MusicPlayer
        private set

    var playingQueue: MutableList<Song> = ArrayList()
        private set
    var position = -1
        private set
    private var prepared = false

    /** Whether the player is playing; the now-playing screens show it. */
    val playState = MutableLiveData(false)

    val currentSong: Song?
        get() = playingQueue.getOrNull(position)

    val songDuration: Int
        get() = if (prepared) playback.duration() else currentSong?.duration?.toInt() ?: 0

    inner class MusicBinder : Binder() {
        val service: MusicService
            get() = this@MusicService
    }

    override fun onCreate() {
        super.onCreate()
        playback = MusicPlayer(this, this)
    }

    override fun onBind(intent: Intent): IBinder = MusicBinder()

    fun openQueue(songs: List<Song>, startPosition: Int, startPlaying: Boolean) {
        if (songs.isEmpty()) {
            handler.post(PlaylistEmptyToast(this))
            return
        }
        playingQueue = ArrayList(songs)
        position = startPosition
        prepared = false
        if (startPlaying) playSongAt(startPosition)
    }

    fun playSongAt(newPosition: Int) {
        position = newPosition
        prepared = false
        val song = playingQueue[newPosition]
        playback.setDataSource(song.data, Completion { ok ->
            if (ok == true) {
                prepared = true
                if (play()) (application as App).database.historyDao().insertSongInHistory(SongEntity(song, System.currentTimeMillis()))
            } else {
                handler.post(UnplayableFileToast(this))
            }
        })
    }

    /** Whether the prepared song started (audio focus granted). */
    fun play(): Boolean = prepared && playback.start().also { if (it) onPlayStateChanged() }

    fun pause() {
        playback.pause()
        onPlayStateChanged()
    }

    fun seek(millis: Int) {
        if (prepared) playback.seek(millis)
    }

    /** Moves a queue item, keeping the playing song's position pointing at it. */
    fun moveSong(from: Int, to: Int) {
        playingQueue.add(to, playingQueue.removeAt(from))
        position = when (position) {
            from -> to
            in to until from -> position + 1
            in (from + 1)..to -> position - 1
            else -> position
        }
    }

    override fun onPlayStateChanged() {
        playState.value = playback.isPlaying
    }

    /** A finished song hands over to the next one of the queue; after the last, playing stops. */
    override fun onTrackEnded() {
        if (position + 1 < playingQueue.size) playSongAt(position + 1) else onPlayStateChanged()
    }

    override fun onDestroy() {
        playback.release()
        super.onDestroy()
    }
}
