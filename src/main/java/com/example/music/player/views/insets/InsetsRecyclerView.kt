package com.example.music.player.views.insets

import android.content.Context
import android.util.AttributeSet
import androidx.activity.k_2
import androidx.recyclerview.widget.RecyclerView
import util.EdgeToEdge
import yb.e_2
import yb.f_2

class InsetsRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    init {
        // Skipped in the layout editor and whenever EdgeToEdge.isSupported() returns true; the
        // view is then left untouched here.
        if (!isInEditMode && !EdgeToEdge.isSupported()) {
            // The trailing numbers are default-argument masks of the called methods.
            k_2.a(this) {
                f_2.a(this, false, {
                    e_2.b(this, false, true, false, 95)
                }, 253)
            }
        }
    }
}
