/*
 * Groups a coordinator root, two cards and a toolbar into one ViewBinding holder. The constructor
 * only stores the four views, and getRoot returns the coordinator.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class CardsToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Arguments are matched by position, and both cards share one type, so swapping firstCard and
     * secondCard still compiles but binds each field to the other card.
     */
    public CardsToolbarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
