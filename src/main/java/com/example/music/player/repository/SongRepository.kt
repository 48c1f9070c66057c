package com.example.music.player.repository

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.util.MiscUtils
import com.example.music.player.model.Artist
import com.example.music.player.model.Song

/**
 * Reads songs from MediaStore with [MiscUtils.SONG_PROJECTION], and artists grouped from them.
 */
object SongRepository {

    fun songs(
        context: Context,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        sortOrder: String = MediaStore.Audio.Media.TITLE
    ): List<Song> {
        // A missing provider gives a null cursor, which reads as no songs.
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MiscUtils.SONG_PROJECTION, selection, selectionArgs, sortOrder
        ) ?: return emptyList()
        return cursor.use { generateSequence { if (it.moveToNext()) songFrom(it) else null }.toList() }
    }

    /** Songs of one artist or one album, by the MediaStore column and its id. */
    fun songsOf(context: Context, idColumn: String, id: Long): List<Song> =
        songs(context, "$idColumn=?", arrayOf(id.toString()))

    /** Newest files first. */
    fun lastAddedSongs(context: Context): List<Song> =
        songs(context, sortOrder = MediaStore.Audio.Media.DATE_MODIFIED + " DESC")

    fun artists(context: Context): List<Artist> =
        songs(context).groupBy { it.artistId }.map { (id, songs) -> Artist(id, songs[0].artistName, songs) }
            .sortedBy { it.name }

    // Column positions follow SONG_PROJECTION.
    private fun songFrom(cursor: Cursor) = Song(
        cursor.getLong(0),
        cursor.getString(1) ?: "",
        cursor.getInt(2),
        cursor.getInt(3),
        cursor.getLong(4),
        cursor.getString(5) ?: "",
        cursor.getLong(6),
        cursor.getLong(7),
        cursor.getString(8) ?: "",
        cursor.getLong(9),
        cursor.getString(10) ?: "",
        cursor.getString(11),
        cursor.getString(12)
    )
}
