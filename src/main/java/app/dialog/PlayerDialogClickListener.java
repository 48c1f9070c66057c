/*
 * A dialog click handler that calls resetStatusBar on the activity hosting the stored album cover
 * fragment; which button was pressed is ignored.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.example.music.player.adapter.album.AlbumCoverPagerAdapter;
import com.example.music.player.fragments.base.AbsPlayerFragmentKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerDialogClickListener implements DialogInterface.OnClickListener {
    public final AlbumCoverPagerAdapter.AlbumCoverFragment fragment;

    public PlayerDialogClickListener(AlbumCoverPagerAdapter.AlbumCoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so a
        // late click fails rather than being skipped.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        AbsPlayerFragmentKt.resetStatusBar(requireActivity);
    }
}
