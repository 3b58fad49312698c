/*
 * Holds one face's geometry: an optional bounding Rect and two eye positions, from which it
 * derives the eye midpoint, eye distance and tilt angle through PointUtil. Eye positions live in
 * Point fields or, when those are null, in plain int coordinate fields that the eye getters fall
 * back to. The derived-value getters and writeToParcel read eyes only through those getters. Copy
 * constructors clone another instance, optionally scaling eyes and rect, and Parcelable support
 * writes fields in an order the Parcel constructor reads back one for one.
 */
package com.ralbenex.logodesign.utility.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralbenex.logodesign.utility.CanvasUtils;

public class FaceBean implements Parcelable {
    /**
     * Face bounding box; it may stay null, and the copy paths replace it only when the source has
     * one.
     */
    private Rect mRect = null;
    /**
     * mCenterPoint is one reused object that getmCenterPoint overwrites on each call, so anyone
     * holding the returned Point sees later updates.
     */
    private Point leftEyePoint = null, mCenterPoint = null, rightEyePoint = null;
    /**
     * Cached results of getmEyeInstance and getmEyeDegress; they stay 0 until those getters run or
     * a Parcel supplies them.
     */
    private int mEyeInstance = 0, mEyeDegress = 0;
    private Point srcWH, viewWH;
    private boolean haveDetectionResult = false;
    /**
     * Eye coordinates used only when the matching eye Point field is null.
     */
    private int id, sex, leftEyePointX, leftEyePointY, rightEyePointX, rightEyePointY;

    public FaceBean() {
    }

    /**
     * Sets only the int coordinates, so each eye getter call builds a new Point from them, and
     * changes made to that returned Point are not kept.
     */
    public FaceBean(int id, int sex, int leftEyePointX, int leftEyePointY, int rightEyePointX, int rightEyePointY) {
        this.id = id;
        this.sex = sex;
        this.leftEyePointX = leftEyePointX;
        this.leftEyePointY = leftEyePointY;
        this.rightEyePointX = rightEyePointX;
        this.rightEyePointY = rightEyePointY;
    }

