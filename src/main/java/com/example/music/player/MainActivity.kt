/*
 * Hosts the navigation graph and binds to the music service, unbinding only when the activity
 * finishes. On a fresh start it publishes the app shortcuts on API 25 and later and handles the
 * launching intent; later intents arrive through onNewIntent. handleShortcut maps each shortcut
 * action to shuffling all songs, opening the last-added list or opening the history, then reports
 * that shortcut's use.
 */
package com.example.music.player

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.shortcuts.ShortcutUpdater
import com.example.music.player.fragments.other.DetailListFragment
import com.example.music.player.helper.MusicPlayerRemote
import com.example.music.player.repository.SongRepository
import shortcuttypes.PrimaryShortcutType
import shortcuttypes.SecondaryShortcutType
import shortcuttypes.TertiaryShortcutType
import vocsy.ads.ExitScreen

/**
 * The launcher screen: hosts the navigation graph, starting at the song list, and handles the app
 * shortcuts' intents.
 */
class MainActivity : AppCompatActivity() {

    /**
     * This is a getter, so it looks up the NavHostFragment on every access; it needs
     * setContentView to have run first.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        MusicPlayerRemote.bindToService(this)
        // A saved state means the activity is being recreated, so the launching intent has already
        // been handled and is not replayed.
        if (savedInstanceState == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) ShortcutUpdater(this).publishShortcuts()
            handleShortcut(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleShortcut(intent)
    }

    override fun onDestroy() {
        // A configuration change destroys the activity without finishing it, so the service
        // binding is kept across it.
        if (isFinishing) MusicPlayerRemote.unbindFromService(this)
        super.onDestroy()
    }

    private fun handleShortcut(intent: Intent) {
        // The when expression yields the shortcut id; any other action returns early, so no usage
        // is reported.
        val shortcutId = when (intent.action) {
            PrimaryShortcutType.ACTION -> {
                MusicPlayerRemote.openAndShuffleQueue(SongRepository.songs(this))
                PrimaryShortcutType.ID
            }
            SecondaryShortcutType.ACTION -> {
                DetailListFragment.open(navController, DetailListFragment.LAST_ADDED)
                SecondaryShortcutType.ID
            }
            TertiaryShortcutType.ACTION -> {
                DetailListFragment.open(navController, DetailListFragment.HISTORY)
                TertiaryShortcutType.ID
            }
            else -> return
        }
        // Usage is reported under the same API 25 bound used when publishing the shortcuts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) ShortcutUpdater.usageReporter.reportUsage(this, shortcutId)
    }

    /** Leaving the start screen asks first, on the exit screen. */
    override fun onBackPressed() {
        // On the songs list, back opens the exit screen instead of leaving; on any other
        // destination the default back handling runs.
        if (navController.currentDestination?.id == R.id.songsFragment) {
            startActivity(Intent(this, ExitScreen::class.java))
        } else {
            super.onBackPressed()
        }
    }
}
