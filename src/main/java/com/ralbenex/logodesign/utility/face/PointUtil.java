/*
 * Static geometry helpers for Point, PointF, MotionEvent and FaceBean cover distances, angles,
 * scaling and offsetting, rotation about a center, and the corner and control points of a
 * rectangle. Several Point and PointF helpers modify the point passed in and return that same
 * object, while others build a new one, so callers that need the input intact must pass a copy.
 * The scale-then-offset helpers have inverses that subtract the offset and then divide.
 * matrixToPointF chains such an inverse with a rotation to map a transformed point back.
 */
package com.ralbenex.logodesign.utility.face;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.List;

/**
 * 点以及一些计算方法
 */
public class PointUtil {

    /**
     * 两个点连成的线，和x轴的角度
     *
     * @param start 起点
     * @param end   终点
     * @return int 角度
     */
    public static int pointToDegrees(Point start, Point end) {
        // atan2 gives a signed angle in (-180,180] and the cast truncates toward zero, e.g. start
        // (0,0) to end (-10,-1) is about -174.3 and returns -174.
        double radian = Math.atan2(end.y - start.y, end.x - start.x);
        return (int) Math.toDegrees(radian);
    }


    /**
     * 两个点之间的距离
     * */
    public static int distance(Point start, Point end) {
        // Truncates the Euclidean distance, e.g. (0,0) to (1,1) is 1.414 and returns 1.
        return (int) Math.abs(Math.sqrt(Math.pow(start.x - end.x, 2) + Math.pow(start.y - end.y, 2)));
    }

    public static double distance(PointF start, PointF end) {

        return Math.abs(Math.sqrt(Math.pow(start.x - end.x, 2) + Math.pow(start.y - end.y, 2)));
    }

    /**
     * Scales in place and truncates toward zero, e.g. (5,7) times 1.5 becomes (7,10).
     */
    public static Point pointMultiple(Point p, float c) {
        p.x = (int) (p.x * 1f * c);
        p.y = (int) (p.y * 1f * c);
        return p;
    }

    /**
     * Returns a new PointF with unrounded products, leaving p untouched.
     */
    public static PointF pointFMultiple(Point p, float c) {
        return new PointF(p.x * 1f * c, p.y * 1f * c);
    }

    /**
     * Modifies p in place and truncates each product to a whole value although the fields are
     * float, e.g. 1.5 times 3 stores 4.0.
     */
    public static PointF pointFMultiple(PointF p, float c){
        p.x = (int) (p.x * 1f * c);
        p.y = (int) (p.y * 1f * c);
        return p;
    }

    public static Point pointMultiple(Point p, float cx, float cy) {
        p.x = (int) (p.x * 1f * cx);
        p.y = (int) (p.y * 1f * cy);
        return p;
    }

    /***
     * 点的偏移
     */
    public static PointF pointToOff(PointF po1, PointF po2, boolean add) {
        // With add false the result is po1 minus po2, otherwise their sum; both inputs stay
        // unchanged.
        if (!add) return new PointF(po1.x - po2.x, po1.y - po2.y);
        return new PointF(po1.x + po2.x, po1.y + po2.y);
    }

    /**
     * Adds the offsets in place with truncation, e.g. x 10 plus 0.7 stays 10.
     */
    public static Point pointOffest(Point p, float cx, float cy) {
        p.x = (int) (p.x * 1f + cx);
        p.y = (int) (p.y * 1f + cy);
        return p;
    }

    public static Point pointOffestAndMultiple(Point p, float c, float cx, float cy) {
        p.x = (int) (p.x * c + cx);
        p.y = (int) (p.y * c + cy);
        return p;
    }


    public static PointF pointFOffestAndMultiple(
            PointF p, float c, float cx, float cy) {
        p.x = p.x * c + cx;
        p.y = p.y * c + cy;
        return p;
    }


    /**
     * Inverse of pointFOffestAndMultiple: it subtracts the offset and then divides, e.g. with c 2
     * and cx 5, x 10 maps forward to 25 and back to 10. A c of 0 gives infinite or NaN
     * coordinates.
     */
    public static PointF offestAndMultipleToPointF(PointF p, float c, float cx, float cy) {
        p.x = (p.x - cx) / c;
        p.y = (p.y - cy) / c;
        return p;
    }


