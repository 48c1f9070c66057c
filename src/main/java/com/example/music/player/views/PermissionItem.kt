package com.example.music.player.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** One entry of the permissions screen; its layout supplies the content. */
class PermissionItem(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
