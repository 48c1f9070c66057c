package util;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards item moves to the listener as from and to values, read by calling I() on each holder.
 */
public final class AlphaSwipeCallback extends androidx.recyclerview.widget.l_2.d_2 {
    public final OnItemMovedListener listener;

    public interface OnItemMovedListener {
        void onItemMoved(int from, int to);
    }

    @Override // androidx.recyclerview.widget.l_2.d_2
    public final void g(Canvas canvas, RecyclerView recyclerView, RecyclerView.b0_2 holder, float dX, float dY, int actionState, boolean z) {
        // Fade the item out while it is being swiped.
        if (actionState == 1) {
            // Example: width 1000 and dX of -250 give alpha 0.75. abs makes left and right swipes
            // fade the same way.
            holder.k.setAlpha(1.0f - (Math.abs(dX) / recyclerView.getWidth()));
        }
        // Called for every action state after any alpha change, so default drawing still happens.
        super.g(canvas, recyclerView, holder, dX, dY, actionState, z);
    }

    @Override // androidx.recyclerview.widget.l_2.d_2
    public final void e() {
    }

    @Override // androidx.recyclerview.widget.l_2.d_2
    public final void h(RecyclerView.b0_2 holder, RecyclerView.b0_2 target) {
        this.listener.onItemMoved(holder.I(), target.I());
    }

    @Override // androidx.recyclerview.widget.l_2.d_2
    public final void i() {
    }

    public AlphaSwipeCallback(OnItemMovedListener onItemMovedListener) {
        this.listener = onItemMovedListener;
    }
}
