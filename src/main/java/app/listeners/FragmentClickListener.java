/*
 * Click listener whose kind picks both the owner's type and the action. Kind 0 shuffles and plays
 * a song adapter's songs, 1 triggers back on a ColorFragment's activity, 2 navigates away from a
 * peek player, and any other value finishes the affinity of an ExitScreen. Each branch casts
 * owner, so owner and kind must match.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.music.player.fragments.base.AbsPlayerFragmentKt;
import com.example.music.player.fragments.player.color.ColorFragment;
import com.example.music.player.fragments.player.peek.PeekPlayerFragment;
import com.example.music.player.helper.MusicPlayerRemote;

import vocsy.ads.ExitScreen;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public FragmentClickListener(Object owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0: {
                AdapterFocus adapterFocus = (SongAdapter) owner;
                Intrinsics.checkNotNullParameter(adapterFocus, "this$0");
                MusicPlayerRemote.openAndShuffleQueue(adapterFocus.songs);
                return;
            }
            case 1: {
                ColorFragment colorFragment = (ColorFragment) owner;
                Intrinsics.checkNotNullParameter(colorFragment, "this$0");
                // Routes through the activity's back handling, so whatever the activity does on
                // back applies here too.
                colorFragment.requireActivity().onBackPressed();
                return;
            }
            case 2: {
                PeekPlayerFragment peekPlayerFragment = (PeekPlayerFragment) owner;
                Intrinsics.checkNotNullParameter(peekPlayerFragment, "this$0");
                FragmentActivity activity = peekPlayerFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                AbsPlayerFragmentKt.navigateFromPeekPlayer(activity);
                return;
            }
            // Any kind other than 0, 1 or 2 lands here and treats the owner as an ExitScreen.
            default:  {
                ExitScreen exitScreen = (ExitScreen) owner;
                exitScreen.finishAffinity();
            }
        }
    }
}
