/*
 * A LiveData observer that replaces the items of the stored SongAdapter with each emitted song
 * list, unfiltered.
 */
package app.observer;

import androidx.lifecycle.Observer;

import java.util.List;

import app.listeners.SongAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SongListObserver implements Observer {
    public final SongAdapter songAdapter;

    public SongListObserver(SongAdapter songAdapter) {
        this.songAdapter = songAdapter;
    }

    @Override
    public final void onChanged(Object value) {
        SongAdapter songAdapter = this.songAdapter;
        // Unchecked cast; a null emission throws at the not-null check instead of reaching the
        // adapter.
        List list = (List) value;
        Intrinsics.checkNotNullParameter(songAdapter, "$songAdapter");
        Intrinsics.checkNotNullExpressionValue(list, "songs");
        songAdapter.setItems(list);
    }
}
