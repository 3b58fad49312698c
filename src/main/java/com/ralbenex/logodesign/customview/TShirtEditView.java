/*
 * Implements a custom view that paints a centered background bitmap, a stack of sticker layers
 * (BlendObject) and a stack of text layers (TextObject), and turns touches into selection, drag,
 * scale, rotate and delete actions on those layers. A down event hit-tests the text layers first
 * and then the stickers, from the top of each list down. It sets mode or textStatus, and the move
 * events that follow use that state to transform the selected layer. Move events also extend a
 * freehand path and paint it onto graffitiCanvas, either as a stroke or as bitmap stamps spaced
 * along the path. Paint settings set by the setters are pending flags that take effect on the next
 * move. UI changes are announced through EventBusUtil as numbered BlendEvent codes, and layer
 * deletions are reported to a DeletedLayerListener.
 */
package com.ralbenex.logodesign.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Xfermode;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralbenex.logodesign.R;
import com.ralbenex.logodesign.customview.need.GestrueUtil;
import com.ralbenex.logodesign.listener.DeletedLayerListener;
import com.ralbenex.logodesign.utility.BlendEvent;
import com.ralbenex.logodesign.utility.BlendObject;
import com.ralbenex.logodesign.utility.BlendUtil;
import com.ralbenex.logodesign.utility.EventBusUtil;
import com.ralbenex.logodesign.utility.TextObject;
import com.ralbenex.logodesign.utility.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TShirtEditView extends View {
    /**
     * Layer states for src_status; in this view SRC_NONE is restored on every finger-up and
     * SRC_MOVE is the initial state handed to GestrueUtil.
     */
    public static final int SRC_NONE = 1000;
    public static final int SRC_MOVE = 1001;
    public static final int SRC_ROTATE_SCALE = 1002;
    /**
     * Values for the sticker gesture mode; textStatus reuses DRAG (1) and ZOOM (2) and adds 3 for
     * rotate and 4 for line feed.
     */
    private static final int ZOOM = 2;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    public int src_status = SRC_NONE; //绘制图层状态
    public int textStatus = 0; //绘制图层状态
    private int mode = NONE;
    private int brand = 0;
    //各个笔刷属性
    private boolean isPaintColor;
    private boolean isPaintSize;
    private boolean isPaintStyleImage;
    private boolean isPaintPathEffect;
    public boolean isPaintEraser;
    private int paintColor = Color.RED;
    /**
     * curLens is the current stroke's measured length and lastLens is where the last bitmap stamp
     * was placed, so stamping resumes from there on the next move; both reset to 0 on finger-up.
     */
    private Float curLens = 0f, lastLens = 0f; //画笔已画路径的长度，画笔结束路径时长度赋值 ，结束标记
    private Float temp = 0f; //自增路径长度
    private int paintStrokeWidth = 5;
    public Point viewWH;
    private int width;
    private int height;
    //=============换衣属性===========
    private List<BlendObject> blendObjects;
    /**
     * Kept index-aligned with blendObjects: an entry is appended when a sticker is added and
     * removed at the same index when that sticker is deleted.
     */
    public List<Bitmap> unFilterBitmapList;
    public List<TextObject> textObjects;
    //================图案属性==========
    public Bitmap srcBmp;//绘制区域图片
    public Bitmap modelBmp; //蒙版图片
    public Bitmap shirtBmp;
    public PointF srcLeft;
    public PointF modelLeft;
    public PointF shirtLeft;
    public PointF srcCp;//绘制图片中心坐标
    private GestrueUtil gestrueUtil;
    private PointF clickPointF;
    private PointF curMovePointF;
    private boolean isSave;
    private ArrayList<Path> cachePath = new ArrayList<Path>();
    //================修正参数===========
    private boolean isSrcBmp;
    /**
     * Becomes true once a sticker is added and false when the last sticker is deleted; while
     * false, a down event skips sticker hit-testing entirely.
     */
    private boolean isTouch;
    private Paint modelPaint; //蒙版Paint
    private PorterDuffXfermode xfermode; //蒙版Modle
    private Xfermode xfermode1;
    private int type;
    //================文字属性===========
    private Paint textPaint;
    private boolean isTextBackGroundColor;
    private int textBackGroundColor;
    //==================定位框==========
    Rect modeRect;//蒙版框
    private boolean isTwoTouch;
    /**
     * Time of the last tap that was not a double tap, used by touch_down_Text to detect a second
     * tap within 200 ms.
     */
    private long qtime;
    //==========图层删除回调监听==========
    private DeletedLayerListener mDeleteListener;
    //==================涂鸦属性====================
    private boolean isGraffiti;
    private Paint graffitiPaint; //笔刷
    private Path graffitiPath;   //路径
    public Canvas graffitiCanvas; //画手绘的时候的画布
    private Bitmap graffitiBitmap; //手绘图层位图
    private Point backgroundLeft; // 背景图片所在点坐标
    private int graffitiIntSava; //临时边距
    Rect graffitiRect = new Rect(); //手绘图形外框数据（左，上，右，下）
    Region region = new Region();  //区域
    private Path clearPath;//擦除路径
    private Bitmap eraserBitmap;//橡皮擦图层位图
    private Bitmap eraserBitmap1;//橡皮擦图层位图
    private Canvas eraserCanvas; //橡皮擦画布
    private Paint eraserPaint;//擦除画笔
    /**
     * CLEAR mode erases pixels wherever a stroke is drawn with it.
     */
    private PorterDuffXfermode eraserMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR); //橡皮擦模式
    private PathEffect effect;
    private PathMeasure pathMeasure;
    private Bitmap paintStyleBitmap;//画笔样式图片
    Matrix matrix = new Matrix();
    Matrix pathMatrix = new Matrix();
    private Bitmap backgroundBmp;
    //效果
    DrawFilter filter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    Xfermode xfermodeMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    Paint nullPaint = new Paint();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs on every size change, so the two eraser bitmaps are reallocated at the new view
        // size and the eraser canvas is rebound to the new eraserBitmap.
        super.onSizeChanged(w, h, oldw, oldh);
        viewWH = new Point(w, h);
        width = w;
        height = h;

        eraserBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        eraserBitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        eraserCanvas = new Canvas(eraserBitmap); //绑定橡皮擦图层位图

    }

    public TShirtEditView(Context context) {
        super(context);
        // A 1000x1000 default so layers created before layout get a size; onSizeChanged replaces
        // it with the real view size.
        setViewWH(new Point(1000, 1000));
        init();
    }

    //回调监听
    public void setDeletedListener(DeletedLayerListener deleteListener) {
        this.mDeleteListener = deleteListener;
    }

    public TShirtEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TShirtEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets up the paints, the empty layer lists, a 200x200 source bitmap with its GestrueUtil, and
     * the freehand and eraser paints; the three constructors rely on it before any drawing or
     * touch.
     */
    public void init() {
        //换衣
        modelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        clickPointF = new PointF();
        curMovePointF = new PointF();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setStrokeWidth(10);
        textPaint.setStyle(Paint.Style.STROKE);
        blendObjects = new ArrayList<>();
        textObjects = new ArrayList<>();
        unFilterBitmapList = new ArrayList<>();
        //换衣服
        srcBmp = makeSrc(200, 200);
        srcLeft = new PointF(100, 100);
        gestrueUtil = new GestrueUtil(SRC_MOVE, srcLeft);
        //帆布涂鸦初始属性
        graffitiPaint = new Paint();
        graffitiPath = new Path();  //路径初始化
        clearPath = new Path();
        pathMeasure = new PathMeasure(graffitiPath, false);
        graffitiPaint.setStyle(Paint.Style.STROKE);
        graffitiPaint.setColor(paintColor); //设置画笔颜色
        graffitiPaint.setStrokeWidth(paintStrokeWidth);//设置画笔宽度
        eraserPaint = new Paint();
        eraserPaint.setStrokeWidth(50);
        eraserPaint.setStyle(Paint.Style.STROKE);

    }

    /**
     * Scales the bitmap uniformly by the smaller of the two axis ratios so it fits inside pst.
     * Example: pst 1000x500 and a 200x200 bitmap give xScale 5 and yScale 2.5; the yScale branch
     * is taken, so the result is 500x500 and trn.x is (1000 - 500) / 2 = 250.
     */
    public Bitmap setBitmap(Point pst, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        float xScale = pst.x / (float) bitmap.getWidth();
        float yScale = pst.y / (float) bitmap.getHeight();
        PointF scale = new PointF(1, 1);
        PointF trn = new PointF(0, 0);
        if (xScale > yScale) {
            scale.y = yScale;
            scale.x = yScale;
            trn.x = (pst.x - (yScale * bitmap.getWidth())) / 2;
            trn.y = 0;
        } else {
            scale.y = xScale;
            scale.x = xScale;
            trn.x = 0;
            trn.y = (pst.y - (xScale * bitmap.getHeight())) / 2;
        }
        Matrix matrix = new Matrix();
        matrix.reset();
        matrix.postScale(scale.x, scale.y);
        matrix.postTranslate(trn.x, trn.y);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        return bitmap;
    }


    //贴图
    public void setStickerBitmap(final Bitmap bitmap, Boolean isGotop) {
        // A null bitmap is ignored, and nothing changes.
        if (bitmap != null) {
            try {
                isTouch = true;
                // Deselects every existing layer so that the new sticker is the only candidate for
                // the next gestures.
                isPaintEraser = false;
                for (BlendObject blendObject : blendObjects) {
                    blendObject.setSelected(false);
                }
                for (TextObject textObject : textObjects) { //遍历所有文字对象
                    textObject.setSelected(false);
                }
                BlendObject blendObject = new BlendObject(getContext(), bitmap, viewWH);
                // Fills icon slots 0 and 2, the same ids that touch_down_Fg tests as the delete
                // and scale handles.
                blendObject.setFGIcons(BlendUtil.toolIcons[0], 0, BlendUtil.toolIcons[2], 0);
                blendObjects.add(blendObject);
                // Appended together with the layer so the two lists keep matching indices.
                unFilterBitmapList.add(blendObject.getBitmap());
                if (isGotop) {
                    isSave = true;
                    // When isGotop is set, the freehand canvas is painted over with the trans
                    // colour resource; graffitiCanvas must be non-null here.
                    int trans = UIUtils.getColor(R.color.trans);
                    graffitiCanvas.drawColor(trans);
                }
                // Drops the current stroke so the next move does not redraw the old path onto the
                // canvas.
                graffitiPath.reset();
                postInvalidate();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    //清屏涂鸦
    public void setClearGraffitiCanvas() {
        if (graffitiCanvas != null) {
            int trans = UIUtils.getColor(R.color.trans);
            graffitiCanvas.drawColor(trans);
            graffitiPath.reset();
        }
        invalidate();
    }

    //置顶图层
    public void setLayerGoTop(int position) {
        // Positions form one combined index: 0 to blendObjects.size() - 1 are stickers, and higher
        // values are texts offset by the sticker count. Example: with 3 stickers, position 4
        // selects textObjects.get(1). Only the selection changes; the order of neither list is
        // touched.
        if (position < blendObjects.size()) {
            for (TextObject textObject : textObjects) { //遍历所有文字对象
                textObject.setSelected(false);
            }
            for (int i = 0; i < blendObjects.size(); i++) {
                if (i != position) {
                    blendObjects.get(i).setSelected(false);
                } else {
                    blendObjects.get(position).setSelected(true);
                }
            }
            postInvalidate();
        }

        if (position >= blendObjects.size()) {
            for (BlendObject blendObject : blendObjects) {
                blendObject.setSelected(false);
            }
            for (int i = 0; i < textObjects.size(); i++) {
                if (i != position - blendObjects.size()) {
                    textObjects.get(i).setSelected(false);
                } else {
                    textObjects.get(i).setSelected(true);
                }
            }
            postInvalidate();
        }
    }

    public List<Bitmap> getBlendObjectsListBitmap() {
        // Returns sticker bitmaps first and then text bitmaps, the same combined order that
        // setLayerGoTop uses.
        List<Bitmap> list = new ArrayList<>();
        for (BlendObject blendObject : blendObjects) {
            list.add(blendObject.getBitmap());
        }
        for (TextObject textObject : textObjects) {
            list.add(textObject.getTextBitmap());
        }
        return list;
    }

    public void setTextBackGroundColor(int color) {
        textBackGroundColor = color;
        // Stored as a pending change; onDraw applies it to the first selected text layer and
        // clears the flag.
        isTextBackGroundColor = true;
        invalidate();
    }

    //返回范围位图
    public Bitmap getGraffitiBitmap() {
        // Returns null only when both sides are under 1 pixel; otherwise it crops graffitiBitmap
        // to graffitiRect.
        if (graffitiRect.height() < 1 && graffitiRect.width() < 1) {
            return null;
        }
        return Bitmap.createBitmap(graffitiBitmap, graffitiRect.left, graffitiRect.top, graffitiRect.width(), graffitiRect.height());
    }

    // 画笔粗细
    public void setPaintStrokeWidth(int strokeWidth, boolean isErase) {
        this.paintStrokeWidth = strokeWidth;
        // A pending flag; the new width is copied into graffitiPaint on the next move event.
        isPaintSize = true;
        isPaintEraser = isErase;
        invalidate();
    }

    // 设置画笔颜色
    public void setPaintColor(int paintColor) {

        // The argument goes through UIUtils.getColor in the same way as the R.color ids used
        // elsewhere, and the resolved colour reaches graffitiPaint on the next move.
        this.paintColor = UIUtils.getColor(paintColor);
        isPaintColor = true;
        isPaintEraser = false;
    }

    // 渲染橡皮、颜色
    public void setEraserPaintColor() {
        isPaintEraser = true;
        isPaintStyleImage = false;
    }

    // 画笔渲染数据
    public void setPaintStyleImage(Bitmap bitmap) {
        // The stamp is tinted with paintColor as it is at the time of this call.
        paintStyleBitmap = setBitmapColor(bitmap, paintStrokeWidth);
        isPaintStyleImage = true;
        isPaintEraser = false;
        invalidate();
    }

    public void setPaintPathEffect(PathEffect pathEffect) {
        effect = pathEffect;
        // The effect is attached to graffitiPaint only after that move's path has been drawn, so
        // it first shows on the move event that follows.
        isPaintPathEffect = true;
        isPaintEraser = false;
    }

    public void setPaintStyleImageFalse() {
        isPaintStyleImage = false;
        isPaintEraser = false;
        graffitiPaint.setPathEffect(null);
    }

    /*************
     * 用画笔颜色填充图片，再以PorterDuff.Mode.DST_IN保留原图形状
     ****************/
    private Bitmap setBitmapColor(Bitmap bitmap, int strokeWidth) {
        //创建一个和原始图片一样大小位图
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //创建一个图纸位图
        Bitmap blankBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        //创建一个新的画布
        Canvas canvas = new Canvas(blankBitmap);
        //创建一个新的画布
        Canvas newCanvas = new Canvas(newBitmap);
        //根据图片的大小填充颜色
        canvas.drawColor(paintColor);
        // The first draw copies a solid paintColor rectangle onto newBitmap. DST_IN then keeps
        // that colour only where the source bitmap has alpha, so the result is the bitmap's shape
        // in a single colour. The strokeWidth argument is not used.
        Paint paint = new Paint();
        //先将pic图片锁死在画布上
        newCanvas.drawBitmap(blankBitmap, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        newCanvas.drawBitmap(bitmap, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
        paint.setXfermode(null);
        return newBitmap;
    }

    private void paintStyleImage() {
        if (paintStyleBitmap == null) return;
        isPaintEraser = false;
        // Re-tints the stamp on every pass, so a colour change made after setPaintStyleImage shows
        // on the next stroke movement.
        this.paintStyleBitmap = setBitmapColor(paintStyleBitmap, paintStrokeWidth);
        pathMeasure.setPath(graffitiPath, false);
        //记录路径的总长度
        curLens = pathMeasure.getLength();
        // Stamping starts from the last stamped distance, so stamps that are already placed are
        // not drawn again while the stroke grows.
        temp = lastLens;
        //记录当前路径的终点位置
        while (temp < curLens) {
            temp += 100;
            //   传递一个Matrix矩阵，获取当前路径的一些重要信息
            pathMeasure.getMatrix(temp, pathMatrix, PathMeasure.TANGENT_MATRIX_FLAG | PathMeasure.POSITION_MATRIX_FLAG);
            // Shifts the stamp by half its height and turns it by -270 degrees in the path's local
            // frame before it is drawn with the path transform.
            pathMatrix.preTranslate(0, -paintStyleBitmap.getHeight() / 2f);
            pathMatrix.preRotate(-270);
            //根据路径长度设置贴图
            graffitiCanvas.drawBitmap(paintStyleBitmap, pathMatrix, null);
        }
        lastLens = temp;
        invalidate();
    }

    //设置背景图
    public void setBackgroundBmp(Bitmap bitmap) {
        // Requires viewWH; with the XML constructors it is only set in onSizeChanged, so a call
        // before layout is ignored.
        if (bitmap == null || viewWH == null) return;
        backgroundBmp = bitmap;
        // Centers the bitmap in the view. Example: a 1080x1080 view and an 800x600 bitmap give a
        // top-left of (140, 240); a bitmap larger than the view gets negative offsets.
        int backgroundLeftX = (viewWH.x - backgroundBmp.getWidth()) / 2;
        int backgroundLeftY = (viewWH.y - backgroundBmp.getHeight()) / 2;
        backgroundLeft = new Point(backgroundLeftX, backgroundLeftY); // 背景图片顶点坐标
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (backgroundBmp != null) { //  绘制背景图
            canvas.drawBitmap(backgroundBmp, backgroundLeft.x, backgroundLeft.y, null);
        }
        // The filter is set after the background is drawn, so only the layers drawn below use it.
        canvas.setDrawFilter(filter);

        //绘制贴图图层
        for (BlendObject blendObject : blendObjects) {
            blendObject.drawFGBitmap(canvas, nullPaint);
        }
        //绘制文字图层
        for (TextObject textObject : textObjects) { //绘制文字
            if (textObject.isSelected()) {
                // The pending background colour is applied to the first selected text layer
                // reached and then cleared.
                if (isTextBackGroundColor) {
                    textObject.setTextBackGroundColor(textBackGroundColor);
                    isTextBackGroundColor = false;
                }
                textObject.drawTextBackGroundColor(canvas);
                textObject.drawTextCtlIco(canvas);
            } else {
                textObject.drawTextBackGroundColor(canvas);
            }
            // Called for every text layer on each frame, selected or not.
            textObject.setTextBitmap(canvas, textPaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // init always creates srcBmp, so events are handled unless the public field is later set
        // to null; true is returned either way, so this view keeps receiving the gesture.
        if (srcBmp != null) {
            gestrueUtil.setMotionEvent(event, srcBmp.getWidth(), srcBmp.getHeight());
            switch (event.getAction() & MotionEvent.ACTION_MASK) { // 触屏事件
                case MotionEvent.ACTION_DOWN:
                    clickPointF.x = event.getX();
                    clickPointF.y = event.getY();
                    // Every down event also starts a new freehand sub-path at the touch point.
                    graffitiPath.moveTo(clickPointF.x, clickPointF.y);

                    //判断该点是否有文字
                    if (touch_down_Text()) {
                        gestrueUtil.setTouch(false);
                        EventBusUtil.post(new BlendEvent(2007));
                    } else {
                        //判断点击是在图片还是其他地方
                        EventBusUtil.post(new BlendEvent(2008));//文字框操作隐藏
                        if (isTouch) {
                            if (touch_down_Fg()) {
                                gestrueUtil.setTouch(false);
                            } else {
                                // Event 2013 and setTouch(true) signal that the touch landed on no
                                // layer.
                                EventBusUtil.post(new BlendEvent(2013));
                                gestrueUtil.setTouch(true);
                            }
                        } else {

                            EventBusUtil.post(new BlendEvent(2013));
                            gestrueUtil.setTouch(true);
                        }
                    }

                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Clears per-stroke state so the next stroke starts stamping from distance 0
                    // and no gesture mode carries over.
                    lastLens = 0f;
                    curLens = 0f;
                    src_status = SRC_NONE;
                    mode = NONE;
                    textStatus = 0;

                    for (TextObject textObject : textObjects) {
                        if (textObject.isSelected()) {
                            textObject.setLineFeed(false);
                            textObject.setTouchMove(false);
                        }

                    }
                    // New Path objects are used rather than reset, so the next stroke does not
                    // continue from this one.
                    graffitiPath = new Path();
                    clearPath = new Path();

                    break;

                case MotionEvent.ACTION_MOVE:

                    curMovePointF.x = event.getX();
                    curMovePointF.y = event.getY();
                    // Both transform calls read clickPointF as the previous point and
                    // curMovePointF as the current one; clickPointF is advanced only after them,
                    // so each move applies just the delta since the last event.
                    touchTextMove(event);
                    touchFgMove();
                    clickPointF.set(curMovePointF);
                    // Pending paint changes from the setters are copied into graffitiPaint here,
                    // once, and then cleared.
                    if (isPaintColor) {
                        graffitiPaint.setColor(paintColor);
                        isPaintColor = false;
                    }
                    if (isPaintSize) {
                        graffitiPaint.setStrokeWidth(paintStrokeWidth);
                        isPaintSize = false;
                    }
                    graffitiPath.lineTo(curMovePointF.x, curMovePointF.y);
                    // The whole accumulated path is redrawn onto graffitiCanvas on every move;
                    // plain strokes are skipped in stamp mode and eraser mode.
                    if (!isPaintStyleImage && graffitiPath != null && graffitiCanvas != null && !isPaintEraser) {
                        graffitiCanvas.drawPath(graffitiPath, graffitiPaint);
                    }

                    if (isPaintStyleImage) {
                        paintStyleImage();
                    }
                    if (isPaintPathEffect) {
                        graffitiPaint.setPathEffect(effect);
                        isPaintPathEffect = false;
                    }

                    if (isPaintEraser && clearPath != null) {
                        float preX = (clickPointF.x + event.getX()) / 2;
                        float preY = (clickPointF.y + event.getY()) / 2;
                        clearPath.quadTo(clickPointF.x, clickPointF.y, preX, preY);
                    }

                    break;

            }
            invalidate();
        }
        return true;
    }

    //绘制
    public void touchFgMove() {
        // Only the first selected sticker is moved, because the loop breaks after it; with mode
        // NONE it is still only invalidated.
        for (BlendObject blendObject : blendObjects) {
            if (!blendObject.isSelected()) continue;
            if (mode == DRAG) {
                blendObject.drawFGMove(clickPointF, curMovePointF);
            } else if (mode == ZOOM) {
                blendObject.drawFgScaleAndRotate(clickPointF, curMovePointF);
            }
            invalidate();
            break;
        }

    }

    //变换是否按下
    public boolean touch_down_Fg() {
        int len = blendObjects.size(); //  图片个数
//        焦点最上层遍历
        for (int i = len - 1; i >= 0; i--) {
            BlendObject blendObject = blendObjects.get(i);
            if (blendObject.judgeSelected(clickPointF)) { //  判断点在图片内
                mode = DRAG; //  拖动
                // Leaves only the sticker that was hit selected.
                for (BlendObject blendObject1 : blendObjects) {//前面一个 遍历取消所有
                    if (blendObject != blendObject1) {
                        blendObject1.setSelected(false);
                    }
                }
                return true;
            } else { //  取消画框
                blendObject.setSelected(false);
                // Icon 0 deletes the sticker and its unfiltered bitmap at the same index. The
                // listener must already be set through setDeletedListener, because it is called
                // here without a check. The loop then stops and false is returned, so the touch is
                // treated as hitting nothing.
                if (blendObject.judgeIcoFG(clickPointF, 0)) { //  点删除
                    blendObject.remove();
                    blendObjects.remove(i);//   删除图片
                    if (unFilterBitmapList.size() > 0) {
                        unFilterBitmapList.remove(i);
                    }
                    mDeleteListener.onItemDeleteLayer(i);
                    if (blendObjects.size() == 0) {//所有都删除
                        isTouch = false;
                    }
                    mode = NONE;
                    break;
                } else if (blendObject.judgeIcoFG(clickPointF, 2)) {//点缩放
                    mode = ZOOM;
                    return true;
                }
            }
        }
        return false;
    }

    //文字  滑动

    public void touchTextMove(MotionEvent event) {
        // Unlike touchFgMove this does not stop at the first match, so every selected text layer
        // receives the transform.
        for (TextObject textObject : textObjects) {
            if (!textObject.isSelected()) continue;
            if (textStatus == DRAG) {
                textObject.drawTextMove(clickPointF, curMovePointF);
            } else if (textStatus == ZOOM) {
                textObject.drawTextScale(curMovePointF);
            } else if (textStatus == 3) {
                // 计算两点间圆心角弧度
                textObject.drawTextRotate(clickPointF, curMovePointF);
            } else if (textStatus == 4) {
                // 回车键
                textObject.drawTextLineFeed(curMovePointF);
            }
            invalidate();
        }
    }

    //文字 事件按下
    public boolean touch_down_Text() {
        // qtime is refreshed only on taps that are not double taps. Example: taps at 1000 ms and
        // 1150 ms make the second a double tap; a third at 1300 ms is 300 ms after qtime, so it is
        // not one and qtime becomes 1300.
        if (System.currentTimeMillis() - qtime <= 200) {
            isTwoTouch = true;
        } else {
            isTwoTouch = false;
            qtime = System.currentTimeMillis();
        }
        int len = textObjects.size(); //  图片个数
        for (int i = len - 1; i >= 0; i--) {
            TextObject textObject = textObjects.get(i);
            // 编辑状态下的ICON
            if (textObject.isSelected()) {
                if (JudgeIco(textObject, i)) {
                    return true;
                }
            }
            if (!textObject.JudgeSelected(clickPointF)) {  //  判断点在图片内
                // A miss on the body ends text input for that layer, but its icons are still
                // tested.
                textObject.setAddText(false);
                if (JudgeIco(textObject, i)) {
                    return true;
                }
            } else {

                for (TextObject textObject1 : textObjects) { //遍历其他文字对象都不选中
                    if (textObject != textObject1) {
                        textObject1.setSelected(false);
                        textObject1.setAddText(false);//关闭输入
                    }
                }
                for (BlendObject blendObject : blendObjects) { //遍历所有图片对象
                    blendObject.setSelected(false);
                }
                //两次touch点击判断  弹出编辑 且未在编辑模式
                if (isTwoTouch && textObject.isAddText() == false) {
                    textObject.setAddText(true);//显示键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
                }
                textStatus = DRAG; //  拖动
                return true;

            }
        }
        return false;
    }

    public boolean JudgeIco(TextObject textObject, int i) {
        // Icon ids: 5 starts line feed (textStatus 4), 2 starts rotate (textStatus 3), 3 opens
        // editing and posts event 2005 with the current string, and 0 deletes the layer.
        if (textObject.JudgeIcoText(clickPointF, 5)) {
            textStatus = 4;
            textObject.setLineFeed(true);//添加回车
            return true;
        } else if (textObject.JudgeIcoText(clickPointF, 2)) {//点旋转
            textStatus = 3;
            return true;
        } else if (textObject.JudgeIcoText(clickPointF, 3)) {
            textObject.setAddText(true);//显示键盘
            EventBusUtil.post(new BlendEvent(2005, textObject.getStr()));
            return true;
        } else if (textObject.JudgeIcoText(clickPointF, 0)) {//点删除
            textObjects.remove(i);
            // The index reported is the position in textObjects, not the combined
            // sticker-then-text index used by setLayerGoTop.
            mDeleteListener.onItemDeleteLayer(i);//删除回调
            EventBusUtil.post(new BlendEvent(2006));
            return true;

        }
        return false;

    }

    //添加文字
    public void addText() {
        try {
            for (TextObject textObject : textObjects) { //遍历所有文字对象
                textObject.setSelected(false);
            }
            // The new text layer is added unselected, and all stickers are deselected too.
            textObjects.add(new TextObject(getContext(), viewWH, false));
            for (BlendObject blendObject : blendObjects) { //遍历所有图片对象
                blendObject.setSelected(false);
            }
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isEmptyTextSize() {
        if (textObjects.size() == 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Applies the value to every selected text layer; type picks the property (2001 string, 2002
     * size, 2003 colour, 2004 style, 2008 alignment). A value of the wrong type throws a cast
     * exception, which the catch below prints.
     */
    public void setTextObjectStyle(Object ob, int type) {
        try {
            for (TextObject textObject : textObjects) { //遍历所有文字对象
                if (textObject.isSelected()) {
                    switch (type) {
                        case 2001:
                            textObject.setStr((String) ob);
                            break;
                        case 2002:
                            textObject.setTextSize((int) ob);
                            break;
                        case 2003:
                            textObject.setTextColor((int) ob);
                            break;
                        case 2004:
                            textObject.setTextStyle((int) ob);
                            break;
                        case 2008:
                            textObject.setTextAlign((Layout.Alignment) ob);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        invalidate();
    }

    /**
     * Builds a w by h bitmap filled by a default Paint; this view uses only its size, which
     * GestrueUtil receives on every touch.
     */
    private Bitmap makeSrc(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.drawRect(0, 0, w, h, p);
        return bitmap;
    }

    public void setFalseSelective() {
        for (BlendObject blendObject : blendObjects) {
            blendObject.setSelected(false);
        }
        for (TextObject textObject : textObjects) {
            textObject.setSelected(false);
        }
        invalidate();
    }

    public Point getViewWH() {
        return viewWH;
    }

    public void setViewWH(Point viewWH) {
        this.viewWH = viewWH;
    }

}
