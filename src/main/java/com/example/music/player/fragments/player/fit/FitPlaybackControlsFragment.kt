/*
 * Shows one play/pause ImageView, whose icon comes from playStateIcon() when the view is created.
 * The button is also passed to showPlayState. Its click listener gets this fragment, and
 * onControlsClicked re-reads playStateIcon() onto the view it is given.
 */
package com.example.music.player.fragments.player.fit

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.observer.PlaybackClickListener
import com.example.music.player.R
import com.example.music.player.fragments.base.AbsMusicServiceFragment

/**
 * The fit now-playing screen: one play/pause button.
 */
class FitPlaybackControlsFragment : AbsMusicServiceFragment(R.layout.fragment_player_fit) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.playPauseButton).apply {
            setImageResource(playStateIcon())
            showPlayState(this)
            setOnClickListener(PlaybackClickListener(this@FitPlaybackControlsFragment, 1))
        }
    }

    /** Shows the new play state on the pressed button. */
    fun onControlsClicked(view: View) {
        (view as ImageView).setImageResource(playStateIcon())
    }
}
