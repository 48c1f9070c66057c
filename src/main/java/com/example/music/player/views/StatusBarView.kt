package com.example.music.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A plain view placed where a system bar is drawn. */
class StatusBarView(context: Context, attrs: AttributeSet?) : View(context, attrs)
