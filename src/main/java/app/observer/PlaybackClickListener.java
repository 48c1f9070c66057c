/*
 * One View.OnClickListener class shared by three click targets, with id choosing both how owner is
 * cast and what the click does. Id 0 navigates up from a Toolbar, id 1 toggles playback through
 * MusicPlayerRemote and then notifies a FitPlaybackControlsFragment, and any other id applies the
 * status bar style to a SimplePlaybackControlsFragment's activity. Each id must be paired with an
 * owner of the matching type, or the cast throws ClassCastException.
 */
package app.observer;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.example.music.player.fragments.base.AbsPlayerFragmentKt;
import com.example.music.player.fragments.player.fit.FitPlaybackControlsFragment;
import com.example.music.player.fragments.player.simple.SimplePlaybackControlsFragment;
import com.example.music.player.helper.MusicPlayerRemote;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackClickListener implements View.OnClickListener {
    public final int id;
    public final Object owner;

    public PlaybackClickListener(Object owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:

                Toolbar toolbar = (Toolbar) this.owner;
                Intrinsics.checkNotNullParameter(toolbar, "$this_apply");
                // findNavController searches from the toolbar up through its parents for a
                // NavController and throws IllegalStateException if none is found.
                Navigation.findNavController(toolbar).navigateUp();
                return;

            case 1:

                FitPlaybackControlsFragment fitFragment = (FitPlaybackControlsFragment) this.owner;
                Intrinsics.checkNotNullParameter(fitFragment, "this$0");
                // The state is read before toggling: a click while playing pauses, otherwise it
                // resumes.
                if (MusicPlayerRemote.isPlaying()) {
                    MusicPlayerRemote.INSTANCE.pauseSong();
                } else {
                    MusicPlayerRemote.INSTANCE.resumePlaying();
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The fragment is told about the click only after the toggle has been requested,
                // and it receives the clicked view.
                fitFragment.onControlsClicked(view);
                return;

            default:

                SimplePlaybackControlsFragment simpleFragment = (SimplePlaybackControlsFragment) this.owner;
                Intrinsics.checkNotNullParameter(simpleFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment has been detached.
                FragmentActivity requireActivity = simpleFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AbsPlayerFragmentKt.applyStatusBarStyle(requireActivity);
                return;

        }
    }
}
