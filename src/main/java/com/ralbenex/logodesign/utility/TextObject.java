/*
 * Holds one editable text item for a canvas editor: its string and style settings, its on-screen
 * centre, scale and rotation, and the bitmap it renders to. Each draw call first runs a Calculate
 * step, which rebuilds the paints, lays the text out in StaticLayouts wrapped at tbPoint.x, sizes
 * the text bitmap and recomputes the corner points. It then renders the text into a bitmap and
 * draws it with a scale, translate, rotate matrix, optionally through a GPUImage filter or a
 * Camera 3D tilt. Touch and button methods only change the centre, scale, angle or wrap width, so
 * their effect appears on the next draw. Corner points and ctlToCp come from a Calculate call, so
 * hit tests and gestures need one first.
 */
package com.ralbenex.logodesign.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.MotionEvent;

import com.ralbenex.logodesign.App;
import com.ralbenex.logodesign.R;
import com.ralbenex.logodesign.utils.SizeUtils;
import com.blankj.utilcode.util.LogUtils;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class TextObject {

    private Context context;
    /**
     * Fill layout rebuilt by each Calculate call; the draw methods and getLayout read the latest
     * one.
     */
    private StaticLayout layout;
    private StaticLayout strokeLayout;//文字描边
    private TextPaint textPaint;
    private TextPaint strokePaint;//文字描边模式
    private TextPaint projectionPaint;
    private TextPaint textBackPaint;
    private Paint pathPaint;
    private Paint textSelectPaint;


    private GPUImage gpuImage;

    /**
     * Derived from cpPoint and tbScalePoint in each Calculate call, so it lags behind moves until
     * the next draw.
     */
    private PointF srcLeft;                    //文字图片左上角在屏幕上的位置
    private PointF textPoint;                  //文字当前在屏幕中心点
    /**
     * Unscaled bitmap size: x is the wrap width set by setStr and line-feed drags, y is layout
     * height plus 60.
     */
    private PointF tbPoint;                    //文字转换为图片后的宽、高信息
    private PointF tbScalePoint;               //文字缩放后的宽、高
    private PointF cpPoint;                    //文字中心点在屏幕上的位置

    private Path pathRect;

    /**
     * Screen points from BlendUtil.getRlPointFs; null means "not yet placed", which makes the next
     * Calculate centre the text in the view.
     */
    private PointF[] rlPointFs;

    private int padding = 5;                 //文字四周预留出的间隙

    private int maxLength = 10;                 //文字输入的最大长度
    private int textSize = 30;              //文字初始大小
    private int textStyle = 1;               //默认字体为系统自带
    private String textStylePath = "";         //导入的文字样式
    private int textColor = 0xff000000;     //字体默认颜色
    private int strokeColor = 0xff000000;     //字体描边默认颜色
    private int projectionColor = 0xff000000;     //字体默认颜色
    private int textBackColor = 0xffff0000;     //字体默认颜色
    private boolean fakeBoldText = false;                //加粗
    private boolean isTextDaXiao = false;                //转成大写
    private float textSkewx = 0.0f;                  //倾斜的百分比

    private Paint.Align textAligns = Paint.Align.CENTER;
    //文字对齐方式
    private int textAlpha = 255;                //透明度
    private float letterSpacing = 0.0f;                 //字间距
    private float lineSpacing = 1f;                     //行间距
    private Layout.Alignment textAlign = Layout.Alignment.ALIGN_CENTER;  //对齐方式
    private float YTextDegrees = 0.0f;               //3D效果,以Y轴为轴
    private float XTextDegrees = 0.0f;               //3D效果，以X轴为轴
    /**
     * Filter parameters; the pair 0.5 and 0.0 is the value the draw path treats as "no filter".
     */
    private float[] filterNum = {0.5f, 0.0f};             //滤镜
    Paint testPaint;
    private float mScale = 1.0f;
    private float degree = 0.0f;
    /**
     * Scale is measured against this distance, so a touch exactly ctlToCp from the centre gives
     * mScale 1.
     */
    private float ctlToCp;                     //控制点到中心点的距离 (初始值为对角线长度的一半)

    private String defaultText = "";
    private String str;
    /**
     * View size used to centre new text and to cap its wrap width.
     */
    private Point viewWHs;//获取照片的宽高
    /**
     * Cached GPU-filtered bitmap; move, scale, rotate and selection methods copy it into
     * textBitmap, and style setters null it so the next draw renders fresh.
     */
    private Bitmap filleBitmap;
    private Bitmap textBitmap;

    private Drawable[] textIcos = new Drawable[8];          //控制图标的Drawable
    private Point[] textIcoWHs = new Point[8];              //控制图标的宽高
    private boolean isTextStroke = false;
    private boolean isSelected = false;
    private boolean isAddText = false;
    private boolean isSetFilter = false;        //文字滤镜
    /**
     * While true, the draw methods reuse textBitmap instead of re-rendering and skip the filter
     * and 3D steps.
     */
    private boolean isTouchMove = false;
    private boolean isLineFeed = false;

    private int textProjectionX = 0;
    private int textProjectionY = 0;
    /**
     * Enables the filter and 3D step in the draw methods.
     */
    private boolean isFilter;
    /**
     * Wrap width recorded by the last setStr; drawTextLineFeed rejects any width at or above it.
     */
    public int width;
    /**
     * Pending wrap-width change from drawTextLineFeed, added to tbPoint.x once by the next
     * Calculate call and then cleared.
     */
    int modifiedWidth;

    public TextObject(final Context context, Point viewWHs, boolean isFilter) {
        this.context = context;
        this.viewWHs = viewWHs;
        this.isFilter = isFilter;
        init();
    }

    public void init() {
        // GPUImage instance reused for every filter pass made by the draw methods.
        gpuImage = new GPUImage(context);
        textPaint = new TextPaint();
        strokePaint = new TextPaint();
        projectionPaint = new TextPaint();
        textSelectPaint = new TextPaint();

        textBackPaint = new TextPaint();
        textBackPaint.setColor(UIUtils.getColor(R.color.trans));

        // Dash pattern of 20 px on, 20 px off for the selection border.
        float[] dash = {20, 20};
        textSelectPaint.setPathEffect(new DashPathEffect(dash, 0));

        pathPaint = new Paint();
        srcLeft = new PointF();
        textPoint = new PointF();
        tbPoint = new PointF();
        tbScalePoint = new PointF();
        cpPoint = new PointF();

        pathRect = new Path();

        // Only the first three corner slots get icons here; slot 3 stays empty because 0 means
        // "leave unset".
        setTextIcons(BlendUtil.toolIcons[0], BlendUtil.toolIcons[1],
                BlendUtil.toolIcons[2], 0);
        setSelected(true);

        // Paints must exist with their colours and sizes before setStr measures text with
        // textPaint.
        setPaint();
    }

    /**
     * 设置文字四个角的按钮图标，为0时不设置
     */
    public void setTextIcons(int icoIdLeftUp, int icoIdRightUp, int icoIdRightDown,
                             int icoIdLeftDown) {
        // Fills icon slots 0 to 3 and caches each icon's intrinsic size; drawTextCtlIco centres
        // the icon on the matching point in rlPointFs. A zero id leaves the old icon in that slot.
        if (icoIdLeftUp != 0) {
            textIcos[0] = UIUtils.getDrawable(icoIdLeftUp);
            textIcoWHs[0] = new Point(textIcos[0].getIntrinsicWidth(),
                    textIcos[0].getIntrinsicHeight());
        }
        if (icoIdRightUp != 0) {
            textIcos[1] = UIUtils.getDrawable(icoIdRightUp);
            textIcoWHs[1] = new Point(textIcos[1].getIntrinsicWidth(),
                    textIcos[1].getIntrinsicHeight());
        }
        if (icoIdRightDown != 0) {
            textIcos[2] = UIUtils.getDrawable(icoIdRightDown);
            textIcoWHs[2] = new Point(textIcos[2].getIntrinsicWidth(),
                    textIcos[2].getIntrinsicHeight());
        }
        if (icoIdLeftDown != 0) {
            textIcos[3] = UIUtils.getDrawable(icoIdLeftDown);
            textIcoWHs[3] = new Point(textIcos[3].getIntrinsicWidth(),
                    textIcos[3].getIntrinsicHeight());
        }
    }

    public void setTextCPIcons(int icoIdLeftUp, int icoIdRightUp,
                               int icoIdRightDown, int icoIdLeftDown) {
        // Same as setTextIcons but for slots 4 to 7, so rlPointFs must hold at least eight points
        // when any of these are set.
        if (icoIdLeftUp != 0) {
            textIcos[4] = UIUtils.getDrawable(icoIdLeftUp);
            textIcoWHs[4] = new Point(textIcos[4].getIntrinsicWidth(),
                    textIcos[4].getIntrinsicHeight());
        }
        if (icoIdRightUp != 0) {
            textIcos[5] = UIUtils.getDrawable(icoIdRightUp);
            textIcoWHs[5] = new Point(textIcos[5].getIntrinsicWidth(),
                    textIcos[5].getIntrinsicHeight());
        }
        if (icoIdRightDown != 0) {
            textIcos[6] = UIUtils.getDrawable(icoIdRightDown);
            textIcoWHs[6] = new Point(textIcos[6].getIntrinsicWidth(),
                    textIcos[6].getIntrinsicHeight());
        }
        if (icoIdLeftDown != 0) {
            textIcos[7] = UIUtils.getDrawable(icoIdLeftDown);
            textIcoWHs[7] = new Point(textIcos[7].getIntrinsicWidth(),
                    textIcos[7].getIntrinsicHeight());
        }
    }


    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setPaint() {
        // Re-applies every stored style field to the three text paints; each Calculate call runs
        // this, so setters take effect only on the next draw.
        textPaint.setColor(textColor);
        // textSize is in sp and converted to pixels for the current display.
        textPaint.setTextSize(SizeUtils.INSTANCE.sp2px(context, textSize));
        if (!TextUtils.isEmpty(textStylePath)) {
            // The typeface file is loaded again on every call and for each paint.
            Typeface typeface = Typeface.createFromFile(textStylePath);
            textPaint.setTypeface(typeface);
        }

        textPaint.setAlpha(textAlpha);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSkewX(textSkewx);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textPaint.setLetterSpacing(letterSpacing);          //字间距
        }
        textPaint.setFlags(Paint.SUBPIXEL_TEXT_FLAG);

        strokePaint.setColor(strokeColor);
        // With a stroke colour set, the stroke paint is 1 sp larger so that, drawn under the fill
        // layout, its glyphs show around the edges as an outline.
        if (isTextStroke) {
            strokePaint.setTextSize(SizeUtils.INSTANCE.sp2px(context, textSize + 1));
        } else {
            strokePaint.setTextSize(SizeUtils.INSTANCE.sp2px(context, textSize));
        }

        if (!TextUtils.isEmpty(textStylePath)) {
            Typeface typeface = Typeface.createFromFile(textStylePath);
            strokePaint.setTypeface(typeface);
        }

        strokePaint.setAlpha(textAlpha);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setTextSkewX(textSkewx);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            strokePaint.setLetterSpacing(letterSpacing);          //字间距
        }
        strokePaint.setFlags(Paint.SUBPIXEL_TEXT_FLAG);
        // Fill and stroke mode makes the stroke glyphs solid, so only the size difference shows as
        // the outline.
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);   //填充并描边


        projectionPaint.setColor(projectionColor);
        projectionPaint.setTextSize(SizeUtils.INSTANCE.sp2px(context, textSize));
        if (!TextUtils.isEmpty(textStylePath)) {
            Typeface typeface = Typeface.createFromFile(textStylePath);
            projectionPaint.setTypeface(typeface);
        }

        projectionPaint.setAlpha(textAlpha);
        projectionPaint.setAntiAlias(true);
        projectionPaint.setDither(true);
        projectionPaint.setTextSkewX(textSkewx);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            projectionPaint.setLetterSpacing(letterSpacing);          //字间距
        }
        projectionPaint.setFlags(Paint.SUBPIXEL_TEXT_FLAG);
        projectionPaint.setStyle(Paint.Style.FILL_AND_STROKE);   //填充并描边

        pathPaint.setColor(UIUtils.getColor(R.color.red_100));
        pathPaint.setStrokeWidth(6.0f);
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        pathPaint.setStyle(Paint.Style.FILL);
        // Outline-only style so the dashed selection border does not cover the text.
        textSelectPaint.setColor(context.getResources().getColor(R.color.text_select));
        textSelectPaint.setStrokeWidth(6.0f);
        textSelectPaint.setAntiAlias(true);
        textSelectPaint.setDither(true);
        textSelectPaint.setStyle(Paint.Style.STROKE);

        testPaint = new Paint();
        testPaint.setColor(context.getResources().getColor(R.color.red));
        pathPaint.setStyle(Paint.Style.FILL);
    }

    public void setTextBold(boolean fakeBoldText) {
        this.fakeBoldText = fakeBoldText;
    }

    public void setTextDX(boolean isTextDaXiao) {
        this.isTextDaXiao = isTextDaXiao;
    }

    public void setTextSkewX(float textSkewx) {
        this.textSkewx = textSkewx;
    }

    public void setLineFeed(boolean isLineFeed) {
        this.isLineFeed = isLineFeed;
    }

    /**
     * 按原图尺寸绘制文字图片，offsetX/offsetY为图片在屏幕上的偏移，scale为屏幕显示的缩放比例
     */
    public void getHighResult(Canvas canvas, float offsetX, float offsetY, float scale) {
        // Redraws the text onto a canvas in original-image coordinates by undoing the screen
        // offset and display scale of the centre and top-left. Because cpPoint.x - srcLeft.x
        // equals tbPoint.x * mScale / 2 after a Calculate, highScale works out to mScale / scale;
        // for example mScale 1.5 at scale 0.5 gives 3. The matrix then scales, moves to the mapped
        // top-left and rotates about the mapped centre, using the cached filtered bitmap when
        // there is one.
        PointF center = new PointF();
        center.x = (cpPoint.x - offsetX) * 1.0f / scale;
        center.y = (cpPoint.y - offsetY) * 1.0f / scale;
        PointF leftTop = new PointF();
        leftTop.x = (srcLeft.x - offsetX) * 1.0f / scale;
        leftTop.y = (srcLeft.y - offsetY) * 1.0f / scale;
        float highScale = (center.x - leftTop.x) * 2.0f / tbPoint.x;
        Matrix matrix = new Matrix();
        matrix.setScale(highScale, highScale);
        matrix.postTranslate(leftTop.x, leftTop.y);
        matrix.postRotate(degree % 360, center.x, center.y);
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        } else {
            textBitmap = drawTextBitmap();
        }
        canvas.drawBitmap(textBitmap, matrix, null);
    }

    /**
     * 计算文字要展示的宽、高
     */
    public void CalculateWidthHight() {
        // Recomputes size and placement from the current string and style; setTextBitmap calls it
        // before every draw.
        setPaint();

        // With no string yet, the default text sets the starting wrap width through setStr.
        if (str == null) {
            setStr(defaultText);
        }



        // Widens the wrap width by the amount set in drawTextLineFeed, once per drag step.
        if (isLineFeed){
            // Applied once, then cleared, so repeated draws do not keep adding the same drag
            // amount.
            tbPoint.x = modifiedWidth+tbPoint.x;
            modifiedWidth = 0;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(str);

        // Bold is applied as a span across the whole string rather than on the paint.
        if (fakeBoldText) {
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Both layouts share the wrap width and alignment so the stroke and fill lines break in
        // the same places.
        layout = new StaticLayout(style, textPaint, (int) tbPoint.x, textAlign,
                lineSpacing, 0, false);
        strokeLayout = new StaticLayout(style, strokePaint, (int) tbPoint.x, textAlign,
                lineSpacing, 0, false);

        // Adds 60 px of vertical margin; drawTextBitmap shifts the text down by 30, leaving 30
        // above and below. Example: a layout 100 px tall gives a height of 160, and with width 360
        // and mScale 1.5 the scaled size is 540 by 240.
        tbPoint.y = layout.getHeight() + 60;
        tbScalePoint.set(tbPoint.x * mScale, tbPoint.y * mScale);

        //原始位置四个点的像素位置，srcLeft是左上角
        if (rlPointFs == null) {    //初始状态
            // First placement centres the unscaled box in the view: a 1080 by 1920 view and a 360
            // by 160 box give top-left (360, 880) and centre (540, 960).
            srcLeft.x = (viewWHs.x - tbPoint.x) / 2;
            srcLeft.y = (viewWHs.y - tbPoint.y) / 2;

            cpPoint.x = srcLeft.x + tbPoint.x / 2f;   //文字中心点相对屏幕的位置
            cpPoint.y = srcLeft.y + tbPoint.y / 2f;
        } else {                    //如果是操作后的状态，根据cpPoint更新左上角位置
            // After placement the centre stays fixed and the top-left follows the scaled size, so
            // scaling grows the text around its centre. The control distance then becomes half the
            // unscaled diagonal, about 197 for a 360 by 160 box.
            srcLeft.x = cpPoint.x - tbScalePoint.x / 2f;      //更新图像左上角的位置
            srcLeft.y = cpPoint.y - tbScalePoint.y / 2f;
        }
        //获得四个顶点以及控制点在屏幕上呈现的位置
        rlPointFs = BlendUtil.getRlPointFs(cpPoint, tbScalePoint, degree);
        //更新控制点到中心点的距离
        ctlToCp = BlendUtil.distance4PointF(new PointF(cpPoint.x + tbPoint.x / 2f,
                cpPoint.y + tbPoint.y / 2f), new PointF(cpPoint.x, cpPoint.y));
    }


    /**
     * Projection (shadow) variant of CalculateWidthHight: it lays out with projectionPaint only
     * and builds no stroke layout.
     */
    public void CalculateProjectionWidthHight() {
        setPaint();

        if (str == null) {
            setStr(defaultText);
        }
        if (isLineFeed){
            tbPoint.x = modifiedWidth+tbPoint.x;
            modifiedWidth = 0;
        }
        // Trims the string and rewrites it in place as all upper or all lower case, so getStr
        // returns the converted text after this call.
        if (isTextDaXiao) {
            str = str.trim().toUpperCase();
        } else {
            str = str.trim().toLowerCase();
        }

        LogUtils.e("test-------大小写转换之后的字符串----isTextDaXiao===+"+isTextDaXiao+"---str==="+str);
        SpannableStringBuilder style = new SpannableStringBuilder(str);

        if (fakeBoldText) {
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        layout = new StaticLayout(style, projectionPaint, (int) tbPoint.x, textAlign,
                lineSpacing, 0, false);

        tbPoint.y = layout.getHeight() + 60;
        tbScalePoint.set(tbPoint.x * mScale, tbPoint.y * mScale);

        //原始位置四个点的像素位置，srcLeft是左上角
        if (rlPointFs == null) {    //初始状态
            srcLeft.x = (viewWHs.x - tbPoint.x) / 2;
            srcLeft.y = (viewWHs.y - tbPoint.y) / 2;

            cpPoint.x = srcLeft.x + tbPoint.x / 2f;   //文字中心点相对屏幕的位置
            cpPoint.y = srcLeft.y + tbPoint.y / 2f;
        } else {                    //如果是操作后的状态，根据cpPoint更新左上角位置
            srcLeft.x = cpPoint.x - tbScalePoint.x / 2f;      //更新图像左上角的位置
            srcLeft.y = cpPoint.y - tbScalePoint.y / 2f;
        }
        //获得四个顶点以及控制点在屏幕上呈现的位置
        rlPointFs = BlendUtil.getRlPointFs(cpPoint, tbScalePoint, degree);
        //更新控制点到中心点的距离
        ctlToCp = BlendUtil.distance4PointF(new PointF(cpPoint.x + tbPoint.x / 2f,
                cpPoint.y + tbPoint.y / 2f), new PointF(cpPoint.x, cpPoint.y));
    }

    /**
     * 绘制文字图片
     *
     * @param canvas
     * @param paint
     */
    public void setTextBitmap(Canvas canvas, Paint paint) {
        // Full draw: recalculates layout and placement, rebuilds the selection border path if
        // selected, renders the text bitmap and draws it with the current scale, position and
        // angle.
        CalculateWidthHight();  //计算文字要展示的宽、高

        //更新选中边框
        if (isSelected) {
            // The border is rebuilt only while selected, so drawTextCtlIco and the background
            // methods otherwise draw the last path built.
            pathRect.reset();
            pathRect.moveTo(rlPointFs[0].x, rlPointFs[0].y);
            pathRect.lineTo(rlPointFs[1].x, rlPointFs[1].y);
            pathRect.lineTo(rlPointFs[2].x, rlPointFs[2].y);
            pathRect.lineTo(rlPointFs[3].x, rlPointFs[3].y);
            pathRect.lineTo(rlPointFs[0].x, rlPointFs[0].y);
        }

        //获取文字的Bitmap
        Matrix matrix = new Matrix();
        // Post-order matters: scale about the origin first, then move the top-left to srcLeft,
        // then rotate about the centre; with another order the rotation pivot would not be the
        // text centre.
        matrix.postScale(mScale, mScale);         //1.缩放
        matrix.postTranslate(srcLeft.x, srcLeft.y); //2.移动
        matrix.postRotate(degree%360, cpPoint.x, cpPoint.y);         //3.旋转

        // During a gesture the last bitmap is reused to avoid re-rendering on each touch event.
        if (!isSetFilter && !isTouchMove) {
            textBitmap = drawTextBitmap();
        }

        try {
            // When the filter runs, its output is drawn and cached in filleBitmap for the move,
            // scale and rotate methods. Otherwise the freshly rendered bitmap is replaced by a
            // 3D-tilted copy, so the tilt is applied to a new render each time rather than
            // stacked.
            if (!isTouchMove && isFilter) {
                // Runs the filter whenever it is switched on or either value differs from the
                // defaults 0.5 and 0.0. The result is cached in filleBitmap, which the move, scale
                // and rotate methods reuse. In this branch the 3D rotation from get3DRotateMatrix is
                // not applied.
                if (isSetFilter || filterNum[0] != 0.5 || filterNum[1] != 0.0f) {
                    GPUImageUtil gpuImageUtil = GPUImageUtil.newInstance();
                    filleBitmap =  gpuImageUtil.getGPUImageFromAssets(gpuImage, 17,
                            textBitmap, filterNum[0], filterNum[1]);
                    canvas.drawBitmap(filleBitmap, matrix, paint);
                } else {
                    //3D旋转
                    textBitmap = Bitmap.createBitmap(textBitmap, 0, 0,  textBitmap.getWidth(),  textBitmap.getHeight(),
                            get3DRotateMatrix(textBitmap), true);
                    canvas.drawBitmap( textBitmap, matrix, paint);
                }
            } else {
                canvas.drawBitmap( textBitmap, matrix, paint);
            }
        } catch (Exception e) {
            // Drawing errors are printed and passed to AnalyticsHelper.report instead of ending
            // the draw call.
            e.printStackTrace();
            AnalyticsHelper.report(e);
        }

    }

    public void setProjectX(int projectX){
        this.textProjectionX = projectX;
    }

    public void setProjectY(int projectY){
        this.textProjectionY = projectY;
    }
    /**
     * Shadow draw: like setTextBitmap but uses the projection layout and paint, and shifts the
     * drawn bitmap by the offsets stored through setProjectX and setProjectY.
     */
    public void setTextBitmap(Canvas canvas, Paint paint, int projectionX,int projectionY) {
        CalculateProjectionWidthHight();  //计算文字要展示的宽、高

        //更新选中边框
        if (isSelected) {
            pathRect.reset();
            pathRect.moveTo(rlPointFs[0].x, rlPointFs[0].y);
            pathRect.lineTo(rlPointFs[1].x, rlPointFs[1].y);
            pathRect.lineTo(rlPointFs[2].x, rlPointFs[2].y);
            pathRect.lineTo(rlPointFs[3].x, rlPointFs[3].y);
            pathRect.lineTo(rlPointFs[0].x, rlPointFs[0].y);
        }

        //获取文字的Bitmap
        Matrix matrix = new Matrix();
        matrix.postScale(mScale, mScale);         //1.缩放
        // The shadow offset is added before the rotation, so it rotates with the text.
        matrix.postTranslate(srcLeft.x+textProjectionX, srcLeft.y+textProjectionY); //2.移动
        matrix.postRotate(degree%360, cpPoint.x, cpPoint.y);         //3.旋转

        if (!isSetFilter && !isTouchMove) {
            textBitmap = drawProjectionTextBitmap();
        }

        try {
            if (!isTouchMove && isFilter) {
                if (isSetFilter || filterNum[0] != 0.5 || filterNum[1] != 0.0f) {
                    GPUImageUtil gpuImageUtil = GPUImageUtil.newInstance();
                    filleBitmap =  gpuImageUtil.getGPUImageFromAssets(gpuImage, 17,
                            textBitmap, filterNum[0], filterNum[1]);
                    canvas.drawBitmap(filleBitmap, matrix, paint);
                } else {
                    //3D旋转
                    textBitmap = Bitmap.createBitmap(textBitmap, 0, 0,  textBitmap.getWidth(),  textBitmap.getHeight(),
                            get3DRotateMatrix(textBitmap), true);
                    canvas.drawBitmap( textBitmap, matrix, paint);
                }
            } else {
                canvas.drawBitmap( textBitmap, matrix, paint);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsHelper.report(e);
        }

    }

    /**
     * 3D旋转矩阵
     *
     * @param image
     * @return
     */
    public Matrix get3DRotateMatrix(Bitmap image) {
        // Builds a perspective tilt from XTextDegrees and YTextDegrees about the bitmap centre;
        // with both at 0 the matrix is identity.
        PointF center = new PointF(image.getWidth() / 2f, image.getHeight() / 2f);
        Matrix cameraMatrix = new Matrix();
        Camera camera = new Camera();
        camera.save();
        camera.rotateX(XTextDegrees);     //设置X轴旋转角度，可为负数
        camera.rotateY(YTextDegrees);     //设置Y轴旋转角度，可为负数
        camera.getMatrix(cameraMatrix);
        camera.restore();
        // Moving the centre to the origin before the camera matrix and back after makes the tilt
        // pivot on the centre instead of the top-left corner.
        cameraMatrix.preTranslate(-center.x, -center.y);
        cameraMatrix.postTranslate(center.x, center.y);
        return cameraMatrix;
    }

    /**
     * 根据文字信息创建对应的Bitmap
     *
     * @return
     */
    public Bitmap drawTextBitmap() {
        // Renders the current layouts into a new bitmap of the unscaled size, truncated to whole
        // pixels, so a Calculate call must come first to build the layouts.
        Bitmap textBitmap = Bitmap.createBitmap((int) tbPoint.x, (int) tbPoint.y, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(textBitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG |
                Paint.FILTER_BITMAP_FLAG)); //防止锯齿状态
        if (str != null) {
            canvas.save();
            // Half of the 60 px margin added to tbPoint.y, centring the text vertically.
            canvas.translate(0, 30);     //向下走
            // The stroke layout goes first so the fill layout is painted on top of it.
            strokeLayout.draw(canvas);
            layout.draw(canvas);
            canvas.restore();
        }
        return textBitmap;
    }

    /**
     * Same as drawTextBitmap but draws only the projection layout, with no stroke.
     */
    public Bitmap drawProjectionTextBitmap() {
        Bitmap textBitmap = Bitmap.createBitmap((int) tbPoint.x, (int) tbPoint.y, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(textBitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG |
                Paint.FILTER_BITMAP_FLAG)); //防止锯齿状态
        if (str != null) {
            canvas.save();
            canvas.translate(0, 30);     //向下走
            layout.draw(canvas);
            canvas.restore();
        }
        return textBitmap;
    }

    /**
     * description: 绘制文字的控制小图标
     */
    public void drawTextCtlIco(Canvas canvas) {
        // Draws each set icon centred on its point at twice its intrinsic size, since the bounds
        // extend one intrinsic width and height to each side. These bounds are what JudgeIcoText
        // tests later.
        if (rlPointFs != null) {
            for (int i = 0; i < 8; i++) {
                if (textIcos[i] != null) {
                    textIcos[i].setBounds((int) (rlPointFs[i].x - textIcoWHs[i].x),
                            (int) (rlPointFs[i].y - textIcoWHs[i].y),
                            (int) (rlPointFs[i].x + textIcoWHs[i].x),
                            (int) (rlPointFs[i].y + textIcoWHs[i].y));
                    textIcos[i].draw(canvas);
                }
            }
            //绘制选中时边框的矩形
            canvas.drawPath(pathRect, textSelectPaint);
        }
    }

    /**
     * description: 设置文字背景色
     */
    public void setTextBackGroundColor(int textBackColor) {
        // Changes the paint used by drawTextBackGroundColor, GetTextStrokeColor and drawLogoImage;
        // setTextBackColor only stores the field.
        textBackPaint.setColor(textBackColor);
    }

    public void drawTextBackGroundColor(Canvas canvas) {
        // Fills the last built border path, covering the rotated text box.
        if (rlPointFs != null) {
            canvas.drawPath(pathRect, textBackPaint);
        }
    }


    /**
     * description: 设置文字背景色  for 描边版
     */
    public void setTextStrokeColor(int textBackColor) {
        // Sets the same paint as setTextBackGroundColor.
        textBackPaint.setColor(textBackColor);
    }

    public void GetTextStrokeColor(Canvas canvas) {
        if (rlPointFs != null) {
            canvas.drawPath(pathRect, textBackPaint);
        }
    }

    /**
     * description: 画logo
     */
    public void drawLogoImage(Canvas canvas, Bitmap bitmap) {
        // Draws the bitmap unscaled and unrotated with its top-left at the first corner point.
        if (rlPointFs != null) {
            canvas.drawBitmap(bitmap, rlPointFs[0].x, rlPointFs[0].y, textBackPaint);
        }
    }

    public PointF getRlPointFs(int location) {
        // Only indices 0 to 3 are served; others give null, and the point array must already
        // exist.
        if (location >= 4 || location <= -1)
            return null;

        return rlPointFs[location];
    }


    /**
     * description: 判断当前点击的位置是否选中
     */
    public boolean JudgeSelected(PointF pointF) {    //判断用户点击位置是否为当前对象
        // Maps the unscaled box through the draw matrix. mapRect returns the axis-aligned bounds
        // of the rotated box, so when rotated the hit area is larger than the text.
        RectF rect = new RectF(0, 0, tbPoint.x, tbPoint.y);

        Matrix matrix = new Matrix();
        matrix.postScale(mScale, mScale);
        matrix.postTranslate(srcLeft.x, srcLeft.y);
        matrix.postRotate(degree % 360, cpPoint.x, cpPoint.y);
        matrix.mapRect(rect);

        // A hit in either the mapped bounds or the unrotated scaled box at srcLeft selects the
        // item; a miss deselects it as a side effect.
        if (rect.contains(pointF.x, pointF.y)) { //手势在模板范围内
            setSelected(true);
            return true;
        } else if (pointF.x > srcLeft.x && pointF.x < srcLeft.x + tbScalePoint.x
                && pointF.y > srcLeft.y && pointF.y < srcLeft.y + tbScalePoint.y) {
            setSelected(true);
            return true;
        } else {
            setSelected(false);
            return false;
        }
    }

    /**
     * description: 判断按钮点
     */
    public boolean JudgeIcoText(PointF pointF, int i) {
        // Tests against the icon bounds set by the last drawTextCtlIco, so icons must have been
        // drawn first. Edges are excluded, and a miss leaves the selection unchanged.
        if (pointF.x > textIcos[i].getBounds().left
                && pointF.x < textIcos[i].getBounds().right
                && pointF.y > textIcos[i].getBounds().top
                && pointF.y < textIcos[i].getBounds().bottom)
            setSelected(true);
        else {
            return false;
        }
        return true;
    }

    public void drawTextMove(PointF ptLast, PointF ptCurr) {
        // Moves only the centre; srcLeft and the corner points catch up on the next Calculate
        // call.
        float distanceX = ptCurr.x - ptLast.x;
        float distanceY = ptCurr.y - ptLast.y;
        cpPoint.set(cpPoint.x + distanceX, cpPoint.y + distanceY);
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    /**
     * description: 缩放文字图片
     */
    public void drawTextScale(PointF pointF) {
        // Scale is the ratio of the touch's distance from the centre to ctlToCp; for a 197 px
        // control distance, a touch 394 px away gives 2. Depends on ctlToCp having been set by a
        // Calculate call.
        float distance = BlendUtil.distance4PointF(cpPoint, pointF);
        mScale = distance / ctlToCp;
        isTouchMove = true;
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    //旋转
    public void drawTextRotate(PointF ptLast, PointF ptCurr) {
        // One drag both scales, by the same distance ratio as drawTextScale, and rotates by the
        // angle step from BlendUtil.getRotateDegree.
        float distance = BlendUtil.distance4PointF(cpPoint, ptCurr);
        mScale = distance / ctlToCp;
        float rotate = BlendUtil.getRotateDegree(cpPoint, ptLast, ptCurr);  //获取每次移动时旋转的角度
        // The angle accumulates without wrapping; draw and hit tests take it modulo 360.
        degree += rotate;
        isTouchMove = true;
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    public void drawTextLineFeed(PointF ptCurr) {
        // The new wrap width is the drag's x distance from the first corner point.
        int dragWidth = (int) (ptCurr.x - rlPointFs[0].x);
        // The smallest allowed width is the measured width of the label_pan string in the text
        // paint.
        float minWidth = StaticLayout.getDesiredWidth(App.getInstance()
                .getResources().getString(R.string.label_pan), textPaint);
        // Stores the change relative to the current width: width 360 and a drag of 300 give -60.
        // Drags narrower than the minimum store no change.
        if (dragWidth >= minWidth) {
            modifiedWidth = (int) (dragWidth - tbPoint.x);
        }else {
            modifiedWidth = 0;
        }
        // Any result at or above the width recorded by setStr is rejected; with width 360, a drag
        // to 400 gives +40 and is dropped.
        if (tbPoint.x+modifiedWidth>=width){
            modifiedWidth =  0;
        }
        // Resetting the filter and dropping the cache makes the next draw re-render at the new
        // width.
        filterNum[0] = 0.5f;
        filterNum[1] = 0.0f;
        filleBitmap = null;
    }



    //两指放大缩小和旋转
    public void drawTextMultipoint(float preTwoFingerDistance, PointF ptCenter, PointF ptLastCenter, MotionEvent event) {
        // Scale factor is current finger spacing over spacing at gesture start.
        float currDistance = BlendUtil.distance(event);
        float scaleFactor = currDistance / preTwoFingerDistance;
        // Factors outside 0.2 to 4 are ignored, and each accepted event moves mScale halfway
        // toward the factor: from 1 with a factor of 2 it goes to 1.5, then 1.75.
        if (scaleFactor != mScale && scaleFactor < 4.0f && scaleFactor > 0.2f) {
            mScale += (scaleFactor - mScale) / 2.0f;
        }
        //旋转(只处理第一个点的轨迹)
        PointF ptCurrent = new PointF(event.getX(0), event.getY(0));
        // Rotation follows only the first pointer, turning about the given gesture centre.
        degree += BlendUtil.getRotateDegree(ptCenter, ptLastCenter, ptCurrent);  //获取每次移动时旋转的角度
    }



    /**
     * Button nudges shift the centre by the given pixels; screen y grows downward, so up
     * subtracts.
     */
    public void positionToUp(int up) {
        if (cpPoint != null) {
            cpPoint.set(cpPoint.x, cpPoint.y - up);
        }
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    public void positionToDown(int down) {
        LogUtils.e("xiayil----------==" + down);
        if (cpPoint != null) {
            LogUtils.e("xiayil------2222----==" + down);
            cpPoint.set(cpPoint.x, cpPoint.y + down);
        }
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    public void positionToLeft(int left) {
        if (cpPoint != null) {
            cpPoint.set(cpPoint.x - left, cpPoint.y);
        }
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    public void positionToRight(int right) {
        if (cpPoint != null) {
            cpPoint.set(cpPoint.x + right, cpPoint.y);
        }
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    /**
     * Button scaling changes mScale by a fixed step with no range check.
     */
    public void scaleToAdd(float add) {
        mScale += add;
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    public void scaleToLess(float less) {
        mScale -= less;
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    /**
     * Left rotation lowers the angle, right raises it, in degrees.
     */
    public void rotateToLeft(float left) {
        degree -= left;
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    public void rotateToRight(float right) {
        degree += right;
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    public void textRestorePosition() {
        // Clearing the corner points makes the next Calculate call recentre the text in the view
        // at scale 1 and angle 0.
        mScale = 1f;
        degree = 0f;
        rlPointFs = null;
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        // Sets the wrap width from the measured single-line width: 60 px of padding is added,
        // capped at view width minus 140. With a 1080 view, a 300 px string gives 360 and a 1000
        // px string gives 940.
        this.str = str;
        float desiredWidth= StaticLayout.getDesiredWidth(str, textPaint);
        float viewWidth = this.viewWHs.x - 140;
        if (desiredWidth>=viewWidth){
            tbPoint.x = this.viewWHs.x - 140;
        }else {
            tbPoint.x = desiredWidth+60.0f;
        }
        // Records the width that drawTextLineFeed treats as the upper limit.
        width = (int) tbPoint.x;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    public void setTextStylePath(String textStylePath) {
        this.textStylePath = textStylePath;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        // A colour of exactly 0 turns the outline off; any other value turns it on and enlarges
        // the stroke paint in setPaint.
        if (strokeColor == 0) {
            isTextStroke = false;
        } else {
            isTextStroke = true;
        }
    }

    public int getProjectionColor() {
        return projectionColor;
    }

    public void setProjectionColor(int projectionColor) {
        this.projectionColor = projectionColor;
    }

    public int getTextBackColor() {
        return textBackColor;
    }

    public void setTextBackColor(int textBackColor) {
        this.textBackColor = textBackColor;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }


    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
        // Changing spacing resets the filter to "no filter" and drops the cached filtered bitmap
        // so the next draw renders the new layout.
        filterNum[0] = 0.5f;
        filterNum[1] = 0.0f;
        filleBitmap = null;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        filterNum[0] = 0.5f;
        filterNum[1] = 0.0f;
        filleBitmap = null;
    }

    public void setTextAlign(Layout.Alignment textAlign) {
        this.textAlign = textAlign;
        filterNum[0] = 0.5f;
        filterNum[1] = 0.0f;
        filleBitmap = null;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // Also brings back the cached filtered bitmap, so a redraw during a gesture keeps the
        // filtered look.
        isSelected = selected;
        if (filleBitmap != null) {
            textBitmap = filleBitmap;
        }
    }

    public StaticLayout getLayout() {
        return layout;
    }

    public void setLa5yout(StaticLayout layout) {
        this.layout = layout;
        // Replaces the layout, but each Calculate call builds a new one and overwrites it.
        filterNum[0] = 0.5f;
        filterNum[1] = 0.0f;
        filleBitmap = null;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
        filterNum[0] = 0.5f;
        filterNum[1] = 0.0f;
        filleBitmap = null;
    }

    public void setYTextDegrees(float YTextDegrees) {
        // Tilt changes clear the filter so the next draw takes the 3D branch with the new angle.
        this.YTextDegrees = YTextDegrees;
        filterNum[0] = 0.5f;
        filterNum[1] = 0.0f;
        filleBitmap = null;
    }

    public void setXTextDegrees(float XTextDegrees) {
        this.XTextDegrees = XTextDegrees;
        filterNum[0] = 0.5f;
        filterNum[1] = 0.0f;
        filleBitmap = null;
    }

    public void setFilterNum(float[] filterNum) {
        // Keeps the caller's array itself, so later resets by the style setters write 0.5 and 0.0
        // into that same array.
        this.filterNum = filterNum;
    }

    public boolean isAddText() {
        return isAddText;
    }

    public void setAddText(boolean addText) {
        isAddText = addText;
    }

    public void setTouchMove(boolean touchMove) {
        // Must be set back to false after a gesture, or the draw methods keep reusing the old
        // bitmap and skip filtering.
        isTouchMove = touchMove;
    }

    public void setSetFilter(boolean setFilter) {
        isSetFilter = setFilter;
        // Switching the filter off brings back the cached filtered bitmap as the displayed one.
        if (!isSetFilter) {
            if (filleBitmap != null) {
                textBitmap = filleBitmap;
            }
        }
    }

    public Bitmap getTextBitmap() {
        return textBitmap;
    }
}
