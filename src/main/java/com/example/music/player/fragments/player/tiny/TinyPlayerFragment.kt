package com.example.music.player.fragments.player.tiny

import ui.listeners.FragmentClickListener
import com.example.music.player.R
import com.example.music.player.fragments.base.AbsMusicServiceFragment

/**
 * The tiny now-playing screen: the title; a click opens the playing queue.
 */
class TinyPlayerFragment : AbsMusicServiceFragment(R.layout.fragment_player_title) {

    override fun titleClickListener() = FragmentClickListener(this, 1)
}
