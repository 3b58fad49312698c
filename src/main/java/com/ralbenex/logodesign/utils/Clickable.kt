/*
 * Adapts a View.OnClickListener into a ClickableSpan that forwards taps on the spanned text and
 * draws that text in one fixed color with no underline.
 */
package com.ralbenex.logodesign.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class Clickable : ClickableSpan, View.OnClickListener {
    private val mListener: View.OnClickListener
    private var mColor = 1

    constructor(colorStr: String, listener: View.OnClickListener) : super() {
        mListener = listener
        // Color.parseColor throws on a string it cannot parse, so construction fails rather than
        // keeping the initial value of 1.
        mColor = Color.parseColor(colorStr)
    }

    constructor(color : Int, listener : View.OnClickListener) : super() {
        mListener = listener;
        mColor = color;
    }
    override fun onClick(widget: View) {
        mListener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = mColor;
        ds.isUnderlineText = false;
    }
}
