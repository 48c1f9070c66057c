package com.example.music.player.helper

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.example.music.player.model.Song
import com.example.music.player.service.MusicService

/**
 * The screens' handle on [MusicService], reached through a bound service connection. A queue
 * opened before the service is connected opens once it is; other calls do nothing until then.
 */
object MusicPlayerRemote {

    @JvmField
    var musicService: MusicService? = null
    private var pendingQueue: ((MusicService) -> Unit)? = null
    private var boundApplication: Context? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            musicService = (binder as? MusicService.MusicBinder)?.service
            musicService?.let { service -> pendingQueue?.invoke(service) }
            pendingQueue = null
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            musicService = null
        }
    }

    /**
     * Binds through the application, once per process, so a recreated Activity keeps the playing
     * service and its remote.
     */
    fun bindToService(context: Context) {
        if (boundApplication === context.applicationContext) return
        boundApplication = context.applicationContext
        musicService = null
        pendingQueue = null
        context.applicationContext.bindService(Intent(context, MusicService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun unbindFromService(context: Context) {
        context.applicationContext.unbindService(connection)
        boundApplication = null
        musicService = null
    }

    @JvmStatic
    fun isPlaying(): Boolean = musicService?.playback?.isPlaying == true

    @JvmStatic
    fun openQueue(songs: List<Song>, startPosition: Int, startPlaying: Boolean) {
        val open = { service: MusicService -> service.openQueue(songs, startPosition, startPlaying) }
        musicService?.let(open) ?: run { pendingQueue = open }
    }

    /** The same songs in a random order, played from the first. */
    @JvmStatic
    fun openAndShuffleQueue(songs: List<Song>) {
        openQueue(songs.shuffled(), 0, true)
    }

    fun pauseSong() {
        musicService?.pause()
    }

    fun resumePlaying() {
        musicService?.play()
    }

    fun playSongAt(position: Int) {
        musicService?.playSongAt(position)
    }

    fun seekTo(millis: Int) {
        musicService?.seek(millis)
    }

    fun moveSong(from: Int, to: Int) {
        musicService?.moveSong(from, to)
    }

    val songDuration: Int
        get() = musicService?.songDuration ?: 0

    val position: Int
        get() = musicService?.position ?: -1

    val currentSong: Song?
        get() = musicService?.currentSong

    val playingQueue: List<Song>
        get() = musicService?.playingQueue ?: emptyList()
}
