/*
 * Holds one movable image layer drawn in a view: its bitmap, an optional mask, a blend mode,
 * alpha, and a pose made of center, scale and rotation, plus up to eight handle icons around it.
 * Touch handlers change only the pose fields (cpPointF, mScale, mDegree). drawFGBitmap turns the
 * pose, through transformDraw, into the shared matrix, the scaled size, the top-left point and the
 * corner points before drawing. Hit tests in judgeSelected and judgeIcoFG read the matrix and icon
 * bounds left by the latest draw, so a draw must come first for them to be accurate. Setting a
 * mask builds a masked copy that replaces the plain bitmap when drawing and when exporting through
 * getHighResult.
 */
package com.ralbenex.logodesign.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 叠加对象类
 *
 */
public class BlendObject {
    /**
     * Given this object's alpha by drawFGBitmap, though the drawing itself uses the paint passed
     * in by the caller.
     */
    private Paint paint;
    private int alpha = 255; //透明度

    /**
     * Unmasked source image; setMaskBmp and the flip methods derive the other bitmaps from it.
     */
    private Bitmap bitmap; //对象FG
    /**
     * Same size as bitmap when built by setMaskBmp; when present it replaces bitmap for drawing,
     * sizing and export.
     */
    private Bitmap destBmp; //蒙版叠加后的FG

    private PorterDuff.Mode mode; //混合模式

    private PointF fgWH; //原始叠加图宽高
    private PointF fgScaleWH; //缩放后宽高
    private Point viewWH; //容器View的宽高
    private PointF srcLeft; //原始图片画笔放置最左点
    private PointF cpPointF; //旋转中心点
    /**
     * Filled by transformDraw from BlendUtil.getRlPointFs; drawTouchPath reads entries 0 to 3 for
     * the outline and entry i as the anchor of icon slot i, so it must be computed before any
     * outline or icon is drawn.
     */
    private PointF[] rlPointFs; //新中心点坐标，旋转后的四个点
    private float mScale = 0.3f; //缩放比例
    private float minScale = 0.05f;
    private float mDegree = 0; //旋转角度
    private Context context;
    /**
     * Slots 0 to 3 come from setFGIcons and 4 to 7 from setFgCPIcons; a slot number is also the
     * index passed to judgeIcoFG.
     */
    private Drawable[] fgIcos; //FG的图标(删除、缩放、旋转...)
    private Point[] fgIcoWHs; //FG的图标宽高
    private Matrix matrix;  //矩阵
    /**
     * Distance from the center to a corner of the unscaled image; drag gestures divide by it, so a
     * touch at exactly that distance gives scale 1.
     */
    private float ctlToCp;  //顶点距离旋转中心点的距离
    private boolean isSelected; //该对象被选中
    /**
     * Cleared by the first setBitmap, so only the first image centers the object; later bitmaps
     * keep the current pose.
     */
    private boolean isFirst; //每个对象只初始化一次，用于获取宽高，旋转中心等
    private Paint pathPaint; //边的画笔
    private Path mPath; //画边
    private int pathColor; //边线颜色
    private int pathWidth; //边线宽度
    private Paint.Style pathStyle; //实心空心
    private Bitmap maskBmp; //蒙版图片


    /**
     * Path color, width and style are assigned before init so that init copies them into
     * pathPaint, and viewWH is assigned after init because init replaces it with an empty Point.
     * An image smaller than the view on both axes starts at scale 0.8 instead of 0.3; for example
     * a 200x100 image in a 1000x800 view gets 0.8.
     */
    public BlendObject(Context context, Bitmap bitmap, Point viewWH) {
        this.alpha = 255;
        this.mScale = 0.3f;
        this.minScale = 0.05f;
        this.mDegree = 0;
        this.fgIcos = new Drawable[8];
        this.fgIcoWHs = new Point[8];
        this.matrix = new Matrix();
        this.isSelected = false;
        this.isFirst = true;
        this.pathColor = Color.parseColor("#FF25B1F7");
        this.pathWidth = 4;
        this.pathStyle = Paint.Style.STROKE;
        this.context = context;
        init();
        this.viewWH = viewWH;
        if (bitmap != null && !bitmap.isRecycled()) {
            if (bitmap.getWidth() < viewWH.x && bitmap.getHeight() < viewWH.y) {
                this.mScale = 0.8f;
            }
            setBitmap(bitmap);
        }
    }

