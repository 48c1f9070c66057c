package util;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards item moves to the listener as from and to values, read by calling getAdapterPosition()
 * on each holder.
 */
public final class AlphaSwipeCallback extends ItemTouchHelper.Callback {
    public final OnItemMovedListener listener;

    public interface OnItemMovedListener {
        void onItemMoved(int from, int to);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder, float dX, float dY, int actionState, boolean z) {
        // Fade the item out while it is being swiped.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Example: width 1000 and dX of -250 give alpha 0.75. abs makes left and right swipes
            // fade the same way.
            holder.itemView.setAlpha(1.0f - (Math.abs(dX) / recyclerView.getWidth()));
        }
        // Called for every action state after any alpha change, so default drawing still happens.
        super.onChildDraw(canvas, recyclerView, holder, dX, dY, actionState, z);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        this.listener.onItemMoved(holder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    // A swipe only fades the row: it never completes, however far or fast, so the row springs back.
    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final float getSwipeThreshold(RecyclerView.ViewHolder holder) {
        return Float.MAX_VALUE;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final float getSwipeEscapeVelocity(float defaultValue) {
        return Float.MAX_VALUE;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        holder.itemView.setAlpha(1.0f);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
    }

    public AlphaSwipeCallback(OnItemMovedListener onItemMovedListener) {
        this.listener = onItemMovedListener;
    }
}
