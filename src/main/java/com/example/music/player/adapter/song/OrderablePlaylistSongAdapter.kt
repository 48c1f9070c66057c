package com.example.music.player.adapter.song

import app.listeners.SongAdapter
import com.example.music.player.helper.MusicPlayerRemote
import util.AlphaSwipeCallback

/**
 * The playing queue's rows; dragging a row moves that song in the queue.
 */
class OrderablePlaylistSongAdapter : SongAdapter(), AlphaSwipeCallback.OnItemMovedListener {

    override fun onItemMoved(from: Int, to: Int) {
        MusicPlayerRemote.moveSong(from, to)
        songs = MusicPlayerRemote.playingQueue.toList()
        notifyItemMoved(from, to)
    }
}
