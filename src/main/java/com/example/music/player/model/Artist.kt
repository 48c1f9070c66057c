package com.example.music.player.model

/**
 * An artist with the songs credited to it, grouped from the song list.
 */
data class Artist(val id: Long, val name: String, val songs: List<Song>)
