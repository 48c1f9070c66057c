/*
 * The start screen lists every song sorted by title. adapter is kept in the field from
 * onViewCreated until onDestroyView. The play-all and shuffle buttons get listeners built around
 * that adapter. The toolbar menu opens the now-playing screen, the playing queue, settings, or
 * DetailListFragment with one of three kinds. The song list is read once and given to an
 * ObservedListDispatcher that holds this fragment, not the adapter.
 */
package com.example.music.player.fragments.songs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.FragmentClickListener
import app.listeners.MiscClickListener
import app.listeners.SongListAdapter
import app.observer.ObservedListDispatcher
import com.example.music.player.R
import com.example.music.player.fragments.base.openNowPlaying
import com.example.music.player.fragments.other.DetailListFragment
import com.example.music.player.repository.SongRepository
import com.google.android.material.appbar.MaterialToolbar

/**
 * The start screen: every song, with "play all" and "shuffle", and a menu to the other screens.
 */
class SongsFragment : Fragment(R.layout.fragment_songs) {

    @JvmField
    var adapter: SongListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = SongListAdapter().also { this.adapter = it }
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.playAllButton).setOnClickListener(MiscClickListener(adapter, 0))
        view.findViewById<View>(R.id.shuffleButton).setOnClickListener(FragmentClickListener(adapter, 0))
        view.findViewById<MaterialToolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            val navController = NavHostFragment.findNavController(this)
            when (item.itemId) {
                R.id.action_now_playing -> openNowPlaying(navController)
                R.id.action_playing_queue -> navController.navigate(R.id.playingQueueFragment)
                // No item id is passed, so the default -1 goes along; these three kinds do not
                // read it.
                R.id.action_artists -> DetailListFragment.open(navController, DetailListFragment.ARTISTS)
                R.id.action_last_added -> DetailListFragment.open(navController, DetailListFragment.LAST_ADDED)
                R.id.action_history -> DetailListFragment.open(navController, DetailListFragment.HISTORY)
                R.id.action_settings -> navController.navigate(R.id.themeSettingsFragment)
            }
            // Every menu click counts as handled, including ids not matched above.
            true
        }
        // Uses songs()'s default title sort; the LiveData holds this one read, so later MediaStore
        // changes are not shown.
        MutableLiveData(SongRepository.songs(requireContext())).observe(viewLifecycleOwner, ObservedListDispatcher(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the field no longer points at an adapter whose view is gone.
        adapter = null
    }
}