    //实例对象画笔，路径等
    public void init() {
        paint = new Paint();
        pathPaint = new Paint();
        mPath = new Path();
        fgWH = new PointF();
        fgScaleWH = new PointF();
        viewWH = new Point();
        srcLeft = new PointF();
        cpPointF = new PointF();

        // Path settings are copied into pathPaint here and again by each path setter.
        pathPaint.setAntiAlias(true);
        pathPaint.setColor(pathColor);
        pathPaint.setStrokeWidth(pathWidth);
        pathPaint.setStyle(pathStyle);
    }

    /**
     * Loads drawables into slots 0 to 3 and records their intrinsic sizes for drawTouchPath; an id
     * of 0 leaves that slot as it was rather than clearing it.
     */
    public void setFGIcons(int cancel, int baseB, int scale, int rotate) {
        if (cancel != 0) {
            fgIcos[0] = UIUtils.getDrawable(cancel);
            fgIcoWHs[0] = new Point(fgIcos[0].getIntrinsicWidth(), fgIcos[0].getIntrinsicHeight());
        }

        if (baseB != 0) {
            fgIcos[1] = UIUtils.getDrawable(baseB);
            fgIcoWHs[1] = new Point(fgIcos[1].getIntrinsicWidth(), fgIcos[1].getIntrinsicHeight());
        }

        if (scale != 0) {
            fgIcos[2] = UIUtils.getDrawable(scale);
            fgIcoWHs[2] = new Point(fgIcos[2].getIntrinsicWidth(), fgIcos[2].getIntrinsicHeight());
        }

        if (rotate != 0) {
            fgIcos[3] = UIUtils.getDrawable(rotate);
            fgIcoWHs[3] = new Point(fgIcos[3].getIntrinsicWidth(), fgIcos[3].getIntrinsicHeight());
        }
    }

    /**
     * Works like setFGIcons for slots 4 to 7, which drawTouchPath anchors on rlPointFs entries 4
     * to 7.
     */
    public void setFgCPIcons(int left, int overturn, int lower, int right) {
        if (left != 0) {
            fgIcos[4] = UIUtils.getDrawable(left);
            fgIcoWHs[4] = new Point(fgIcos[4].getIntrinsicWidth(), fgIcos[4].getIntrinsicHeight());
        }

        if (overturn != 0) {
            fgIcos[5] = UIUtils.getDrawable(overturn);
            fgIcoWHs[5] = new Point(fgIcos[5].getIntrinsicWidth(), fgIcos[5].getIntrinsicHeight());
        }

        if (lower != 0) {
            fgIcos[6] = UIUtils.getDrawable(lower);
            fgIcoWHs[6] = new Point(fgIcos[6].getIntrinsicWidth(), fgIcos[6].getIntrinsicHeight());
        }

        if (right != 0) {
            fgIcos[7] = UIUtils.getDrawable(right);
            fgIcoWHs[7] = new Point(fgIcos[7].getIntrinsicWidth(), fgIcos[7].getIntrinsicHeight());
        }
    }

    //设置后对FG进行初始化
    public void initFgBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            fgWH.x = bitmap.getWidth();
            fgWH.y = bitmap.getHeight();
            // Centers the unscaled image in the view: a 200x100 image in a 1000x800 view gets
            // top-left (400, 350) and center (500, 400).
            srcLeft.x = (viewWH.x - fgWH.x) / 2;
            srcLeft.y = (viewWH.y - fgWH.y) / 2;
            cpPointF.set((srcLeft.x + fgWH.x / 2), (srcLeft.y + fgWH.y / 2));

