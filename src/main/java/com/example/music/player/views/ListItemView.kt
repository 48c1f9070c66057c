package com.example.music.player.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A list row; its layout supplies the content. */
class ListItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
