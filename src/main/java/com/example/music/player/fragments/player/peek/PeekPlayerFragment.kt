package com.example.music.player.fragments.player.peek

import app.listeners.FragmentClickListener
import com.example.music.player.R
import com.example.music.player.fragments.base.AbsMusicServiceFragment

/**
 * The peek now-playing screen: the title; a click opens the artist's songs.
 */
class PeekPlayerFragment : AbsMusicServiceFragment(R.layout.fragment_player_title) {

    override fun titleClickListener() = FragmentClickListener(this, 2)
}
