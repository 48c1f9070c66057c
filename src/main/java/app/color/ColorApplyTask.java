/*
 * Runnable that tints a ColorFragment's toolbar with the primary color of a ColorInfo through
 * PaletteUtils, using the fragment's activity.
 */
package app.color;

import com.example.music.player.fragments.player.color.ColorFragment;

import palette.ColorInfo;

import databinding.ColorPlayerBinding;

import util.PaletteUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ColorApplyTask implements Runnable {
    public final ColorFragment fragment;
    public final ColorInfo info;
    public ColorApplyTask(ColorFragment fragment, ColorInfo info){
        this.fragment = fragment;
        this.info = info;
    }
    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(info, "$color");
        ColorPlayerBinding binding = fragment.binding;
        // The fragment's view binding must still exist when the runnable runs; a null binding
        // throws here.
        Intrinsics.checkNotNull(binding);
        PaletteUtils.applyColor(binding.toolbar, info.primaryColor, fragment.requireActivity());
    }
}
