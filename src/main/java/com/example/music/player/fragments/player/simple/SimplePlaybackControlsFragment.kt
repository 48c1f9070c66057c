package com.example.music.player.fragments.player.simple

import app.observer.PlaybackClickListener
import com.example.music.player.R
import com.example.music.player.fragments.base.AbsMusicServiceFragment

/**
 * The simple now-playing screen: the title; a click paints the status bar in the accent colour.
 */
class SimplePlaybackControlsFragment : AbsMusicServiceFragment(R.layout.fragment_player_title) {

    override fun titleClickListener() = PlaybackClickListener(this, 2)
}