    /**
     * Per-axis scale and then offset in place, truncated; faceBeanTransformMatrix feeds it a
     * Matrix's scale and translation entries.
     */
    public static Point pointOffestAndMultiple(Point p, float scaleX, float scaleY, float offsetX, float offsetY) {
        p.x = (int) (p.x * scaleX + offsetX);
        p.y = (int) (p.y * scaleY + offsetY);
        return p;
    }

    /**
     * Inverts the five-argument pointOffestAndMultiple, but truncation on both sides can lose a
     * pixel: x 7 with scale 1.5 goes to 10 and comes back as 6.
     */
    public static Point offestAndMultipleToPoint(Point p, float scaleX, float scaleY, float offsetX, float offsetY) {
        p.x = (int) ((p.x - offsetX) / scaleX);
        p.y = (int) ((p.y - offsetY) / scaleY);
        return p;
    }


    /**
     * //点绕点旋转
     */
    public static float getRotateDegree(PointF pc, PointF p1, PointF p2) {
        // The law of cosines gives the unsigned angle at pc between p1 and p2, and the
        // cross-product sign below makes it negative; e.g. pc (0,0), p1 (1,0), p2 (0,1) gives
        // cosine 0, so 90 degrees, and k is 1, so the result stays 90. If pc coincides with p1 or
        // p2 the cosine is 0/0, and the NaN passes the clamp and is returned.
        double ab = distance4PointF(pc, p1);
        double bc = distance4PointF(p1, p2);
        double ac = distance4PointF(pc, p2);
        Double cbc = (ab * ab + ac * ac - bc * bc) / (2 * ab * ac);

        //必须在定义域里，要不结果就是NAN，进而cos返回1.而我们需要的必须在定义域里，因此要利用浮点少精度来进行处理。
        if (cbc >= 1) {
            cbc = 1.0D;
        } else if (cbc <= -1) {
            cbc = -1.0D;
        }
        float degree = (float) radianToDegree(Math.acos(cbc));


        PointF v2 = new PointF(p1.x - pc.x, p1.y - pc.y);//旋转后的变量
        PointF v3 = new PointF(p2.x - pc.x, p2.y - pc.y);//旋转前的变量

        // k is positive when the turn from p1 to p2 about pc goes from +x toward +y.
        double k = v2.x * v3.y - v2.y * v3.x;//计算叉乘判断方向

        //如果叉乘判断方向为顺时针，则取反向
        if (k < 0) degree *= -1;

        return degree;
    }


    /***
     * 逆时针
     * @param pc 圆点
     * @param rp 要旋转的点
     * @param degrees 角度
     * */
    public static PointF obtainRoationPoint(PointF pc, PointF rp, float degrees) {
        PointF rpoi = new PointF();
        double angle = degreeToRadian(degrees);
        // Standard rotation about pc; positive degrees turn from +x toward +y, which is clockwise
        // on a y-down screen, e.g. pc (0,0), rp (1,0), 90 gives about (0,1).
        rpoi.x = (float) ((rp.x - pc.x) * Math.cos(angle) - (rp.y - pc.y) * Math.sin(angle) + pc.x);
        rpoi.y = (float) ((rp.x - pc.x) * Math.sin(angle) + (rp.y - pc.y) * Math.cos(angle) + pc.y);
        return rpoi;
    }


    public static PointF matrixToPointF(PointF pf, List<Float> mv) {
        // Takes the first six entries as c, degrees, cx, cy, sx, sy in that order; a shorter list
        // throws IndexOutOfBoundsException.
        return matrixToPointF(pf, mv.get(0), mv.get(1), mv.get(2), mv.get(3), mv.get(4), mv.get(5));
    }


