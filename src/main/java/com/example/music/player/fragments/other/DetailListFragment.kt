/*
 * Shows one list chosen by the integer kind in the arguments, titled from TITLES by that same
 * kind. Artists and songs are read from SongRepository once, when the view is created, and wrapped
 * in a MutableLiveData. The history list comes from the history DAO's live data instead. open()
 * writes the kind and item id into the bundle that onViewCreated reads back. binding is kept only
 * between onViewCreated and onDestroyView.
 */
package com.example.music.player.fragments.other

import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ArtistAdapter
import app.listeners.SongAdapter
import app.listeners.SongListAdapter
import app.observer.ArtistListObserver
import app.observer.ObservedListDispatcher
import app.observer.PlaybackClickListener
import app.observer.SongEntityListObserver
import app.observer.SongListObserver
import app.observer.ThemeSettingsListener
import com.example.music.player.App
import com.example.music.player.R
import com.example.music.player.repository.SongRepository
import ui.binding.RecyclerScreenBinding

/**
 * One list per argument: artists, an artist's songs, the last added songs, an album's songs (with
 * the empty view) or the played-songs history.
 */
class DetailListFragment : Fragment(R.layout.fragment_recycler_screen) {

    @JvmField
    var binding: RecyclerScreenBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = RecyclerScreenBinding.bind(view).also { this.binding = it }
        val context = requireContext()
        // requireArguments throws when the fragment has no arguments; open() always supplies both
        // keys.
        val kind = requireArguments().getInt(KIND)
        val itemId = requireArguments().getLong(ITEM_ID)
        // kind must lie in 0..4, or this index throws; TITLES is ordered by the constant values.
        binding.toolbar.setTitle(TITLES[kind])
        binding.toolbar.setNavigationOnClickListener(PlaybackClickListener(binding.toolbar, 0))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The view's lifecycle, not the fragment's, so each observer is dropped when the view is
        // destroyed.
        val owner = viewLifecycleOwner
        when (kind) {
            ARTISTS -> ArtistAdapter().also {
                binding.recyclerView.adapter = it
                // The LiveData holds the one list read here, so later MediaStore changes do not
                // reach the adapter.
                MutableLiveData(SongRepository.artists(context)).observe(owner, ArtistListObserver(it))
            }
            HISTORY -> SongListAdapter().also {
                binding.recyclerView.adapter = it
                (context.applicationContext as App).database.historyDao().historySongs()
                    .observe(owner, SongEntityListObserver(it))
            }
            else -> SongAdapter().also {
                binding.recyclerView.adapter = it
                // LAST_ADDED and any other kind fall to lastAddedSongs, and itemId is read only
                // for artist and album songs; e.g. ARTIST_SONGS with 42 queries ARTIST_ID=? with
                // "42".
                val songs = when (kind) {
                    ARTIST_SONGS -> SongRepository.songsOf(context, MediaStore.Audio.AudioColumns.ARTIST_ID, itemId)
                    ALBUM_SONGS -> SongRepository.songsOf(context, MediaStore.Audio.AudioColumns.ALBUM_ID, itemId)
                    else -> SongRepository.lastAddedSongs(context)
                }
                val observer = when (kind) {
                    ARTIST_SONGS -> ObservedListDispatcher(it, 0)
                    ALBUM_SONGS -> ThemeSettingsListener(it, this)
                    else -> SongListObserver(it)
                }
                MutableLiveData(songs).observe(owner, observer)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARTISTS = 0
        const val ARTIST_SONGS = 1
        const val LAST_ADDED = 2
        const val ALBUM_SONGS = 3
        const val HISTORY = 4

        private const val KIND = "kind"
        private const val ITEM_ID = "item_id"
        /**
         * Kept in the order of the kind constants, ARTISTS at 0 to HISTORY at 4.
         */
        private val TITLES = intArrayOf(R.string.artists, R.string.songs, R.string.last_added, R.string.album, R.string.history)

        /** Opens the list of [kind]; [itemId] is the artist or album id for their songs. */
        @JvmStatic
        @JvmOverloads
        fun open(navController: NavController, kind: Int, itemId: Long = -1) {
            // Kinds that need no id get the default -1, which onViewCreated ignores for them.
            navController.navigate(R.id.detailListFragment, bundleOf(KIND to kind, ITEM_ID to itemId))
        }
    }
}
