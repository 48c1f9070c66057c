package com.example.music.player.model

/**
 * One audio file as MediaStore lists it: the 13 columns of `MiscUtils.SONG_PROJECTION`, in that
 * order. [data] is the file path.
 */
data class Song(
    val id: Long,
    val title: String,
    val trackNumber: Int,
    val year: Int,
    val duration: Long,
    val data: String,
    val dateModified: Long,
    val albumId: Long,
    val albumName: String,
    val artistId: Long,
    val artistName: String,
    val composer: String?,
    val albumArtist: String?
)
