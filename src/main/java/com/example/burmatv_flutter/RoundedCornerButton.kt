/*
 * Styles a button in code with a rounded background that darkens while pressed, and white text.
 */
package com.example.burmatv_flutter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.Button

class RoundedCornerButton(context: Context, attrs: AttributeSet?) : Button(context, attrs) {
    init {
        background = GradientDrawable().apply {
            // 8 dp in pixels; on a density-2.0 screen this is 16 px.
            cornerRadius = 8 * resources.displayMetrics.density
            // Color state lists take the first set that matches, and the empty set matches any
            // state, so it must stay last.
            color = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                intArrayOf(Color.rgb(40, 90, 80), Color.rgb(66, 148, 131)))
        }
        setTextColor(Color.WHITE)
    }
}
