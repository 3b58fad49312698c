/*
 * A text view that turns plain XML color attributes into state-dependent colors. Selected and
 * pressed colors are merged with the default text color and the default compound-drawable tint
 * into single ColorStateLists in the constructor. Pressing dims the view's alpha. Selecting can
 * swap the top drawable through a StateListDrawable that onMeasure installs while measuring.
 * onMeasure also resizes the compound drawables to the configured width and height, keeping the
 * aspect ratio when only one of them is given, and the setXDrawable helpers reset the top-image
 * wrapper first.
 */
package com.ralbenex.logodesign.customview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.ralbenex.logodesign.R

/**
 * @desc : 具有特殊效果的TextView
 */
@SuppressLint("AppCompatCustomView")
open class SuperTextView : AutoFitTextView {
    /**
     * States (state_selected, state_pressed) that have their own drawable tint. The list is filled
     * in the constructor, and while it is empty drawableStateChanged leaves the tint alone.
     */
    private val drawableTintState by lazy { ArrayList<Int>() }

    //是否按下变淡动画
    private var isPressedAnim = true

    /**
     * Target size in pixels for compound drawables, where 0 means not set. With both values set
     * every drawable gets exactly that size; with only one set, the other follows the drawable's
     * aspect ratio.
     */
    private var drawableWidth = 0
    private var drawableHeight = 0


    /**
     * Tint that was present before the custom colors were merged in; drawableStateChanged checks
     * it for null.
     */
    private var drawableDefaultTint: ColorStateList? = null
    /**
     * Merged tint from synthesisColor, or the default tint object itself when no select or pressed
     * tint was given.
     */
    private var drawableTint: ColorStateList? = null

    /**
     * Image shown on top while selected. When it is non-null, onMeasure wraps the current top
     * drawable in topCompat.
     */
    private var drawableSelectTopCompat: Drawable? = null
    private var topCompat: StateListDrawable? = null

