/*
 * Makes an AppCompatTextView shrink its text uniformly to fit its bounds, using TextViewCompat's
 * autosize API. The constructor reads an optional aftv_enable attribute and records the min and
 * max autosize bounds the view already reports from its style. It then turns autosizing on or off.
 * Each later enable reuses those recorded bounds; where a bound was -1 it falls back to 1 sp or
 * the current text size.
 */
package com.ralbenex.logodesign.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.ralbenex.logodesign.R
import com.ralbenex.logodesign.utils.SizeUtils

open class AutoFitTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Min and max bounds recorded once in init; -1 is treated as unset, and autoSize then picks a
     * fallback.
     */
    private var defaultMinAutoSize = -1
    private var defaultMAxAutoSize = -1

    init {
        var autoSizeEnabled = true
        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.AutoFitTextView)
            // Autosizing stays on when aftv_enable is absent.
            autoSizeEnabled = array.getBoolean(R.styleable.AutoFitTextView_aftv_enable, true)
            array.recycle()
        }
        // Recorded before setAutoSizeEnabled runs, so every later re-enable starts from these
        // values whatever the view reports at that time.
        defaultMinAutoSize = minTextSize
        defaultMAxAutoSize = maxTextSize
        setAutoSizeEnabled(autoSizeEnabled)
    }

    val minTextSize: Int
        get() = TextViewCompat.getAutoSizeMinTextSize(this)
    val maxTextSize: Int
        get() = TextViewCompat.getAutoSizeMaxTextSize(this)
    val stepGranularity: Int
        get() = TextViewCompat.getAutoSizeStepGranularity(this)

    /**
     * Disabling sets the type to NONE; enabling reapplies the uniform configuration built by
     * autoSize.
     */
    fun setAutoSizeEnabled(autoSizeEnabled: Boolean) {
        if (autoSizeEnabled) {
            autoSize()
        } else {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
        }
    }

    private fun autoSize() {
        // Bounds are in pixels, as TextViewCompat reports them; the fallbacks are 1 sp and the
        // current text size.
        val minSize = if (-1 != defaultMinAutoSize) {
            defaultMinAutoSize
        } else SizeUtils.sp2px(context, 1f)
        val maxSize = if (-1 != defaultMAxAutoSize) {
            defaultMAxAutoSize
        } else textSize.toInt()
        // The uniform configuration requires max > min
        if (minSize >= maxSize) return
        // Example: with no bounds, a 48 px text size and 1 sp = 3 px, the result is min 3, max 48,
        // step 3. If the text size is 1 sp or less, the guard above returns and autosizing is
        // never configured.
        var stepSize = stepGranularity
        // With no granularity configured, the size is stepped by 1 sp.
        if (stepSize == -1) {
            stepSize = SizeUtils.sp2px(context, 1f)
        }
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            minSize,
            maxSize,
            stepSize,
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    /**
     * Reports true only when the type is uniform; after disabling, or when autoSize returned
     * early, it is false.
     */
    val isAutoSizeEnabled: Boolean
        get() = TextViewCompat.getAutoSizeTextType(this) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
}
