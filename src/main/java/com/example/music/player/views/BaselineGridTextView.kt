package com.example.music.player.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** A text view of the permissions screen. */
class BaselineGridTextView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs)
