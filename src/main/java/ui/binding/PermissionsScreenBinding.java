/*
 * Serves two different layouts through one class. One constructor takes a RelativeLayout root with
 * a baseline-grid text, three permission items, a divider and a button. The other takes a
 * ConstraintLayout root with a fragment container, a toolbar, three text views and a status bar
 * view. Each constructor sets the type flag, and getRoot uses it to cast the shared root field
 * back to the class that constructor received. Fields use common supertypes such as View,
 * ViewGroup and TextView so both sets of views fit.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.example.music.player.views.BaselineGridTextView;
import com.example.music.player.views.PermissionItem;
import com.example.music.player.views.StatusBarView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class PermissionsScreenBinding implements ViewBinding {
    // 0 when the root is a RelativeLayout, otherwise a ConstraintLayout
    public final int type;
    @NonNull
    public final ViewGroup rootLayout;
    @NonNull
    public final View gridText;
    @NonNull
    public final ViewGroup firstItem;
    @NonNull
    public final View secondItem;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View thirdItem;

    /**
     * Sets type 0 and stores the MaterialButton as actionText, which fits because MaterialButton
     * is a TextView subclass.
     */
    public PermissionsScreenBinding(@NonNull RelativeLayout rootLayout,
            @NonNull BaselineGridTextView gridText, @NonNull PermissionItem firstItem,
            @NonNull PermissionItem secondItem, @NonNull View divider,
            @NonNull MaterialButton actionText, @NonNull PermissionItem thirdItem) {
        this.type = 0;
        this.rootLayout = rootLayout;
        this.gridText = gridText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.divider = divider;
        this.actionText = actionText;
        this.thirdItem = thirdItem;
    }

    /**
     * Sets type 1. Here firstItem is a toolbar, divider and actionText are text views, and
     * thirdItem is a status bar, so the field names follow the first layout's roles, not these
     * views.
     */
    public PermissionsScreenBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView gridText, @NonNull MaterialToolbar firstItem,
            @NonNull MaterialTextView secondItem, @NonNull StatusBarView thirdItem,
            @NonNull MaterialTextView divider, @NonNull MaterialTextView actionText) {
        this.type = 1;
        this.rootLayout = rootLayout;
        this.gridText = gridText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.divider = divider;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                return (RelativeLayout) rootLayout;
            default:
                return (ConstraintLayout) rootLayout;
        }
    }
}