    public FaceBean(Point leftEyePoint, Point rightEyePoint) {
        this.leftEyePoint = leftEyePoint;
        this.rightEyePoint = rightEyePoint;
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * value.
     */
    protected FaceBean(Parcel in) {
        mRect = in.readParcelable(Rect.class.getClassLoader());
        leftEyePoint = in.readParcelable(Point.class.getClassLoader());
        mCenterPoint = in.readParcelable(Point.class.getClassLoader());
        rightEyePoint = in.readParcelable(Point.class.getClassLoader());
        mEyeInstance = in.readInt();
        mEyeDegress = in.readInt();
        srcWH = in.readParcelable(Point.class.getClassLoader());
        viewWH = in.readParcelable(Point.class.getClassLoader());
        haveDetectionResult = in.readByte() != 0;
        id = in.readInt();
        sex = in.readInt();
        leftEyePointX = in.readInt();
        leftEyePointY = in.readInt();
        rightEyePointX = in.readInt();
        rightEyePointY = in.readInt();
    }

    /**
     * Deep-copies the eyes, detection flag, srcWH and rect, while id, sex, viewWH, the int
     * coordinates and the cached values keep their defaults. A null source yields an empty bean.
     */
    public FaceBean(FaceBean other) {
        if (other != null) {
            this.leftEyePoint = new Point(other.getLeftEyePoint().x, other.getLeftEyePoint().y);
            this.rightEyePoint = new Point(other.getRightEyePoint().x, other.getRightEyePoint().y);
            setHaveDetectionResult(other.isHaveDetectionResult());
            if (other.getSrcWH() != null) {
                srcWH = new Point(other.getSrcWH().x, other.getSrcWH().y);
            }
            if (other.getmRect() != null) {
                mRect = new Rect(other.getmRect());
            }
        }
    }

    /**
     * setFaceBean installs fresh eye Points, so pointMultiple, which scales in place, changes only
     * this copy; e.g. eye (100,40) with scaleX 0.5 and scaleY 2 becomes (50,80). The rect is
     * copied unscaled.
     */
    public FaceBean(FaceBean faceBean, float scaleX, float scaleY) {
        if (faceBean != null) {
            setFaceBean(faceBean);
            if (getLeftEyePoint() != null) {
                this.setLeftEyePoint(PointUtil.pointMultiple(getLeftEyePoint(), scaleX, scaleY));
                this.setRightEyePoint(PointUtil.pointMultiple(getRightEyePoint(), scaleX, scaleY));
            }
            setHaveDetectionResult(faceBean.isHaveDetectionResult());
        }
    }

    /**
     * Scales the eyes and rect by one whole factor, e.g. rect left 30 with scale 2 becomes 60, and
     * shares the source's viewWH object instead of copying it.
     */
    public FaceBean(FaceBean faceBean, int scale) {
        if (faceBean != null) {
            this.setFaceBean(faceBean);
            this.setLeftEyePoint(PointUtil.pointMultiple(getLeftEyePoint(), (float) scale));
            this.setRightEyePoint(PointUtil.pointMultiple(getRightEyePoint(), (float) scale));
            setHaveDetectionResult(faceBean.isHaveDetectionResult());
            this.setViewWH(faceBean.getViewWH());
            if (faceBean.getmRect() != null) {
                Rect rect = new Rect();
                rect.left = faceBean.getmRect().left * scale;
                rect.top = faceBean.getmRect().top * scale;
                rect.right = faceBean.getmRect().right * scale;
                rect.bottom = faceBean.getmRect().bottom * scale;
                setmRect(rect);
            }
        }
    }

    public FaceBean(Rect rect) {
        this.mRect = rect;
    }

    public FaceBean(Rect rect, Point mLeftPoint, Point mRightPoint) {
        this.mRect = rect;
        this.leftEyePoint = mLeftPoint;
        this.rightEyePoint = mRightPoint;
    }


    /**
     * The eyes and flag are always overwritten, while srcWH and mRect keep their previous values
     * when the source lacks them.
     */
    public void setFaceBean(FaceBean faceBean) {
        if (faceBean != null) {
            this.leftEyePoint = new Point(faceBean.getLeftEyePoint().x, faceBean.getLeftEyePoint().y);
            this.rightEyePoint = new Point(faceBean.getRightEyePoint().x, faceBean.getRightEyePoint().y);
            setHaveDetectionResult(faceBean.isHaveDetectionResult());
            if (faceBean.getSrcWH() != null) {
                srcWH = new Point(faceBean.getSrcWH().x, faceBean.getSrcWH().y);
            }

            if (faceBean.getmRect() != null) {
                mRect = new Rect(faceBean.getmRect());
            }
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }


    public void setmRect(Rect mRect) {
        this.mRect = mRect;
    }

    public void setLeftEyePoint(Point leftEyePoint) {
        this.leftEyePoint = leftEyePoint;
    }

    /**
     * Math.round rounds half up, so 10.5 becomes 11 and -10.5 becomes -10.
     */
    public void setmLeftPoint(float x, float y) {
        this.leftEyePoint = new Point(Math.round(x), Math.round(y));
    }

    public void setRightEyePoint(Point rightEyePoint) {
        this.rightEyePoint = rightEyePoint;
    }

    public void setmRightPoint(float x, float y) {
        this.rightEyePoint = new Point(Math.round(x), Math.round(y));
    }

    public Rect getmRect() {
        return mRect;
    }

    /**
     * Draws onto a new ARGB_8888 copy of the bitmap, leaving the input unchanged, using a Canvas
     * taken from CanvasUtils and handed back before returning. A stroke width of 10 makes each eye
     * a visible dot, and mRect must be non-null for drawRect.
     */
    public Bitmap getFaceDetectionBmp(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = CanvasUtils.getCanvas();
        canvas.setBitmap(result);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.RED);
        circlePaint.setStrokeWidth(10);
        canvas.drawPoint(getLeftEyePoint().x, getLeftEyePoint().y, circlePaint);
        canvas.drawPoint(getRightEyePoint().x, getRightEyePoint().y, circlePaint);
        //画出脸部
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(mRect, circlePaint);
        CanvasUtils.putCanvas(canvas);
        return result;
    }

    /**
     * Never returns null: with no Point set it returns a new Point from the int fields, e.g. (0,0)
     * on a bean built with the no-arg constructor.
     */
    public Point getLeftEyePoint() {
        if (leftEyePoint == null) {
            return new Point(leftEyePointX, leftEyePointY);
        }
        return leftEyePoint;
    }

    public Point getRightEyePoint() {
        if (rightEyePoint == null) {
            return new Point(rightEyePointX, rightEyePointY);
        }
        return rightEyePoint;
    }

    /**
     * Because the eye getters never return null, the midpoint is recomputed on every call, and
     * integer division truncates it, e.g. x values 3 and 4 give 3.
     */
    public Point getmCenterPoint() {
        if (mCenterPoint == null) {
            mCenterPoint = new Point();
        }
        if (getLeftEyePoint() != null && getRightEyePoint() != null) {
            mCenterPoint.x = (getLeftEyePoint().x + getRightEyePoint().x) / 2;
            mCenterPoint.y = (getLeftEyePoint().y + getRightEyePoint().y) / 2;
        }
        return mCenterPoint;
    }

    /**
     * Refreshes the cache with the truncated distance, e.g. eyes (0,0) and (3,4) give 5.
     */
    public int getmEyeInstance() {
        if (getLeftEyePoint() != null && getRightEyePoint() != null) {
            mEyeInstance = PointUtil.distance(getRightEyePoint(), getLeftEyePoint());
        }
        return mEyeInstance;
    }

    /**
     * Angle of the left-to-right eye line from the x axis in whole degrees; with y pointing down,
     * eyes (0,0) and (10,10) give 45, meaning the right eye sits lower.
     */
    public int getmEyeDegress() {
        if (getLeftEyePoint() != null && getRightEyePoint() != null) {
            mEyeDegress = PointUtil.pointToDegrees(getLeftEyePoint(), getRightEyePoint());
        }
        return mEyeDegress;
    }

    public Point getSrcWH() {
        return srcWH;
    }

    public void setSrcWH(Point srcWH) {
        this.srcWH = srcWH;
    }

    public Point getViewWH() {
        return viewWH;
    }

    public void setViewWH(Point viewWH) {
        this.viewWH = viewWH;
    }

    public int getLeftEyePointX() {
        return leftEyePointX;
    }

    public void setLeftEyePointX(int leftEyePointX) {
        this.leftEyePointX = leftEyePointX;
    }

    public int getLeftEyePointY() {
        return leftEyePointY;
    }

    public void setLeftEyePointY(int leftEyePointY) {
        this.leftEyePointY = leftEyePointY;
    }

    public int getRightEyePointX() {
        return rightEyePointX;
    }

    public void setRightEyePointX(int rightEyePointX) {
        this.rightEyePointX = rightEyePointX;
    }

    public int getRightEyePointY() {
        return rightEyePointY;
    }

    public void setRightEyePointY(int rightEyePointY) {
        this.rightEyePointY = rightEyePointY;
    }


    public boolean isHaveDetectionResult() {
        return haveDetectionResult;
    }

    public void setHaveDetectionResult(boolean haveDetectionResult) {
        this.haveDetectionResult = haveDetectionResult;
    }

    /**
     * Reads the cached mEyeInstance without recomputing it, so a bean whose distance was never
     * computed reports empty; any eye coordinate of exactly 0 also counts as empty.
     */
    public boolean isEmpty() {
        return mEyeInstance == 0 || getLeftEyePoint().x == 0 || getLeftEyePoint().y == 0 || getRightEyePoint().x == 0 || getRightEyePoint().y == 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the midpoint, distance and angle as computed at write time, so the receiver gets
     * current values even if they were never queried here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getmRect(), flags);
        dest.writeParcelable(getLeftEyePoint(), flags);
        dest.writeParcelable(getmCenterPoint(), flags);
        dest.writeParcelable(getRightEyePoint(), flags);
        dest.writeInt(getmEyeInstance());
        dest.writeInt(getmEyeDegress());
        dest.writeParcelable(getSrcWH(), flags);
        dest.writeParcelable(getViewWH(), flags);
        dest.writeByte(haveDetectionResult ? (byte) 1 : 0);
        dest.writeInt(id);
        dest.writeInt(sex);
        dest.writeInt(leftEyePointX);
        dest.writeInt(leftEyePointY);
        dest.writeInt(rightEyePointX);
        dest.writeInt(rightEyePointY);
    }

    public static final Creator<FaceBean> CREATOR = new Creator<FaceBean>() {
        @Override
        public FaceBean createFromParcel(Parcel in) {
            return new FaceBean(in);
        }

        @Override
        public FaceBean[] newArray(int size) {
            return new FaceBean[size];
        }
    };

    /**
     * Calling the derived getters here also refreshes the cached distance and angle.
     */
    @Override
    public String toString() {
        return "FaceBean{" +
                ", leftEyePoint=" + getLeftEyePoint() +
                ", rightEyePoint=" + getRightEyePoint() +
                ", mEyeInstance=" + getmEyeInstance() +
                ", mEyeDegress=" + getmEyeDegress() +
                "mRect=" + getmRect() +
                '}';
    }
}
