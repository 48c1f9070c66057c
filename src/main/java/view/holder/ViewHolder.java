/*
 * Swipeable holder for an item view that looks up a fixed set of optional child views by id and
 * registers itself for clicks and long clicks on the item. Any field whose id is absent from the
 * inflated layout stays null, so callers must check for null before using it.
 */
package view.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.music.player.R;
import com.google.android.material.card.MaterialCardView;

import swipe.SwipeableViewHolder;

public class ViewHolder extends SwipeableViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView titleView;

    public TextView secondaryTextView;

    public TextView textView;

    public ImageView imageView;

    public TextView imageTextView;

    public MaterialCardView imageTextContainer;

    public MaterialCardView imageContainerCard;

    public FrameLayout imageContainer;

    public TextView timeView;

    public View dragView;

    public View paletteColorContainer;

    public View maskView;

    public View dummyView;

    public AppCompatImageView menuButton;

    public ViewHolder(final View itemView) {
        super(itemView);
        // findViewById returns null for ids missing from this layout, so one holder class can
        // serve layouts that contain only some of these views.
        titleView = itemView.findViewById(R.id.title);
        textView = itemView.findViewById(R.id.text);
        secondaryTextView = itemView.findViewById(R.id.text2);
        imageView = itemView.findViewById(R.id.image);
        timeView = itemView.findViewById(R.id.time);
        imageTextView = itemView.findViewById(R.id.imageText);
        imageTextContainer = itemView.findViewById(R.id.imageTextContainer);
        imageContainerCard = itemView.findViewById(R.id.imageContainerCard);
        imageContainer = itemView.findViewById(R.id.imageContainer);
        menuButton = itemView.findViewById(R.id.menu);
        dragView = itemView.findViewById(R.id.drag_view);
        paletteColorContainer = itemView.findViewById(R.id.paletteColorContainer);
        maskView = itemView.findViewById(R.id.mask);
        dummyView = itemView.findViewById(R.id.dummy_view);

        if (imageContainerCard != null) {
            // A transparent card background lets whatever sits behind the image container show
            // through.
            imageContainerCard.setCardBackgroundColor(Color.TRANSPARENT);
        }

        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public View getSwipeView() {
        return null;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long click unconsumed, so on release the view still delivers
        // an ordinary click.
        return false;
    }
}
