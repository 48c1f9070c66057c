/*
 * Holds a card and a text view in one object so callers reach both through a single reference.
 * getRoot returns the card, not the text view.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final AppCompatTextView textView;
    /**
     * Only stores the two views; nothing here checks that the text view sits inside the card.
     */
    public CardTextBinding(@NonNull MaterialCardView rootCard, @NonNull AppCompatTextView textView) {
        this.rootCard = rootCard;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }
}
