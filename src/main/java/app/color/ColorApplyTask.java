package app.color;

import com.example.music.player.fragments.player.color.ColorFragment;

import palette.ColorInfo;

import databinding.ColorPlayerBinding;

import util.PaletteUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the palette's primary color to the color player's toolbar.
 */
public final class ColorApplyTask implements Runnable {
    public final ColorFragment color;
    public final ColorInfo info;
    public ColorApplyTask(ColorFragment color, ColorInfo info){
        this.color = color;
        this.info = info;
    }
    @Override
    public final void run() {
        ColorFragment colorFragment = this.color;
        ColorInfo colorInfo = this.info;
        Intrinsics.checkNotNullParameter(colorFragment, "this$0");
        Intrinsics.checkNotNullParameter(colorInfo, "$color");
        ColorPlayerBinding binding = colorFragment.binding;
        // Throws if the view binding was released before this task ran.
        Intrinsics.checkNotNull(binding);
        // requireActivity throws if the fragment is detached by the time this runs.
        PaletteUtils.applyColor(binding.toolbar, colorInfo.primaryColor, colorFragment.requireActivity());
    }
}
