package com.ralbenex.logodesign.utility;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.ralbenex.logodesign.R;

/**
 * Geometry shared by the text and picture layers: corner points, distances and rotation angles.
 */
public class BlendUtil {

    /**
     * Corner icons of a selected layer: 0 top-left deletes, 1 top-right opens the keyboard,
     * 2 bottom-right rotates.
     */
    public static final int[] toolIcons = {R.drawable.btn_close_normal, R.drawable.btn_edit_normal,
            R.drawable.btn_rotate_normal};

    /**
     * The four corners (top-left, top-right, bottom-right, bottom-left) of a box of size wh centred
     * on cp and turned by degree around it, then the midpoints of its top, right, bottom and left
     * edges.
     */
    public static PointF[] getRlPointFs(PointF cp, PointF wh, float degree) {
        float[] pts = {cp.x - wh.x / 2, cp.y - wh.y / 2, cp.x + wh.x / 2, cp.y - wh.y / 2,
                cp.x + wh.x / 2, cp.y + wh.y / 2, cp.x - wh.x / 2, cp.y + wh.y / 2,
                cp.x, cp.y - wh.y / 2, cp.x + wh.x / 2, cp.y, cp.x, cp.y + wh.y / 2, cp.x - wh.x / 2, cp.y};
        Matrix matrix = new Matrix();
        matrix.setRotate(degree % 360, cp.x, cp.y);
        matrix.mapPoints(pts);
        PointF[] points = new PointF[8];
        for (int i = 0; i < 8; i++) {
            points[i] = new PointF(pts[2 * i], pts[2 * i + 1]);
        }
        return points;
    }

    public static float distance4PointF(PointF a, PointF b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }

    /** Distance between the first two fingers. */
    public static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /** Degrees turned around center when a point moves from last to current, clockwise positive. */
    public static float getRotateDegree(PointF center, PointF last, PointF current) {
        double before = Math.atan2(last.y - center.y, last.x - center.x);
        double after = Math.atan2(current.y - center.y, current.x - center.x);
        double degree = Math.toDegrees(after - before);
        if (degree > 180) {
            degree -= 360;
        } else if (degree < -180) {
            degree += 360;
        }
        return (float) degree;
    }
}
