/*
 * One Observer class serves two song-list sources, with kind choosing how target is cast and what
 * it updates. Kind 0 hands each list as is to a SongAdapter; any other kind updates the adapter of
 * a SongsFragment. That adapter may be null, and the emission is then dropped.
 */
package app.observer;

import androidx.lifecycle.Observer;

import com.example.music.player.fragments.songs.SongsFragment;

import java.util.List;

import kotlin.collections.EmptyList;

import app.listeners.SongAdapter;
import app.listeners.SongListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObservedListDispatcher implements Observer {
    // 0: songs of a detail list, otherwise: songs of the songs fragment
    public final int kind;
    public final Object target;

    public ObservedListDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // A kind that does not match the target's real type fails here with
                // ClassCastException.
                SongAdapter songAdapter = (SongAdapter) this.target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(songAdapter, "$songAdapter");
                Intrinsics.checkNotNullExpressionValue(list, "songs");
                songAdapter.setItems(list);
                return;
            default:
                SongsFragment songsFragment = (SongsFragment) this.target;
                List list2 = (List) value;
                Intrinsics.checkNotNullParameter(songsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                // Both paths end in setItems: a non-empty list is passed on as is, an empty one is
                // replaced by Kotlin's shared EmptyList singleton.
                if (!list2.isEmpty()) {
                    SongListAdapter songListAdapter = songsFragment.adapter;
                    // With no adapter on the fragment yet, the list is dropped and is not kept for
                    // later.
                    if (songListAdapter != null) {
                        songListAdapter.setItems(list2);
                        return;
                    }
                    return;
                }
                SongListAdapter songListAdapter2 = songsFragment.adapter;
                if (songListAdapter2 != null) {
                    songListAdapter2.setItems(EmptyList.INSTANCE);
                    return;
                }
                return;
        }
    }
}
