package com.example.music.player.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/**
 * The incoming height spec is discarded, so any layout_height from the parent is overridden.
 */
class WidthFitSquareCardView(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {
    // Measure with the width spec for both dimensions so the card stays square.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
