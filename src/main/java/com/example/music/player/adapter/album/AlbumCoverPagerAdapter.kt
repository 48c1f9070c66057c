/*
 * Gives a pager one AlbumCoverFragment per song, passing only the page position as an argument.
 * Each fragment looks up its song in MusicPlayerRemote.playingQueue at that position, not in the
 * adapter's list, loads the album art through Glide, and shows the song's audio details in a
 * dialog on long press. Only the visible page is resumed.
 */
package com.example.music.player.adapter.album

import android.content.ContentUris
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.dialog.PlayerDialogClickListener
import app.listeners.SongAdapter
import app.util.MiscUtils
import com.bumptech.glide.Glide
import com.example.music.player.R
import com.example.music.player.helper.MusicPlayerRemote
import com.example.music.player.model.Song
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * One album cover page per song of the queue.
 */
class AlbumCoverPagerAdapter(fragmentManager: FragmentManager, private val songs: List<Song>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = songs.size

    /**
     * The fragment's only argument is its position; the song is resolved later, when the view is
     * created.
     */
    override fun getItem(position: Int): Fragment = AlbumCoverFragment().apply { arguments = bundleOf(POSITION to position) }

    /**
     * The cover of one queue song; a long press shows the song's file details.
     */
    class AlbumCoverFragment : Fragment(R.layout.fragment_album_cover) {

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // getOrNull gives null for a position outside the queue, for example 5 in a three-song
            // queue, and the page is then left with no art and no listener.
            val song = MusicPlayerRemote.playingQueue.getOrNull(requireArguments().getInt(POSITION)) ?: return
            val image = view.findViewById<ImageView>(R.id.player_image)
            Glide.with(this).load(ContentUris.withAppendedId(SongAdapter.ALBUM_ART_URI, song.albumId))
                .placeholder(R.drawable.default_album_art)
                .error(R.drawable.default_album_art)
                .into(image)
            // The song captured here is the one found when the view was created.
            image.setOnLongClickListener {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(song.title)
                    .setMessage(MiscUtils.formatAudioInfo(song))
                    .setPositiveButton(android.R.string.ok, PlayerDialogClickListener(this))
                    .show()
                // Returning true marks the long press as handled.
                true
            }
        }
    }

    companion object {
        private const val POSITION = "position"
    }
}
