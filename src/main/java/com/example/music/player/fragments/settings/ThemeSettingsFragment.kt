package com.example.music.player.fragments.settings

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import app.observer.ThemeSettingsListener
import com.example.music.player.R
import prefs.PreferenceUtil

/**
 * The theme settings: light or dark theme, accent colour, coloured app shortcuts and the
 * now-playing screen. A change is stored, then the activity is recreated with it.
 */
class ThemeSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_theme, rootKey)
        for (i in 0 until preferenceScreen.preferenceCount) {
            val preference = preferenceScreen.getPreference(i)
            preference.onPreferenceChangeListener = ThemeSettingsListener(this, preference)
            if (preference is ListPreference) preference.summary = preference.entry
        }
    }

    /** Stores [newValue] on [preference] and shows it in the summary. */
    fun updateThemePreference(preference: Preference, newValue: Any?) {
        when (preference) {
            is ListPreference -> {
                preference.value = newValue as String
                preference.summary = preference.entry
            }
            is TwoStatePreference -> preference.isChecked = newValue as Boolean
        }
    }

    fun applyThemeChanges() {
        val (mode, newNight) = nightModes(requireContext().applicationContext)
        // setDefaultNightMode recreates the activity itself when it turns light or dark.
        val recreate = newNight == night(requireActivity())
        AppCompatDelegate.setDefaultNightMode(mode)
        if (recreate) requireActivity().recreate()
    }

    companion object {
        private fun night(context: Context) = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        /** The stored general_theme as AppCompat's default night mode, and whether it is light or dark in [app]. */
        fun nightModes(app: Context) = when (PreferenceUtil.sharedPreferences.getString("general_theme", "auto")) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO to Configuration.UI_MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES to Configuration.UI_MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to night(app)
        }
    }
}
