/*
 * Click listener shared by two owner types and chosen by kind. Kind 0 treats the owner as a
 * playlist song adapter and starts a shuffled queue of its songs. Any other kind treats the owner
 * as the playback controls fragment and navigates from its activity. Because the owner is stored
 * as Object, a kind paired with the wrong owner type throws ClassCastException on click.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.music.player.adapter.song.OrderablePlaylistSongAdapter;
import com.example.music.player.fragments.base.AbsPlayerFragmentKt;
import com.example.music.player.fragments.player.normal.PlayerPlaybackControlsFragment;
import com.example.music.player.helper.MusicPlayerRemote;

import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public ControlClickListener(Object owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0: {
                AdapterFocus adapterFocus = (OrderablePlaylistSongAdapter) owner;
                Intrinsics.checkNotNullParameter(adapterFocus, "this$0");
                MusicPlayerRemote.openAndShuffleQueue(adapterFocus.songs);
                return;
            }
            default: {
                PlayerPlaybackControlsFragment playerPlaybackControlsFragment = (PlayerPlaybackControlsFragment) owner;
                Intrinsics.checkNotNullParameter(playerPlaybackControlsFragment, "this$0");
                // requireActivity throws if the fragment is not attached when the click arrives.
                FragmentActivity activity = playerPlaybackControlsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                AbsPlayerFragmentKt.navigateFromPlaybackControls(activity);
            }
        }
    }
}