            // Measures from the center to the point half a width and half a height away, (600,
            // 450) in that example, which is the image corner.
            ctlToCp = BlendUtil.distance4PointF(
                    new PointF((cpPointF.x + fgWH.x / 2), (cpPointF.y + fgWH.y / 2)),
                    new PointF(cpPointF.x, cpPointF.y));//每次变换大小后初始化(距离)

            if (bitmap.getWidth() < viewWH.x && bitmap.getHeight() < viewWH.y) {
                mScale = 0.8f;
            }
            mDegree = 0;
            // A freshly centered object is marked selected so its outline and icons show on the
            // next draw.
            setSelected(true);
        }
    }

    /**
     * Redraws the object onto another canvas, such as a larger export, by mapping the view-space
     * center and top-left into that canvas: subtract the offset, then divide by xfermodeMultiply.
     * It relies on srcLeft and cpPointF from the last transformDraw, and resets the paint's
     * xfermode and alpha afterwards.
     */
    public void getHighResult(Canvas canvas, Paint paint, float xlate, float ylate, float xfermodeMultiply) {
        PointF cpHigh = new PointF();
        cpHigh.x = (cpPointF.x - xlate) * 1.0f / xfermodeMultiply;
        cpHigh.y = (cpPointF.y - ylate) * 1.0f / xfermodeMultiply;
        PointF srcHigh = new PointF();
        srcHigh.x = (srcLeft.x - xlate) * 1.0f / xfermodeMultiply;
        srcHigh.y = (srcLeft.y - ylate) * 1.0f / xfermodeMultiply;

        // Scale is the scaled width in target space over the image width; e.g. center x 500, left
        // 450, offset 100 and factor 0.5 give 800 and 700, so a 200-wide image gets (800 - 700) *
        // 2 / 200 = 1.
        float scale = (cpHigh.x - srcHigh.x) * 2 / fgWH.x;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Same order as transformDraw: scale at the origin, move to the top-left, then rotate
        // about the center.
        matrix.postTranslate(srcHigh.x, srcHigh.y);
        matrix.postRotate(mDegree % 360, cpHigh.x, cpHigh.y);

        paint.setAlpha(alpha);
        if (mode != null) {
            paint.setXfermode(new PorterDuffXfermode(mode));
        }
        canvas.drawBitmap(getBlendBmp(), matrix, paint);
        paint.setXfermode(null);
        paint.setAlpha(255);
    }

    /**
     * Rebuilds all pose-derived state; the masked copy's size wins over the bitmap's when both
     * exist.
     */
    private void transformDraw() {
        if (bitmap != null && !bitmap.isRecycled()) {
            fgWH.x = bitmap.getWidth();
            fgWH.y = bitmap.getHeight();
            if (destBmp != null && !destBmp.isRecycled()) {
                fgWH.x = destBmp.getWidth();
                fgWH.y = destBmp.getHeight();
            }

            // With a 200x100 image at scale 0.5 and center (500, 400), the scaled size is 100x50
            // and the top-left becomes (450, 375).
            fgScaleWH.x = fgWH.x * mScale;
            fgScaleWH.y = fgWH.y * mScale;
            rlPointFs = BlendUtil.getRlPointFs(cpPointF, fgScaleWH, mDegree);

            srcLeft.x = cpPointF.x - fgScaleWH.x / 2;
            srcLeft.y = cpPointF.y - fgScaleWH.y / 2;
            // Scaling comes first about the origin, then the image moves so its scaled top-left
            // lands on srcLeft, and last it rotates about the center; another order would scale or
            // rotate around the wrong point. mDegree grows without bound, so it is reduced modulo
            // 360 here.
            matrix.setScale(mScale, mScale);
            matrix.postTranslate(srcLeft.x, srcLeft.y);
            matrix.postRotate(mDegree % 360, cpPointF.x, cpPointF.y);
        }
    }

    //绘制FG：缩放、移动、旋转、设置透明度等
    public void drawFGBitmap(Canvas canvas, Paint paint) {
        if (bitmap != null && !bitmap.isRecycled()) {
            this.paint.setAlpha(alpha);//设置透明度
            transformDraw();
            // The caller's paint does the drawing, so alpha and mode go on it and are reset to
            // opaque with no xfermode afterwards, so later draws with the same paint are
            // unaffected.
            paint.setAlpha(alpha);//设置透明度

            if (mode != null) {
                paint.setXfermode(new PorterDuffXfermode(mode)); //设置混合模式
            }

            // When a mask or masked copy is present, the masked copy is drawn instead of the plain
            // image.
            if (maskBmp == null && destBmp == null) {
                canvas.drawBitmap(bitmap, matrix, paint);
            } else {
                canvas.drawBitmap(destBmp, matrix, paint);
            }

            paint.setXfermode(null);//重置混合模式
            paint.setAlpha(255);//重置透明度

            // Outline and icons are drawn after the image so they sit on top; their positions use
            // the rlPointFs just updated by transformDraw.
            if (isSelected()) {
                drawTouchPath(canvas); //画边框和icons
            }
        }
    }

    public Bitmap getMaskBmp() {
        // Falls back to the unmasked image when no mask is set.
        return maskBmp == null ? bitmap : maskBmp;
    }

    /**
     * Passing null recycles and drops the masked copy. Otherwise a new ARGB copy the size of the
     * image is drawn on the canvas from CanvasUtils.getCanvas; the mask is drawn at the origin
     * without scaling, so mask pixels beyond the image size are cut off.
     */
    public void setMaskBmp(Bitmap maskBmp) {
        this.maskBmp = maskBmp;
        if (maskBmp == null) {
            if (destBmp != null) {
                destBmp.recycle();
                destBmp = null;
            }
        } else {
            Paint p = new Paint();
            destBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = CanvasUtils.getCanvas();
            canvas.setBitmap(destBmp);
            //先画蒙版图片, 再以SRC_IN模式画图片
            canvas.drawBitmap(maskBmp, 0, 0, p);
            //设置画笔的混合模式, 取交集, 然后以蒙版为模板，在画上当前图片。
            // 原理：这种模式会根据蒙版区域将图像剪裁，只取有像素的重叠区域，
            // 最终结果只显示交集部分图像
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // Under SRC_IN each image pixel keeps its color but takes the mask's alpha, so where
            // the mask is fully transparent the result is transparent too.
            canvas.drawBitmap(bitmap, 0, 0, p);
            //重置画笔的混合模式
            p.setXfermode(null);
        }
    }

    public Bitmap getBlendBmp() {
        // Returns the masked copy when present, else the plain image; getHighResult draws this.
        return destBmp != null ? destBmp : bitmap;
    }

    /**
     * Replaces the masked copy without recycling the old one or touching maskBmp.
     */
    public void setDestBmp(Bitmap destBmp) {
        this.destBmp = destBmp;
    }

    //判断是否选中FG（确定是点击它），选择FG后进行的操作：旋转、缩放等
    public boolean judgeSelected(PointF selectPointF) {
        if (bitmap != null && !bitmap.isRecycled()) {
            RectF srcRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Matrix invertMatrix = new Matrix();
            // Uses the matrix from the most recent drawFGBitmap; before the first draw it is still
            // the identity matrix.
            matrix.invert(invertMatrix);//对Matrix求逆,matrix-->invertMatrix
            float[] pts = new float[2];
            pts[0] = selectPointF.x;
            pts[1] = selectPointF.y;
            //映射
            invertMatrix.mapPoints(pts);
            if (srcRect.contains(pts[0], pts[1])) {
                setSelected(true);
                return true;
            }

            return false;
        } else {
            if (selectPointF.x > srcLeft.x && selectPointF.x < srcLeft.x + fgScaleWH.x && selectPointF.y > srcLeft.y &&
                    selectPointF.y < srcLeft.y + fgScaleWH.y) {
                setSelected(true);
                return true;
            }
        }

        return false;
    }

    //判断是否选中删除、缩放、旋转等ICON
    public boolean judgeIcoFG(PointF selectPointF, int index) {
        if (fgIcos[index] != null) {
            if (selectPointF.x > fgIcos[index].getBounds().left && selectPointF.x < fgIcos[index].getBounds().right &&
                    selectPointF.y > fgIcos[index].getBounds().top && selectPointF.y < fgIcos[index].getBounds().bottom) {
                setSelected(true);
                return true;
            }
        }

        return false;
    }

    /**
     * Mirrors left to right with a -1 x scale; the crop size comes from fgWH, which the last
     * transformDraw took from the masked copy when present. As isFirst is already false, setBitmap
     * keeps the pose.
     */
    public void setTurnAround() {
        Matrix matrix = new Matrix();
        matrix.setScale(-1, 1);
        // setBitmap recycles the mask and the masked bitmap, so both are mirrored first and put
        // back after it.
        Bitmap mask = maskBmp, dest = destBmp;
        if (maskBmp != null) {
            mask = Bitmap.createBitmap(maskBmp, 0, 0, (int) fgWH.x, (int) fgWH.y, matrix, true);
        }
        if (destBmp != null) {
            dest = Bitmap.createBitmap(destBmp, 0, 0, (int) fgWH.x, (int) fgWH.y, matrix, true);
        }
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, (int) fgWH.x, (int) fgWH.y, matrix, true));
        maskBmp = mask;
        destBmp = dest;
    }

    /**
     * Same steps as setTurnAround but with a -1 y scale, flipping top to bottom.
     */
    public void setUpsideDown(boolean b) {
        Matrix matrix = new Matrix();
        matrix.setScale(1, -1);
        // setBitmap recycles the mask and the masked bitmap, so both are mirrored first and put
        // back after it.
        Bitmap mask = maskBmp, dest = destBmp;
        if (maskBmp != null) {
            mask = Bitmap.createBitmap(maskBmp, 0, 0, (int) fgWH.x, (int) fgWH.y, matrix, true);
        }
        if (destBmp != null) {
            dest = Bitmap.createBitmap(destBmp, 0, 0, (int) fgWH.x, (int) fgWH.y, matrix, true);
        }
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, (int) fgWH.x, (int) fgWH.y, matrix, true));
        maskBmp = mask;
        destBmp = dest;
    }

    //放大或缩小
    public void setBlow(boolean b) {
        // Steps scale by 0.3; shrinking from 0.3 lands near 0 and is raised to minScale, 0.05 by
        // default. Growing has no upper limit.
        if (b) {
            mScale += 0.3;
        } else {
            mScale -= 0.3;
        }
        if (mScale < minScale) {
            mScale = minScale;
        }
    }

    // 设定图像的平移距离-拖动（可调用充值视图，然后调用绘制）
    public void drawFGMove(PointF preMoveXY, PointF curMoveXY) {
        // Moves the center by the finger's travel since the previous event; srcLeft, the matrix
        // and the corners follow on the next draw. The previous point must be the one from the
        // last call, or the image jumps.
        float movePointX = curMoveXY.x - preMoveXY.x;
        float movePointY = curMoveXY.y - preMoveXY.y;
        cpPointF.set(cpPointF.x + movePointX, cpPointF.y + movePointY); //该图片是以中心点进行缩放的等，所以移动的是中心点
    }

    // 设定图像的缩放、旋转
    public void drawFgScaleAndRotate(PointF tlCurXY, PointF preMoveXY) {
        // Scale is absolute, not incremental: touch distance from the center over ctlToCp, so
        // dragging a handle to twice the unscaled corner distance gives 2. Rotation adds the angle
        // from BlendUtil.getRotateDegree to the running total.
        mScale = BlendUtil.distance4PointF(cpPointF, tlCurXY) / ctlToCp; //缩放比例
        if (mScale < minScale) {//如果缩放比例小于设定的比例，进行重置
            mScale = minScale;
        }

        mDegree += BlendUtil.getRotateDegree(cpPointF, tlCurXY, preMoveXY); //旋转比例
    }

    // 设定图像的缩放比例
    public void drawFgScale(PointF tlCurXY) {
        // Same absolute scale rule as drawFgScaleAndRotate, leaving rotation untouched.
        mScale = BlendUtil.distance4PointF(cpPointF, tlCurXY) / ctlToCp; //缩放比例
        if (mScale < minScale) {//如果缩放比例小于设定的比例，进行重置
            mScale = minScale;
        }
    }

    // 设定图像的旋转度数
    public void drawFgRotate(PointF preMoveXY, PointF curMoveXY) {
        // Adds to mDegree rather than setting it, so each call must cover only the movement since
        // the previous event.
        mDegree += BlendUtil.getRotateDegree(cpPointF, preMoveXY, curMoveXY); //旋转比例
    }

    /**
     * These nudges move only the center; everything else follows on the next draw.
     */
    public void positionToUp(int distance) {
        if (cpPointF != null) {
            cpPointF.set(cpPointF.x, cpPointF.y - distance);
        }
    }

    public void positionToDown(int distance) {
        if (cpPointF != null) {
            cpPointF.set(cpPointF.x, cpPointF.y + distance);
        }
    }

    public void positionToLeft(int distance) {
        if (cpPointF != null) {
            cpPointF.set(cpPointF.x - distance, cpPointF.y);
        }
    }

    public void positionToRight(int distance) {
        if (cpPointF != null) {
            cpPointF.set(cpPointF.x + distance, cpPointF.y);
        }
    }

    /**
     * Unlike setBlow and the drag gestures, these add or subtract without applying minScale.
     */
    public void scaleToAdd(float scaleX) {
        mScale += scaleX;
    }

    public void scaleToLess(float scaleX) {
        mScale -= scaleX;
    }

    /**
     * Left subtracts and right adds degrees; the total is only reduced modulo 360 when the matrix
     * is built.
     */
    public void rotateToLeft(float rotate) {
        mDegree -= rotate;
    }

    public void rotateToRight(float rotate) {
        mDegree += rotate;
    }

    /**
     * Needs rlPointFs from transformDraw, so it only works after a draw. Each icon is centered on
     * its anchor with half-size one fifth of its intrinsic size: a 60-pixel icon gets 12 pixels on
     * each side, 24 across. These bounds are what judgeIcoFG tests.
     */
    public void drawTouchPath(Canvas canvas) {//画矩形边、画Icons
        mPath.reset();
        //顺时针依次连接移动后图片的4个顶点，形成封闭矩阵
        mPath.moveTo(rlPointFs[0].x, rlPointFs[0].y);
        mPath.lineTo(rlPointFs[1].x, rlPointFs[1].y);
        mPath.lineTo(rlPointFs[2].x, rlPointFs[2].y);
        mPath.lineTo(rlPointFs[3].x, rlPointFs[3].y);
        mPath.lineTo(rlPointFs[0].x, rlPointFs[0].y);
        canvas.drawPath(mPath, pathPaint);

        for (int i = 0; i < 8; i++) {
            if (fgIcos[i] != null) {
                fgIcos[i].setBounds((int) rlPointFs[i].x - fgIcoWHs[i].x / 5, (int) rlPointFs[i].y - fgIcoWHs[i].y / 5,
                        (int) rlPointFs[i].x + fgIcoWHs[i].x / 5, (int) rlPointFs[i].y + fgIcoWHs[i].y / 5);
                fgIcos[i].draw(canvas);
            }
        }
    }

    /**
     * Builds a new path through the same corners, each shifted 5 pixels with the per-corner signs
     * below; nothing is drawn and pathPaint is not used.
     */
    public Path setXFGPath() {
        Path path = new Path();
        //顺时针依次连接移动后图片的4个顶点，形成封闭矩阵
        path.moveTo(rlPointFs[0].x + 5, rlPointFs[0].y - 5);
        path.lineTo(rlPointFs[1].x - 5, rlPointFs[1].y - 5);
        path.lineTo(rlPointFs[2].x + 5, rlPointFs[2].y + 5);
        path.lineTo(rlPointFs[3].x - 5, rlPointFs[3].y + 5);
        path.lineTo(rlPointFs[0].x + 5, rlPointFs[0].y - 5);

        return path;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Recycles any mask and masked copy, since they were made for the previous image. Only the
     * first call centers the object and resets scale and rotation through initFgBitmap.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (destBmp != null && !destBmp.isRecycled()) {
            destBmp.recycle();
            destBmp = null;
        }
        if (maskBmp != null && !maskBmp.isRecycled()) {
            maskBmp.recycle();
            maskBmp = null;
        }
        if (isFirst()) {
            initFgBitmap();
            setFirst(false);
        }
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    /**
     * Getters return the live objects, so changing a returned point changes this object's state.
     */
    public PointF getFgWH() {
        return fgWH;
    }

    public void setFgWH(PointF fgWH) {
        this.fgWH = fgWH;
    }

    public PointF getFgScaleWH() {
        return fgScaleWH;
    }

    public void setFgScaleWH(PointF fgScaleWH) {
        this.fgScaleWH = fgScaleWH;
    }

    public Point getViewWH() {
        return viewWH;
    }

    public void setViewWH(Point viewWH) {
        this.viewWH = viewWH;
    }

    public PointF getSrcLeft() {
        return srcLeft;
    }

    public void setSrcLeft(PointF srcLeft) {
        this.srcLeft = srcLeft;
    }

    public PointF getCpPointF() {
        return cpPointF;
    }

    public void setCpPointF(PointF cpPointF) {
        this.cpPointF = cpPointF;
    }

    /**
     * Changes the existing point in place, so anyone holding it from getCpPointF sees the move;
     * the other overload replaces the reference instead.
     */
    public void setCpPointF(float x, float y) {
        this.cpPointF.set(x, y);
    }

    public PointF[] getRlPointFs() {
        return rlPointFs;
    }

    public void setRlPointFs(PointF[] rlPointFs) {
        this.rlPointFs = rlPointFs;
    }

    public float getmScale() {
        return mScale;
    }

    public void setmScale(float mScale) {
        this.mScale = mScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public float getmDegree() {
        return mDegree;
    }

    public void setmDegree(float mDegree) {
        this.mDegree = mDegree;
    }

    public Drawable[] getFgIcos() {
        return fgIcos;
    }

    public Point[] getFgIcoWHs() {
        return fgIcoWHs;
    }

    public void setFgIcoWHs(Point[] fgIcoWHs) {
        this.fgIcoWHs = fgIcoWHs;
    }

    public float getCtlToCp() {
        return ctlToCp;
    }

    public void setCtlToCp(float ctlToCp) {
        this.ctlToCp = ctlToCp;
    }

    /**
     * Within this class only initFgBitmap and the two judge methods set this, and only to true;
     * clearing it is left to callers through setSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public int getPathColor() {
        return pathColor;
    }

    public void setPathColor(int pathColor) {
        this.pathColor = pathColor;
        pathPaint.setColor(pathColor);
    }

    public int getPathWidth() {
        return pathWidth;
    }

    public void setPathWidth(int pathWidth) {
        this.pathWidth = pathWidth;
        pathPaint.setStrokeWidth(pathWidth);
    }

    public Paint.Style getPathStyle() {
        return pathStyle;
    }

    public void setPathStyle(Paint.Style pathStyle) {
        this.pathStyle = pathStyle;
        pathPaint.setStyle(pathStyle);
    }

    /**
     * With a null mode the paint's default blending is used, since the xfermode is only set when a
     * mode exists.
     */
    public void setBlendMode(PorterDuff.Mode mode) {
        this.mode = mode;
    }

    public PorterDuff.Mode getBlendMode() {
        return mode;
    }

    /**
     * Drops the references without calling recycle on any of the bitmaps.
     */
    public void remove() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap = null;
        }
        if (destBmp != null && !destBmp.isRecycled()) {
            destBmp = null;
        }
        if (maskBmp != null && !maskBmp.isRecycled()) {
            maskBmp = null;
        }
    }
}
