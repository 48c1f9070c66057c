/*
 * A LiveData observer that turns each emitted list of database SongEntity rows into Song models
 * with SongMapper and gives the new list to a SongListAdapter.
 */
package app.observer;

import androidx.lifecycle.Observer;

import com.example.music.player.db.SongEntity;
import com.example.music.player.model.Song;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import mapper.SongMapper;

import app.listeners.SongListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SongEntityListObserver implements Observer {
    public final SongListAdapter songAdapter;

    public SongEntityListObserver(SongListAdapter songAdapter) {
        this.songAdapter = songAdapter;
    }

    @Override
    public final void onChanged(Object value) {
        SongListAdapter songListAdapter = this.songAdapter;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(songListAdapter, "$songAdapter");
        Intrinsics.checkNotNullExpressionValue(list, "songEntities");
        Iterable<SongEntity> iterable = list;
        // collectionSizeOrDefault presizes the list to the source collection's size, or 10 when
        // the iterable has no known size; for example, 25 entities preallocate 25 slots.
        List<Song> songs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SongEntity songEntity : iterable) {
            // Order is kept one to one, so item i is the mapping of entity i; an empty emission
            // passes an empty list to setItems.
            songs.add(SongMapper.toSong(songEntity));
        }
        songListAdapter.setItems(songs);
    }
}
