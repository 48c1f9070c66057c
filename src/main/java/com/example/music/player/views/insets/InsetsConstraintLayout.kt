package com.example.music.player.views.insets

import android.content.Context
import android.util.AttributeSet
import androidx.activity.k_2
import androidx.constraintlayout.widget.ConstraintLayout
import util.EdgeToEdge
import yb.e_2
import yb.f_2

class InsetsConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    init {
        // Inset handling is set up only at runtime, never in the editor preview, and only when
        // EdgeToEdge.isSupported() is false.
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
