/*
 * Wraps a container view group with an inner container, a content view and an untyped content
 * object. The type flag picks which layout class getRoot casts the container to.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    // 0 when the root is a CoordinatorLayout, otherwise a FrameLayout
    public final int type;
    @NonNull
    public final ViewGroup container;
    public final Object content;
    @NonNull
    public final ViewGroup innerContainer;
    @NonNull
    public final View contentView;

    public ContainerBinding(@NonNull ViewGroup container, Object content, @NonNull View contentView,
            @NonNull ViewGroup innerContainer, int type) {
        this.type = type;
        this.container = container;
        this.content = content;
        this.contentView = contentView;
        this.innerContainer = innerContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The cast compares the stored flag with the real container class on every call, so a
        // mismatch shows up here as ClassCastException, not in the constructor; for example, type
        // 2 with a CoordinatorLayout container fails on the FrameLayout cast.
        switch (type) {
            case 0:
                return (CoordinatorLayout) container;
            default:
                return (FrameLayout) container;
        }
    }
}
