/*
 * Sets up process-wide state when the application is created: the static app context, the shared
 * preferences that PreferenceUtil reads, the default night mode, and activity lifecycle callbacks
 * that report to a ServiceConnector.
 */
package com.example.music.player

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.analytics.LifecycleCallbacks
import app.analytics.ServiceConnector
import com.example.music.player.db.AppDatabase
import com.example.music.player.fragments.settings.ThemeSettingsFragment
import prefs.PreferenceUtil

class App : Application() {

    /** The played-songs history. One history row is written per song start, on the caller's thread. */
    val database: AppDatabase by lazy {
        // The database is built on first access; allowMainThreadQueries lets Room queries run on
        // the main thread without throwing.
        Room.databaseBuilder(this, AppDatabase::class.java, "music.db").allowMainThreadQueries().build()
    }

    override fun onCreate() {
        super.onCreate()
        // appContext stays null until this line runs.
        appContext = this
        PreferenceUtil.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Only the first element of the pair that nightModes returns is used.
        AppCompatDelegate.setDefaultNightMode(ThemeSettingsFragment.nightModes(this).first)
        registerActivityLifecycleCallbacks(LifecycleCallbacks(ServiceConnector()))
    }

    companion object {
        @JvmField
        var appContext: Context? = null
    }
}
