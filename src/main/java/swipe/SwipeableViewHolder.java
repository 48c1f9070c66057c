package swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that may offer a view to swipe. Rows handle their own clicks; the base does nothing
 * on a click.
 */
public abstract class SwipeableViewHolder extends RecyclerView.ViewHolder {
    public SwipeableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract View getSwipeView();

    public void onClick(View v) {
    }
}
