/*
 * Binds the play/pause button and a ViewPager of cover pages built from the playing queue, opened
 * at the playing position. The page change listener receives this fragment as its PagePresenter.
 * onPositionSelected plays the song at a page index unless that song is already playing.
 * animateControl shrinks a view to 80% and scales it back.
 */
package com.example.music.player.fragments.player.normal

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.listeners.ControlClickListener
import app.listeners.MiscClickListener
import app.pager.transform.ParallaxImageTransformer
import app.view.helpers.PageChangeListener
import com.example.music.player.R
import com.example.music.player.adapter.album.AlbumCoverPagerAdapter
import com.example.music.player.fragments.base.AbsMusicServiceFragment
import com.example.music.player.helper.MusicPlayerRemote
import pages.PagePresenter
import ui.binding.PlayerControlsBinding

/**
 * The normal now-playing screen: the queue's covers, the title (a click opens the album) and the
 * playback controls. Swiping to another cover plays that song.
 */
class PlayerPlaybackControlsFragment : AbsMusicServiceFragment(R.layout.fragment_player_normal), PagePresenter {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PlayerControlsBinding.bind(view)
        binding.playPauseButton.setOnClickListener(MiscClickListener(this, 1))
        showPlayState(binding.playPauseButton)
        view.findViewById<ViewPager>(R.id.viewPager).apply {
            // The adapter gets the queue as it stands now; with no service connected it is an
            // empty list.
            adapter = AlbumCoverPagerAdapter(childFragmentManager, MusicPlayerRemote.playingQueue)
            // Reads -1 when no service is connected.
            currentItem = MusicPlayerRemote.position
            setPageTransformer(false, ParallaxImageTransformer())
            addOnPageChangeListener(PageChangeListener(this@PlayerPlaybackControlsFragment))
        }
    }

    override fun titleClickListener() = ControlClickListener(this, 1)

    override fun onPositionSelected(position: Int) {
        // Selecting the page of the song already playing does not restart it.
        if (position != MusicPlayerRemote.position) MusicPlayerRemote.playSongAt(position)
    }

    /** A short pulse on the pressed control. */
    fun animateControl(view: View) {
        // Starts at 80% size and returns to full size over 200 ms.
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        view.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }
}
