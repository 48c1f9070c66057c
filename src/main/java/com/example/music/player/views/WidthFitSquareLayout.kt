package com.example.music.player.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class WidthFitSquareLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, -1) {
    // Measure with the width spec for both dimensions so the layout stays square.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height constraint is never consulted; only the width spec drives
        // measurement.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
