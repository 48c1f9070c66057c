/*
 * Describes one row of the played_songs table: a copy of a song's columns plus the time it last
 * started playing. The song id is the primary key, so there is at most one row per song. The
 * secondary constructor builds a row from a Song and a play time.
 */
package com.example.music.player.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.music.player.model.Song

/**
 * A played song in the history: the song's columns and when it last started playing.
 */
@Entity(tableName = "played_songs")
data class SongEntity(
    @PrimaryKey val id: Long,
    val title: String,
    @ColumnInfo(name = "track_number") val trackNumber: Int,
    val year: Int,
    val duration: Long,
    val data: String,
    @ColumnInfo(name = "date_modified") val dateModified: Long,
    @ColumnInfo(name = "album_id") val albumId: Long,
    @ColumnInfo(name = "album_name") val albumName: String,
    @ColumnInfo(name = "artist_id") val artistId: Long,
    @ColumnInfo(name = "artist_name") val artistName: String,
    val composer: String?,
    @ColumnInfo(name = "album_artist") val albumArtist: String?,
    @ColumnInfo(name = "time_played") val timePlayed: Long
) {
    /**
     * Fields are passed in the primary constructor's order; composer and albumArtist may be null.
     */
    constructor(song: Song, timePlayed: Long) : this(
        song.id, song.title, song.trackNumber, song.year, song.duration, song.data, song.dateModified,
        song.albumId, song.albumName, song.artistId, song.artistName, song.composer, song.albumArtist, timePlayed
    )
}
