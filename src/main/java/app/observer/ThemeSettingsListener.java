/*
 * One class fills two unrelated roles, and which interface method is called sets the meaning of
 * owner and preference. As a preference change listener, owner is a ThemeSettingsFragment and
 * preference the Preference being edited: the new value is applied, a timestamp and a configured
 * flag are written to private shared preferences, launcher shortcuts are refreshed on API 25 and
 * up, and the fragment applies the theme. As a LiveData observer, owner is a SongAdapter and
 * preference a DetailListFragment whose empty view follows the list.
 */
package app.observer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import com.example.music.player.fragments.other.DetailListFragment;
import com.example.music.player.fragments.settings.ThemeSettingsFragment;

import ui.binding.RecyclerScreenBinding;

import java.util.List;

import app.listeners.SongAdapter;
import app.shortcuts.ShortcutUpdater;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettingsListener implements Observer, Preference.OnPreferenceChangeListener {
    public final Object owner;
    /**
     * Holds a Preference in the change listener role and a DetailListFragment in the observer
     * role.
     */
    public final Object preference;

    public ThemeSettingsListener(Object owner, Object preference) {
        this.owner = owner;
        this.preference = preference;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Valid only when constructed with a ThemeSettingsFragment; the observer pairing would
        // throw ClassCastException here.
        ThemeSettingsFragment themeSettingsFragment = (ThemeSettingsFragment) this.owner;
        Preference preference2 = (Preference) this.preference;
        Intrinsics.checkNotNullParameter(themeSettingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(preference2, "$it");
        Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 0>");
        // The stored Preference is updated, not the callback's argument, which is only checked for
        // null.
        themeSettingsFragment.updateThemePreference(preference2, newValue);
        Context requireContext = themeSettingsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        SharedPreferences sharedPreferences = requireContext.getSharedPreferences("[[example_app-theme-helper]]", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ODE_PRIVATE\n            )");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "prefs(mContext).edit()");
        // values_changed gets the current time in milliseconds; commit writes synchronously,
        // unlike apply, so both values are stored before shortcuts and theme are refreshed.
        edit.putLong("values_changed", System.currentTimeMillis()).putBoolean("is_configured", true).commit();
        // Dynamic launcher shortcuts exist from API 25 (N_MR1), so older devices skip the refresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            Context requireContext2 = themeSettingsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            new ShortcutUpdater(requireContext2).updateShortcuts();
        }
        themeSettingsFragment.applyThemeChanges();
        // Returning true lets the preference store newValue itself.
        return true;
    }

    @Override
    public final void onChanged(Object value) {
        // Valid only when constructed with a SongAdapter and a DetailListFragment; the listener
        // pairing would throw ClassCastException here.
        SongAdapter songAdapter = (SongAdapter) this.owner;
        DetailListFragment detailListFragment = (DetailListFragment) this.preference;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(songAdapter, "$songAdapter");
        Intrinsics.checkNotNullParameter(detailListFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        songAdapter.setItems(list);
        RecyclerScreenBinding recyclerScreenBinding = detailListFragment.binding;
        // Throws if the fragment's binding is null, so the adapter has already been updated when
        // that happens.
        Intrinsics.checkNotNull(recyclerScreenBinding);
        View view = recyclerScreenBinding.emptyLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.empty");
        // The empty layout shows only for an empty list.
        view.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
