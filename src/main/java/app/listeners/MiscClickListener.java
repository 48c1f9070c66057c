/*
 * Click listener with three actions chosen by kind. Kind 0 opens a song adapter's songs as the
 * queue from the start, 1 toggles play and pause and animates the clicked control, and any other
 * kind opens a share chooser from an ExitScreen that recommends the app. Each branch casts owner
 * to the type it expects, so owner and kind must be created as a pair.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.music.player.R;
import com.example.music.player.fragments.player.normal.PlayerPlaybackControlsFragment;
import com.example.music.player.helper.MusicPlayerRemote;

import java.util.Objects;

import vocsy.ads.ExitScreen;

import kotlin.jvm.internal.Intrinsics;

public final class MiscClickListener implements View.OnClickListener {

    public final int kind;

    public final Object owner;

    public MiscClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
            switch (this.kind){
                case 0: {
                    AdapterFocus adapterFocus = (SongAdapter) owner;
                    Intrinsics.checkNotNullParameter(adapterFocus, "this$0");
                    // Index 0 starts playback at the first song in the adapter's list.
                    MusicPlayerRemote.openQueue(adapterFocus.songs, 0, true);
                    return;
                }
                case 1: {
                    PlayerPlaybackControlsFragment playerPlaybackControlsFragment = (PlayerPlaybackControlsFragment) owner;
                    Intrinsics.checkNotNullParameter(playerPlaybackControlsFragment, "this$0");
                    // The current state is checked first, so one button serves for both pausing
                    // and resuming.
                    if (MusicPlayerRemote.isPlaying()) {
                        MusicPlayerRemote.INSTANCE.pauseSong();
                    } else {
                        MusicPlayerRemote.INSTANCE.resumePlaying();
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    playerPlaybackControlsFragment.animateControl(view);
                    return;
                }
                default:  {
                    ExitScreen exitScreen = (ExitScreen) owner;
                    Objects.requireNonNull(exitScreen);
                    // Any exception while building or launching the share intent is caught and
                    // ignored, so a failed share leaves the screen as it was.
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, exitScreen.getString(R.string.app_name));
                        // The text carries a store listing link built from this app's package
                        // name.
                        intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + exitScreen.getPackageName() + "\n\n");
                        exitScreen.startActivity(Intent.createChooser(intent, "choose one"));
                    } catch (Exception unused) {
                    }
                }

            }
    }
}
