/*
 * Holds a card root and a ListItemView. getRoot returns the card, so callers add the card to a
 * parent and read the row through listItem.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.music.player.views.ListItemView;
import com.google.android.material.card.MaterialCardView;

public final class ListItemCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final ListItemView listItem;
    public ListItemCardBinding(@NonNull MaterialCardView rootCard, @NonNull ListItemView itemView,
            @NonNull ListItemView listItem) {
        this.rootCard = rootCard;
        this.listItem = listItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The card, not the inner ListItemView, is the view to attach to a parent.
        return rootCard;
    }
}
