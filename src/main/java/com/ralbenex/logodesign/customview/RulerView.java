/*
 * Draws tick marks from minValue to maxValue around a fixed centre line and turns horizontal drags
 * into whole-step value changes. onTouchEvent collects finger travel in offset, and each full
 * scaleSpace of travel becomes one step through setValue. The remainder stays in offset so onDraw
 * can slide the ticks smoothly between steps. setValue clamps the value to the range and calls the
 * listener only on a real change. Drag start and end are reported through the same listener.
 */
package com.ralbenex.logodesign.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralbenex.logodesign.R;

/**
 * A horizontal ruler: dragging moves the scale under the centre mark, and each whole step reports
 * the new value as a string.
 */
public class RulerView extends View {

    /**
     * The type parameter only shapes oldValue, and the view always stores the listener as
     * OnRulerViewScrollListener<String>. In practice onChanged receives both the old and the new
     * value as decimal strings.
     */
    public interface OnRulerViewScrollListener<T> {
        void onChanged(RulerView rulerView, T oldValue, String newValue);

        void onScrollingStarted(RulerView rulerView);

        void onScrollingFinished(RulerView rulerView);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int minValue;
    private final int maxValue;
    /**
     * Pixel distance between neighbouring values; the default of 10dp is 30 px on a density-3
     * screen.
     */
    private final float scaleSpace;
    private int currentValue;
    /**
     * Sub-step drag distance in pixels, positive when the finger moves left. After each move it
     * stays below one scaleSpace in size, and it is reset to 0 when the drag ends.
     */
    private float offset;
    private float lastX;
    private OnRulerViewScrollListener<String> listener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        minValue = array.getInt(R.styleable.RulerView_mMinValue, 0);
        maxValue = array.getInt(R.styleable.RulerView_mMaxValue, 100);
        currentValue = array.getInt(R.styleable.RulerView_mCurrentValue, 50);
        scaleSpace = array.getDimension(R.styleable.RulerView_mScaleSpace,
                10 * getResources().getDisplayMetrics().density);
        paint.setColor(array.getColor(R.styleable.RulerView_mMinScaleColor, 0xFF939393));
        array.recycle();
    }

    /**
     * String is final, so ? extends String can only be String, and the unchecked cast cannot
     * mismatch.
     */
    @SuppressWarnings("unchecked")
    public void setScrollingListener(OnRulerViewScrollListener<? extends String> listener) {
        this.listener = (OnRulerViewScrollListener<String>) listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        for (int value = minValue; value <= maxValue; value++) {
            // Each value's tick sits scaleSpace pixels per value away from the centre, shifted
            // left by offset. For example, with centre 540, currentValue 50, scaleSpace 30 and
            // offset 12, value 52 is drawn at 540 + 60 − 12 = 588.
            float x = centre + (value - currentValue) * scaleSpace - offset;
            // Multiples of 10 get half the view height, other multiples of 5 a third, and all
            // other values a fifth; value 52 gets height/5. Java's % gives 0 for negative
            // multiples too, so −10 also gets the long tick.
            float height = value % 10 == 0 ? getHeight() / 2f : value % 5 == 0 ? getHeight() / 3f : getHeight() / 5f;
            canvas.drawLine(x, 0, x, height, paint);
        }
        // The centre mark is drawn last at full height, so it stays on top of whichever tick
        // passes under it.
        canvas.drawLine(centre, 0, centre, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Asks the parent views not to intercept, so a scrolling container cannot take
                // over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onScrollingStarted(this);
                }
                // Returning true on DOWN claims the gesture; without it the view would receive no
                // MOVE or UP events.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes lastX − x positive, which raises offset and therefore
                // the value.
                offset += lastX - event.getX();
                lastX = event.getX();
                // The int cast truncates toward zero, so only whole steps are taken out of offset.
                // For example, offset 75 with scaleSpace 30 gives 2 steps and leaves 15, while
                // offset −40 gives −1 step and leaves −10.
                int steps = (int) (offset / scaleSpace);
                if (steps != 0) {
                    // Offset is reduced even when setValue clamps at an end, so dragging beyond
                    // the range does not build up hidden travel.
                    offset -= steps * scaleSpace;
                    setValue(currentValue + steps);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping the leftover snaps the ticks back onto currentValue's position; the
                // value itself only changed at whole steps.
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onScrollingFinished(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setValue(int value) {
        // With the range 0 to 100, a request for 103 becomes 100. If currentValue is already 100,
        // nothing changes and no callback fires.
        int newValue = Math.max(minValue, Math.min(maxValue, value));
        if (newValue != currentValue) {
            int oldValue = currentValue;
            currentValue = newValue;
            if (listener != null) {
                listener.onChanged(this, String.valueOf(oldValue), String.valueOf(newValue));
            }
        }
    }
}
