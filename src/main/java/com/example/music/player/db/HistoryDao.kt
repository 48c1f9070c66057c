package com.example.music.player.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HistoryDao {

    /** A song played again replaces its row, so it moves to the top of the history. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSongInHistory(song: SongEntity)

    @Query("SELECT * FROM played_songs ORDER BY time_played DESC")
    fun historySongs(): LiveData<List<SongEntity>>
}
