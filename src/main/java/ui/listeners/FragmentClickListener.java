/*
 * Shared click handler for two player fragments. Type 0 treats the fragment as a
 * FullPlaybackControlsFragment, and any other value treats it as a TinyPlayerFragment. Both
 * branches pass the fragment's host activity to AbsPlayerFragmentKt.openWithActivity.
 */
package ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.music.player.fragments.base.AbsMusicServiceFragment;
import com.example.music.player.fragments.base.AbsPlayerFragmentKt;
import com.example.music.player.fragments.player.full.FullPlaybackControlsFragment;
import com.example.music.player.fragments.player.tiny.TinyPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Tells onClick which fragment class to expect; it must match the fragment passed in, or the
     * cast in onClick fails.
     */
    public final int type;
    public final AbsMusicServiceFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FullPlaybackControlsFragment fullPlaybackControlsFragment = (FullPlaybackControlsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fullPlaybackControlsFragment, "this$0");
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so a click that arrives after detach fails here.
                FragmentActivity requireActivity = fullPlaybackControlsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                AbsPlayerFragmentKt.openWithActivity(requireActivity);
                return;
            default:
                // The default branch covers every type other than 0, not just 1, and each of them
                // expects a TinyPlayerFragment.
                TinyPlayerFragment tinyPlayerFragment = (TinyPlayerFragment) this.fragment;
                Intrinsics.checkNotNullParameter(tinyPlayerFragment, "this$0");
                FragmentActivity requireActivity2 = tinyPlayerFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                AbsPlayerFragmentKt.openWithActivity(requireActivity2);
                return;
        }
    }

    public FragmentClickListener(AbsMusicServiceFragment absMusicServiceFragment, int type) {
        this.type = type;
        this.fragment = absMusicServiceFragment;
    }
}
