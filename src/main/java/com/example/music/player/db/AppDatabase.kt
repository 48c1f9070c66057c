package com.example.music.player.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The played-songs history. The App holds the one instance.
 */
@Database(entities = [SongEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
}