    // 初始
    private var defaultAlpha = 0f


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null) {
            // TypeArray components : array of resources
            val array: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.SuperTextView)
            // Missing size attributes give 0, which onMeasure treats as unset.
            drawableWidth = array.getDimensionPixelSize(R.styleable.SuperTextView_drawableWidth, 0)
            drawableHeight = array.getDimensionPixelSize(R.styleable.SuperTextView_drawableHeight, 0)

            val drawableSelectTint: ColorStateList? =
                array.getColorStateList(R.styleable.SuperTextView_drawableSelectTint)
            val drawablePressedTint: ColorStateList? =
                array.getColorStateList(R.styleable.SuperTextView_drawablePressedColor)
            //兼容老版本
            drawableDefaultTint = TextViewCompat.getCompoundDrawableTintList(this)
            val textSelectColor: ColorStateList? =
                array.getColorStateList(R.styleable.SuperTextView_textSelectColor)
            val textPressedColor: ColorStateList? =
                array.getColorStateList(R.styleable.SuperTextView_textPressedColor)
            // Read after the super constructor has applied the XML attributes, so it holds the
            // view's current text colors.
            val textDefaultColor: ColorStateList = textColors


            isPressedAnim = array.getBoolean(R.styleable.SuperTextView_pressedAnim, true)
            val result: ColorStateList? =
                synthesisColor(drawableDefaultTint, drawableSelectTint, drawablePressedTint)

            // synthesisColor returns its default argument unchanged when neither extra color is
            // given, so this identity check skips reapplying the same list.
            if (result != null && result !== drawableDefaultTint) {
                TextViewCompat.setCompoundDrawableTintList(this, result)
            }

            val resultText =
                synthesisColor(textDefaultColor, textSelectColor, textPressedColor)
            if (resultText != null && resultText !== textDefaultColor) {
                setTextColor(resultText)
            }

            this.drawableTint = result
            if (drawableSelectTint != null) {
                drawableTintState.add(android.R.attr.state_selected)
            }
            if (drawablePressedTint != null) {
                drawableTintState.add(android.R.attr.state_pressed)
            }
            //默认状态
            isSelected = array.getBoolean(R.styleable.SuperTextView_selected, false)

            //top的图片select 状态变化
            drawableSelectTopCompat = array.getDrawable(R.styleable.SuperTextView_drawableSelectTopCompat)
            // The state list holds only the selected entry here; onMeasure appends the unselected
            // fallback once the real top drawable is known.
            if (drawableSelectTopCompat != null) {
                topCompat = StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), drawableSelectTopCompat)
                }
            }

            // Recycled after the last read; the array must not be used afterwards.
            array.recycle()
        }
        //初始状态不透明
        defaultAlpha = 1f
    }

    /**
     * Builds a ColorStateList from the defaultColor of each argument, in the order selected,
     * pressed, then the empty state set. The first matching entry wins, so a view that is both
     * selected and pressed takes the selected color, and the empty set, which matches any state,
     * has to stay last. Example: select red, pressed blue and default black give states
     * [[selected],[pressed],[]] with colors [red, blue, black]. Any per-state colors inside the
     * given lists are dropped.
     */
    private fun synthesisColor(
        defaultColor: ColorStateList?,
        selectColor: ColorStateList?,
        pressedColor: ColorStateList?
    ): ColorStateList? {
        // Nothing to merge, so the same object is returned, which callers detect with !==.
        if (selectColor == null && pressedColor == null) {
            return defaultColor
        }

        val empty = IntArray(0)
        val stateList: MutableList<IntArray> = ArrayList()
        val colorList: MutableList<Int> = ArrayList()
        if (selectColor != null) {
            stateList.add(intArrayOf(android.R.attr.state_selected))
            colorList.add(selectColor.defaultColor)
        }
        if (pressedColor != null) {
            stateList.add(intArrayOf(android.R.attr.state_pressed))
            colorList.add(pressedColor.defaultColor)
        }
        // Without a default color, no entry matches a view that is neither selected nor pressed.
        if (defaultColor != null) {
            stateList.add(empty)
            colorList.add(defaultColor.defaultColor)
        }
        // Copies the lists into the array types that the ColorStateList constructor takes.
        val states = Array(stateList.size) {
            intArrayOf()
        }
        for (i in stateList.indices) {
            states[i] = stateList[i]
        }
        val colors = IntArray(colorList.size)
        for (i in colors.indices) {
            colors[i] = colorList[i]
        }
        return ColorStateList(states, colors)
    }

    /**
     * Dims to 80% of the alpha seen at press time and restores that value on release, e.g. 1.0
     * becomes 0.8, then 1.0 again. An unpress of a view that was not pressed leaves the alpha.
     */
    override fun setPressed(pressed: Boolean) {
        if (isPressedAnim) {
            if (pressed) {
                defaultAlpha = alpha
                alpha = defaultAlpha * 0.8f
            } else if (isPressed) {
                alpha = defaultAlpha
            }
        }
        super.setPressed(pressed)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * 修改图片宽高
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The whole pass, including installing the selected top image, runs only when a size
        // attribute was given.
        if (drawableWidth > 0 || drawableHeight > 0) {
            val drawables = compoundDrawables
            // compoundDrawables is ordered left, top, right, bottom, so index 1 is the top
            // drawable.
            if (drawableSelectTopCompat != null && drawables.size >= 2) { // top 的特殊效果
                // This identity check stops later measures from adding the wrapper to itself. On
                // the first pass the current top image becomes topCompat's fallback for every
                // non-selected state.
                if (drawables[1] !== topCompat) {
                    topCompat?.addState(intArrayOf(), drawables[1])
                    drawables[1] = topCompat
                }
            }
            var isModify = false
            for (drawableItem in drawables) {
                if (drawableItem != null) {
                    val intrinsicWidth = drawableItem.intrinsicWidth
                    val intrinsicHeight = drawableItem.intrinsicHeight
                    // With both sizes given, bounds are fixed and the aspect ratio is ignored.
                    if (drawableWidth > 0 && drawableHeight > 0) {
                        drawableItem.setBounds(0, 0, drawableWidth, drawableHeight)
                    } else if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                        // Example: a height of 48 on a 100x50 intrinsic image gives width
                        // 48*100/50 = 96.
                        if (drawableWidth <= 0) { //未给宽度，则按照高度缩放实际比例进行适配
                            drawableItem.setBounds(
                                0, 0,
                                (drawableHeight.toFloat() * intrinsicWidth / intrinsicHeight).toInt(),
                                drawableHeight
                            )
                        } else {
                            // Only the width is given, so height = width * intrinsicHeight /
                            // intrinsicWidth; for example, width 60 on a 30x90 image gives 180.
                            drawableItem.setBounds(
                                0, 0, drawableWidth,
                                (drawableWidth.toFloat() * intrinsicHeight / intrinsicWidth).toInt()
                            )
                        }
                    } else {
                        // Drawables without a positive intrinsic size keep their bounds and do not
                        // count as a change.
                        continue
                    }
                    isModify = true
                }
            }
            // setCompoundDrawables uses each drawable's current bounds, so this call applies the
            // new sizes and any swapped-in topCompat before super measures.
            if (isModify && drawables.size >= 4) setCompoundDrawables(
                drawables[0],
                drawables[1],
                drawables[2],
                drawables[3]
            )
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 切换状态图片
     */
    fun toggle() {
        brushToggle()
    }

    /**
     * Flipping the selection refreshes the drawable state, which switches to the selected text
     * color, tint and top image where they are configured.
     */
    fun brushToggle() {
        isSelected = !isSelected
    }

    // left 文本左边; right 文本右边

    fun setLeftDrawable(@DrawableRes res: Int) {
        // Clearing first keeps onMeasure from replacing the new image with the old selected-state
        // wrapper. Each setter sets all four sides, so the other sides are removed.
        clearDrawable()
        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, res), null, null, null)
    }

    fun setTopDrawable(@DrawableRes res: Int) {
        clearDrawable()
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(context, res),
            null, null
        )
    }

    fun setRightDrawable(@DrawableRes res: Int) {
        clearDrawable()
        setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(context, res), null
        )
    }

    fun setBottomDrawable(@DrawableRes res: Int) {
        clearDrawable()
        setCompoundDrawablesWithIntrinsicBounds(
            null, null, null,
            ContextCompat.getDrawable(context, res)
        )
    }

    /**
     * Once cleared, the selected top image stays gone; only the constructor sets it.
     */
    private fun clearDrawable() {
        topCompat = null
        drawableSelectTopCompat = null
    }

    /**
     * Runs on every drawable state change. When select or pressed tints exist, it reapplies
     * drawableTint so the compound drawables follow the merged list. If no configured state is
     * active and there was no default tint, the tint is set to null instead.
     */
    override fun drawableStateChanged() {
        if (!drawableTintState.isEmpty()) {
            val drawableState = drawableState
            var result = false
            for (i in drawableState) {
                if (drawableTintState.contains(i)) {
                    result = true
                }
            }
            if (result) {
                TextViewCompat.setCompoundDrawableTintList(this, drawableTint)
            } else if (drawableDefaultTint == null) {
                TextViewCompat.setCompoundDrawableTintList(this, null)
            } else {
                TextViewCompat.setCompoundDrawableTintList(this, drawableTint)
            }
        }
        super.drawableStateChanged()
    }
}
