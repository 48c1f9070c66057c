/*
 * A RecyclerView that pads its bottom by the navigation bar inset, applied through the insetter
 * library's applyInsetter DSL.
 */
package com.example.music.player.views.insets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import dev.chrisbanes.insetter.applyInsetter
import util.EdgeToEdge

class InsetsRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    init {
        // Checked once at construction, so the choice holds for the view's lifetime; padding is
        // skipped in the layout editor and whenever EdgeToEdge.isSupported() returns true.
        if (!isInEditMode && !EdgeToEdge.isSupported()) {
            applyInsetter {
                type(navigationBars = true) {
                    padding(bottom = true)
                }
            }
        }
    }
}
