/*
 * Moves a caller-owned point along with a one-finger drag. DOWN records the finger position, and
 * each MOVE while touch is set shifts the point by how far the finger travelled since the last
 * event. The caller must pass the DOWN event first so that last holds a valid start point.
 */
package com.ralbenex.logodesign.customview.need;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Drags a picture with one finger: while touch is on, each move shifts its top-left point by the
 * finger's travel.
 */
public class GestrueUtil {

    private final int mode;
    /**
     * This is the caller's own PointF: offset() changes it in place, so the caller sees every
     * move.
     */
    private final PointF left;
    private final PointF last = new PointF();
    private boolean touch;

    public GestrueUtil(int mode, PointF left) {
        this.mode = mode;
        this.left = left;
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    public void setMotionEvent(MotionEvent event, int width, int height) {
        if (event == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (touch) {
                    left.offset(event.getX() - last.x, event.getY() - last.y);
                }
                // last is updated even while touch is false, so turning touch on in the middle of
                // a drag does not jump by the travel made before.
                last.set(event.getX(), event.getY());
                break;
            default:
                break;
        }
    }
}