    /**
     * 顺序是逆着的  先旋转 然后再 x *c + cx  y* c + cy
     *
     * @param rpf     要转换的点坐标
     * @param c       缩小放大倍数
     * @param degrees 角度
     * @param cx      x修正
     * @param cy      y修正
     * @param sx      旋转的x
     * @param sy      旋转的y
     * */
    public static PointF matrixToPointF(PointF rpf, float c, float degrees,
                                        float cx, float cy, float sx, float sy) {

        // Works on a copy so rpf is not modified; it undoes the scale and offset first, then
        // rotates by -degrees about (sx, sy), e.g. c 2, cx 10, degrees 0 maps (30,4) to (10,2).
        PointF rp = new PointF();
        rp.set(rpf);
        float x = rp.x;
        float y = rp.y;
        rp.set(offestAndMultipleToPointF(rp, c, cx, cy));
        rp.set(obtainRoationPoint(new PointF(sx, sy), rp, -degrees));
        return rp;
    }

    /**
     * @param faceBean 原来的位置
     * @param mv       平移和缩放矩阵matrix
     * @return FaceBean 矩阵操作完之后的位置
     */
    public static FaceBean faceBeanTransformMatrix(FaceBean faceBean, Matrix mv) {
        // Returns null for a null bean or matrix. Only the scale and translation entries are read,
        // so any skew or rotation in the Matrix is ignored.
        if (faceBean == null || mv == null) return null;
        float[] matrixValues = new float[9];
        mv.getValues(matrixValues);

        FaceBean faceBean1 = new FaceBean();
        // When faceBean holds eye Point objects, faceBean1 receives those same objects, so the
        // in-place transform below also moves faceBean's eyes; with only int coordinates, fresh
        // Points are transformed instead.
        faceBean1.setRightEyePoint(faceBean.getRightEyePoint());
        faceBean1.setLeftEyePoint(faceBean.getLeftEyePoint());

        Point p1 = faceBean1.getLeftEyePoint();
        Point p2 = faceBean1.getRightEyePoint();
        faceBean1.setLeftEyePoint(pointOffestAndMultiple(p1, matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSCALE_Y], matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y]));
        faceBean1.setRightEyePoint(pointOffestAndMultiple(p2, matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSCALE_Y], matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y]));

        // Rect edges map the same way, e.g. left 5 with scale 2 and translation 10 becomes 20;
        // srcWH, viewWH, id and the detection flag are not carried over.
        if (faceBean.getmRect() != null) {
            Rect r = new Rect();
            r.left = (int) (faceBean.getmRect().left * matrixValues[Matrix.MSCALE_X] + matrixValues[Matrix.MTRANS_X]);
            r.top = (int) (faceBean.getmRect().top * matrixValues[Matrix.MSCALE_Y] + matrixValues[Matrix.MTRANS_Y]);
            r.right = (int) (faceBean.getmRect().right * matrixValues[Matrix.MSCALE_X] + matrixValues[Matrix.MTRANS_X]);
            r.bottom = (int) (faceBean.getmRect().bottom * matrixValues[Matrix.MSCALE_Y] + matrixValues[Matrix.MTRANS_Y]);
            faceBean1.setmRect(r);
        }
        return faceBean1;
    }

    /*** 两个两点之间的距离 */
    public static float distance4PointF(PointF p1, PointF p2) {
        float x = p2.x - p1.x;
        float y = p2.y - p1.y;
        return (float) Math.sqrt(x * x + y * y);
    }

    public static float distance(MotionEvent event) {
        // Uses the first two pointers, so the event needs at least two.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);

        return (float) Math.sqrt(x * x + y * y);
    }

    public static PointF middle(MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        return new PointF(x / 2, y / 2);
    }


    /** 获取矩形点 角度转换 */
    public static PointF[] getRlPointFs(PointF center, PointF wh, float rotate) {

        // Builds the four corners and four edge midpoints around center, then rotates each one by
        // rotate degrees, e.g. center (50,50), wh (20,10), rotate 0 puts leftTop at (40,45).
        PointF leftTop = new PointF(center.x - wh.x / 2, center.y - wh.y / 2);
        PointF rightTop = new PointF(center.x + wh.x / 2, center.y - wh.y / 2);
        PointF leftBottom = new PointF(center.x - wh.x / 2, center.y + wh.y / 2);
        PointF rightBottom = new PointF(center.x + wh.x / 2, center.y + wh.y / 2);

        PointF topCenter = new PointF(center.x , center.y - wh.y / 2);
        PointF rightCenter = new PointF(center.x + wh.x / 2, center.y );
        PointF bottomCenter = new PointF(center.x , center.y + wh.y / 2);
        PointF leftCenter = new PointF(center.x - wh.x / 2, center.y );

        leftTop = PointUtil.obtainRoationPoint(center, leftTop, rotate);

        rightTop = PointUtil.obtainRoationPoint(center, rightTop, rotate);

        leftBottom = PointUtil.obtainRoationPoint(center, leftBottom, rotate);

        rightBottom = PointUtil.obtainRoationPoint(center, rightBottom, rotate);

        leftCenter = PointUtil.obtainRoationPoint(center, leftCenter, rotate);
        topCenter = PointUtil.obtainRoationPoint(center, topCenter, rotate);
        rightCenter = PointUtil.obtainRoationPoint(center, rightCenter, rotate);
        bottomCenter = PointUtil.obtainRoationPoint(center, bottomCenter, rotate);

        // Order is leftTop, rightTop, leftBottom, rightBottom, then the left, top, right and
        // bottom centers; the unrotated overload lists rightBottom before leftBottom, so the
        // indexes differ between them.
        return new PointF[]{leftTop, rightTop,leftBottom, rightBottom,  leftCenter, topCenter, rightCenter, bottomCenter};
    }


    public static PointF[] getRlPointFs(PointF center, Point wvh) {

        // Dividing by 2f keeps half pixels, e.g. width 5 puts the corners 2.5 from center.
        PointF leftTop = new PointF(center.x - wvh.x / 2f, center.y - wvh.y / 2f);
        PointF rightTop = new PointF(center.x + wvh.x / 2f, center.y - wvh.y / 2f);
        PointF leftBottom = new PointF(center.x - wvh.x / 2f, center.y + wvh.y / 2f);
        PointF rightBottom = new PointF(center.x + wvh.x / 2f, center.y + wvh.y / 2f);

        PointF leftCenter = new PointF(center.x - wvh.x / 2f, center.y);
        PointF rightCenter = new PointF(center.x + wvh.x / 2f, center.y);
        PointF topCenter = new PointF(center.x, center.y - wvh.y / 2f);
        PointF bottomCenter = new PointF(center.x, center.y + wvh.y / 2f);
        return new PointF[]{leftTop, rightTop, rightBottom, leftBottom, leftCenter, topCenter, rightCenter, bottomCenter};
    }

    /**
     * 获取矩形控制点
     *
     * @param center 中心点
     * @param wvh    宽高
     */
    public static PointF[] getRlPointFs3(PointF center, Point wvh) {

        // wvh is integer, so wvh.x / 2 truncates before the float conversion; with center (0,0)
        // and wvh (5,4) the first point is (-7,-6), a full width and height beyond the top-left
        // corner.
        PointF moveControlPoint = new PointF(center.x - wvh.x / 2 - wvh.x, center.y - wvh.y / 2 - wvh.y);
        PointF rotaControlPoint = new PointF(center.x + wvh.x / 2 + wvh.x, center.y - wvh.y / 2 - wvh.y);
        // sc sits a full height below the bottom edge.
        PointF sc = new PointF(center.x, center.y + wvh.y / 2 + wvh.y);
        return new PointF[]{moveControlPoint, rotaControlPoint, sc};
    }

    public static Paint setPaintRound(int width, int color) {
        // Stroke-only anti-aliased paint with round joins and caps, at the given width and color.
        Paint annularPaint = new Paint();
        annularPaint.setAntiAlias(true);
        annularPaint.setDither(true);
        annularPaint.setColor(color);
        annularPaint.setStyle(Paint.Style.STROKE);
        annularPaint.setStrokeJoin(Paint.Join.ROUND);
        annularPaint.setStrokeCap(Paint.Cap.ROUND);
        annularPaint.setStrokeWidth(width);
        return annularPaint;
    }

    //角度转成弧度
    public static double degreeToRadian(double degree) {
        return degree * Math.PI / 180d;
    }

    //弧度转成角度
    public static double radianToDegree(double radian) {
        return 180d * radian / Math.PI;
    }


}
