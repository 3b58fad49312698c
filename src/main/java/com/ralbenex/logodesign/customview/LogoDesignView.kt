/*
 * A canvas view that draws a background bitmap and an optional logo, both centred, and then
 * TextObject layers in list order, so the last layer is on top. On a down event, layers are
 * hit-tested from last to first, and the result sets textStatus. Move events pass the previous and
 * current points to the selected layers according to that status, and up events reset it. External
 * setters act on the selected layers. Background colour and downward shift are stored as pending
 * flags that the next onDraw applies. setBackgroundBmp must be called before the first draw,
 * because onDraw reads the lateinit background.
 */
package com.ralbenex.logodesign.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DrawFilter
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Point
import android.graphics.PointF
import android.text.Layout
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ralbenex.logodesign.customview.need.GestrueUtil
import com.ralbenex.logodesign.listener.DeletedLayerListener
import com.ralbenex.logodesign.utility.BlendEvent
import com.ralbenex.logodesign.utility.EventBusUtil
import com.ralbenex.logodesign.utility.TextObject
import com.ralbenex.logodesign.utils.DataUtils
import com.blankj.utilcode.util.KeyboardUtils

class LogoDesignView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    //文字手势：0无操作；1移动；2缩放；3旋转；4换行符
    private var textStatus = 0
    /**
     * Pending flag: onDraw applies textBackGroundColor to the selected layer once, then clears the
     * flag.
     */
    private var isTextBackGroundColor = false
    private var textBackGroundColor = 0
    /**
     * Double-tap detection: qtime holds the time of the last down that started a new 200 ms
     * window.
     */
    private var isTwoTouch = false
    private var qtime: Long = 0
    /**
     * Projection offsets shared by every layer and passed to each one's first setTextBitmap call.
     */
    private var textProjectionX = 0
    private var textProjectionY = 0

    //记录点击位置
    private val clickPointF = PointF()
    /**
     * Current move point; after each move clickPointF is set to it, so move handlers see per-event
     * deltas.
     */
    private val curMovePointF = PointF()

    //绘制文字,描边，阴影画笔
    private val textPaint = Paint()
    private val strokeTextPaint = Paint()

    //定义文字的集合
    private lateinit var textObjects: ArrayList<TextObject>

    //定义底图，logo图，logo图坐标
    private lateinit var backgroundBmp: Bitmap
    private var logoBmp: Bitmap? = null
    /**
     * Top-left offset that centres the background, computed in setBackgroundBmp.
     */
    private lateinit var backgroundLeft: PointF
    private var logoLeft: PointF? = null

    // 手势
    private lateinit var gestrueUtil: GestrueUtil

    //保存view的宽高
    private lateinit var viewWH: Point

    //图片是否平滑处理
    private val filter: DrawFilter =
        PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    init {
        //初始化绘制文字画笔,描边和阴影
        textPaint.isAntiAlias = true
        textPaint.color = Color.BLACK
        textPaint.strokeWidth = 10f
        textPaint.style = Paint.Style.STROKE
        strokeTextPaint.isAntiAlias = true
        strokeTextPaint.color = Color.BLACK
        strokeTextPaint.strokeWidth = 10f
        strokeTextPaint.style = Paint.Style.STROKE
        //初始化文字集合
        textObjects = ArrayList()
        //初始化宽高
        viewWH = Point(1000, 1000)
        gestrueUtil = GestrueUtil(1001, PointF(100f, 100f))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWH = Point(w, h)
        // Recentres the background for the new size; the isInitialized check avoids an exception
        // when the size arrives before any background is set.
        if (::backgroundBmp.isInitialized) setBackgroundBmp(backgroundBmp)
    }

    /**
     * 重写绘制函数
     * 描绘底部图片和文字
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //设置图片上的抗锯齿参数
        canvas.drawFilter = filter
        canvas.drawBitmap(backgroundBmp, backgroundLeft.x, backgroundLeft.y, null)
        if (logoLeft != null && logoBmp != null) {
            canvas.drawBitmap(logoBmp!!, logoLeft!!.x, logoLeft!!.y, null)
        }
        //循环遍历文字集合依次绘制
        for (textObject in textObjects) {
            // A selected layer also gets the pending colour and its control icons. The pending
            // downward shift is applied after drawing, so it shows only on a later redraw.
            if (textObject.isSelected()) {
                if (isTextBackGroundColor) {
                    textObject.setTextBackGroundColor(textBackGroundColor)
                    isTextBackGroundColor = false
                }
                textObject.drawTextBackGroundColor(canvas)
                // Each layer is drawn through two setTextBitmap overloads: first with the shared
                // projection offsets, then without them.
                textObject.setTextBitmap(canvas, textPaint, textProjectionX, textProjectionY)
                textObject.setTextBitmap(canvas, textPaint)
                textObject.drawTextCtlIco(canvas)

                if (isPositionToDown) {
                    textObject.positionToDown(downDistance)
                    isPositionToDown = false
                }
            } else {
                textObject.drawTextBackGroundColor(canvas)
                textObject.setTextBitmap(canvas, textPaint, textProjectionX, textProjectionY)
                textObject.setTextBitmap(canvas, textPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //添加旋转和缩放手势
        gestrueUtil.setMotionEvent(event, 100, 100)
        // event!! throws if the framework passes null. gestrueUtil has already received the event
        // at this point.
        when (event!!.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                //记录点击坐标
                clickPointF.x = event.x
                clickPointF.y = event.y
                //判断是否点击文字
                gestrueUtil.setTouch(!touchDownText())
            }
            MotionEvent.ACTION_MOVE -> {
                curMovePointF.x = event.x
                curMovePointF.y = event.y
                //移动，缩放，旋转文字
                touchTextMove()
                //不断刷新记录点坐标
                clickPointF[curMovePointF.x] = curMovePointF.y
                invalidate()
                // Returns early because invalidate was already called, so the trailing invalidate
                // is skipped.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                //重置状态
                textStatus = 0
                // Both the last finger and any secondary finger lifting end the gesture.
                for (textObject in textObjects) {
                    //隐藏缩放和翻转图标
                    if (textObject.isSelected()) {
                        textObject.setLineFeed(false)
                        textObject.setTouchMove(false)
                    }
                }
            }
        }
        invalidate()
        return true
    }

    //控制显示活动文字
    fun setSelectFalse() {
        for (textObject in textObjects) {
            if (textObject.isSelected()) {
                textObject.setSelected(false)
            }
        }
        invalidate()
    }

    /**
     * The offsets are stored only if at least one layer is selected, but they are shared by all
     * layers.
     */
    fun setTextProjectionXY(pX: Int, pY: Int) {
        try {
            for (textObject in textObjects) {
                if (textObject.isSelected()) {
                    textProjectionX = pX
                    textProjectionY = pY
                    invalidate()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //设置底图
    fun setBackgroundBmp(bmp: Bitmap) {
        backgroundBmp = bmp
        // Example: a 1080x1080 view and an 800x600 bitmap give left 140 and top 240. A bitmap
        // larger than the view gets negative offsets.
        val left = ((viewWH.x - backgroundBmp.width) / 2).toFloat()
        val top = ((viewWH.y - backgroundBmp.height) / 2).toFloat()
        backgroundLeft = PointF(left, top)
        invalidate()
    }

    //设置Logo图
    fun setLogoImage(bmp: Bitmap) {
        logoBmp = bmp
        val left = ((viewWH.x - logoBmp!!.width) / 2).toFloat()
        val top = ((viewWH.y - logoBmp!!.height) / 2).toFloat()
        logoLeft = PointF(left, top)
        invalidate()
    }

    //设置文字背景颜色
    fun setTextBackGroundColor(colorInt: Int) {
        textBackGroundColor = colorInt
        // Applied in the next onDraw to whichever layer is selected then.
        isTextBackGroundColor = true
        invalidate()
    }

    //添加文字输入
    fun addText() {
        try {
            for (textObject in textObjects) {
                // Deselects every layer before appending the new one, which is last in the list
                // and so drawn on top.
                textObject.setSelected(false)
            }
            textObjects.add(TextObject(context, viewWH, false))
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //通过属性设置文字样式
    fun setTextObjectStyle(obj: Any?, num: Int) {
        // num picks the property, and obj must have the matching type. A wrong cast throws, is
        // printed, and stops the loop, but invalidate still runs. Example: (24, 2002) sets size 24
        // on each selected layer.
        try {
            for (textObject in textObjects) {
                if (textObject.isSelected()) {
                    when (num) {
                        2001 -> textObject.setStr(obj as String?)
                        2002 -> textObject.setTextSize(obj as Int)
                        2003 -> textObject.setTextColor(obj as Int)
                        2004 -> textObject.setTextStyle(obj as Int)
                        2008 -> textObject.setTextAlign(obj as Layout.Alignment?)
                        DataUtils.TEXT_FONT_SYSTEM -> textObject.setTextStylePath((obj as String))
                        DataUtils.TEXT_ROW_SPACING -> textObject.setLineSpacing(obj as Float)
                        DataUtils.TEXT_COLUMN_SPACING -> textObject.setLetterSpacing(obj as Float)
                        DataUtils.TEXT_Bold -> textObject.setTextBold(obj as Boolean)
                        DataUtils.TEXT_SKEWX -> textObject.setTextSkewX(obj as Float)
                        DataUtils.TEXT_DaXiaoXIE -> textObject.setTextDX(obj as Boolean)
                        20031 -> textObject.setStrokeColor(obj as Int)
                        20032 -> textObject.setProjectionColor(obj as Int)
                        20033 -> textObject.setProjectX(obj as Int)
                        20034 -> textObject.setProjectY(obj as Int)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        invalidate()
    }

    var isPositionToDown = false
    var downDistance = 100

    /**
     * Stored as a pending shift; onDraw applies it to a selected layer and clears it. If no layer
     * is selected, the flag stays set until one is.
     */
    fun positionToDown(distance: Int) {
        downDistance = distance
        isPositionToDown = true
        invalidate()
    }

    //多文本处理
    var isOneAddText = true
    var addTextDowm = 30

    /**
     * 点击文字
     * return true 表示点击到文字或操作图标
     *       false
     */
    private fun touchDownText(): Boolean {
        // Example: taps at 0, 150 and 300 ms. The 150 ms tap counts as a double tap, and qtime
        // stays 0. At 300 ms the gap is 300 > 200, so it is a single tap and qtime becomes 300.
        if (System.currentTimeMillis() - qtime <= 200) {
            isTwoTouch = true
        } else {
            isTwoTouch = false
            qtime = System.currentTimeMillis()
        }
        // Layers are checked from the last, drawn on top. A selected layer's icons take priority
        // over its body.
        var index = textObjects.size - 1
        while (index >= 0) {
            val textObject = textObjects[index]
            if (textObject.isSelected() && JudgeIco(textObject, index)) {
                return true
            } else if (textObject.JudgeSelected(clickPointF)) {
                //多文本编辑（取消所有活动的）
                for (otherObject in textObjects) {
                    if (textObject !== otherObject) {
                        otherObject.setSelected(false)
                        otherObject.setAddText(false)
                    }
                }
                // A double tap on a layer that is not already in add-text mode enters that mode,
                // shows the keyboard and posts event 2005 with the layer's text.
                if (isTwoTouch && !textObject.isAddText()) {
                    textObject.setAddText(true)
                    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.showSoftInput(this, InputMethodManager.SHOW_FORCED) //以强制方式显示输入法
                    EventBusUtil.post(BlendEvent(2005, textObject.getStr()))
                }
                // Status 1 makes the next move events translate the layer.
                textStatus = 1
                return true
            } else {
                // A missed layer leaves add-text mode, but its icons are still tested even when it
                // is not selected.
                textObject.setAddText(false)
                if (JudgeIco(textObject, index)) {
                    return true
                }
            }
            index--
        }
        return false
    }

    //判断是否点击操作图标
    private fun JudgeIco(textObject: TextObject, index: Int): Boolean {
        // Icon 2 starts rotation (status 3), icon 0 deletes the layer, and icon 1 shows the
        // keyboard.
        if (textObject.JudgeIcoText(clickPointF, 2)) {
            textStatus = 3
            return true
        } else if (textObject.JudgeIcoText(clickPointF, 0)) {
            // The caller returns at once after this removal, so its index loop never reads the
            // shifted list.
            textObjects.removeAt(index)
            //通知底部删除按钮
            if (mDeleteListener != null) {
                // The listener receives the index the layer had before removal.
                mDeleteListener!!.onItemDeleteLayer(index)
            }
            return true
        } else if (textObject.JudgeIcoText(clickPointF, 1)) {
            KeyboardUtils.showSoftInput()
            return true
        }
        return false
    }

    /**
     * 移动、缩放、翻转更改文字
     */
    private fun touchTextMove() {
        // invalidate runs once for each selected layer. Any textStatus value not handled below
        // does nothing.
        for (textObject in textObjects) {
            if (textObject.isSelected()) {
                when (textStatus) {
                    1 ->             //移动文字
                        textObject.drawTextMove(clickPointF, curMovePointF)
                    2 ->             //文字缩放操作
                        textObject.drawTextScale(curMovePointF)
                    3 ->             //文字旋转操作
                        textObject.drawTextRotate(clickPointF, curMovePointF)
                    4 ->             //文字换行操作
                        textObject.drawTextLineFeed(curMovePointF)
                }
                invalidate()
            }
        }
    }
//添加删除listener
fun setDeletedListener(deletedListener: DeletedLayerListener) {
    // With no listener set, deletion still removes the layer, and nothing else is notified.
    mDeleteListener = deletedListener
}
    private var mDeleteListener: DeletedLayerListener?=null
}
