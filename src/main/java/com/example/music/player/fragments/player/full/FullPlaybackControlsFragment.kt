package com.example.music.player.fragments.player.full

import ui.listeners.FragmentClickListener
import com.example.music.player.R
import com.example.music.player.fragments.base.AbsMusicServiceFragment

/**
 * The full now-playing screen: the title; a click opens the playing queue.
 */
class FullPlaybackControlsFragment : AbsMusicServiceFragment(R.layout.fragment_player_title) {

    override fun titleClickListener() = FragmentClickListener(this, 0)
}
