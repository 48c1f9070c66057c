/*
 * Shows the service's playing queue in an OrderablePlaylistSongAdapter and attaches an
 * ItemTouchHelper built on AlphaSwipeCallback. The adapter is given a copy of the queue, so it
 * does not follow later queue changes by itself. The shuffle button therefore reloads the copy
 * after its listener has run. With no service connected the queue reads as empty.
 */
package com.example.music.player.fragments.other

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ControlClickListener
import app.observer.PlaybackClickListener
import com.example.music.player.R
import com.example.music.player.adapter.song.OrderablePlaylistSongAdapter
import com.example.music.player.helper.MusicPlayerRemote
import com.google.android.material.appbar.MaterialToolbar
import util.AlphaSwipeCallback

/**
 * The playing queue; rows reorder by drag.
 */
class PlayingQueueRVFragment : Fragment(R.layout.fragment_playing_queue) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener(PlaybackClickListener(toolbar, 0))
        val adapter = OrderablePlaylistSongAdapter()
        // toList gives the adapter its own list, separate from the service's mutable queue.
        adapter.setItems(MusicPlayerRemote.playingQueue.toList())
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        val shuffle = ControlClickListener(adapter, 0)
        // The rows follow the queue the service now plays.
        view.findViewById<View>(R.id.shuffleButton).setOnClickListener {
            shuffle.onClick(it)
            // Runs after shuffle.onClick so the new copy is taken from the queue that click
            // produced.
            adapter.setItems(MusicPlayerRemote.playingQueue.toList())
        }
        ItemTouchHelper(AlphaSwipeCallback(adapter)).attachToRecyclerView(recyclerView)
    }
}
