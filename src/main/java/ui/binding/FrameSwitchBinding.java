/*
 * Holds a frame root with a fragment container, a second frame, a divider and another view group.
 * An int tag records which layout produced the binding. getRoot reads that tag but returns the
 * same frame in every branch.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FrameSwitchBinding implements ViewBinding {
    // Identifies which layout this binding was created for; the root is a FrameLayout either way
    public final int type;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewGroup container;

    public FrameSwitchBinding(@NonNull FrameLayout frameLayout,
            @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout secondFrame,
            @NonNull View divider, @NonNull ViewGroup container, int type) {
        this.type = type;
        this.frameLayout = frameLayout;
        this.fragmentContainer = fragmentContainer;
        this.secondFrame = secondFrame;
        this.divider = divider;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Any type value, 0 or otherwise, yields frameLayout, so changing the tag never changes
        // which view is used as the root.
        switch (type) {
            case 0:
                return frameLayout;
            default:
                return frameLayout;
        }
    }
}
