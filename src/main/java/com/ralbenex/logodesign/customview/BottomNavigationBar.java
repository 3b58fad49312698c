/*
 * Draws a two-tab bottom bar with a raised center button: a white curved background sits behind an
 * inflated layout, and taps go to a listener and an optional ViewPager. Construction inflates
 * R.layout.bottom_nav_bar into this view, sends all three tap targets to onClick and allocates the
 * curve points once, so onDraw only updates them. onDraw rebuilds the outline from screen width
 * and density on every pass. Icons change through setCurrentPage, which reads the selectIcon and
 * normalIcon arrays at position 0 or 1.
 */
package com.ralbenex.logodesign.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.ralbenex.logodesign.R;

public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {

    private Paint paint;
    private Path path;
    private float width;
    private ViewPager viewPager;
    private LinearLayout llFirst, llFourth;

    private RelativeLayout imgCenter;
    private AppCompatImageView imgFirst, imgFourth;
    /**
     * Index 0 belongs to the first tab and index 1 to the fourth tab; setCurrentPage and
     * setUnSelect read only these two slots, so replacement arrays need at least two entries.
     */
    private int[] normalIcon = {R.mipmap.unmain1, R.mipmap.unmain2};
    private int[] selectIcon = {R.mipmap.main1, R.mipmap.main2};
    private int textColor = Color.parseColor("#5fce30");
    private onBottomNavClickListener listener;
    /**
     * Position whose icon currently shows the selected image; setCurrentPage resets that icon to
     * normal before switching, and onClick passes this value to the ViewPager.
     */
    private int currentPosition = 0;
    public void setIcon(int[] selectIcon, int[] normalIcon, String[] title) {
        this.selectIcon = selectIcon;
        this.normalIcon = normalIcon;
    }
    public BottomNavigationBar(Context context) {
        super(context);
        init(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setNormalIcon(int[] normalIcon) {
        this.normalIcon = normalIcon;
    }

    public void setViewPager(ViewPager mViewPager) {
        this.viewPager = mViewPager;
    }
    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);

        final View view = LayoutInflater.from(context).inflate(R.layout.bottom_nav_bar, this);
        imgFirst = view.findViewById(R.id.first);
        llFirst = view.findViewById(R.id.ll_first);
        imgCenter = view.findViewById(R.id.rl_centerIcon);
        imgFourth = view.findViewById(R.id.fourth);
        llFourth = view.findViewById(R.id.ll_fourth);
        // LinearLayout skips onDraw by default; clearing this flag lets the custom background path
        // be painted.
        setWillNotDraw(false);

        // Uses the full display width rather than the measured view width, so the curve assumes
        // the bar spans the screen.
        width = getResources().getDisplayMetrics().widthPixels;

        llFirst.setOnClickListener(this);
        llFourth.setOnClickListener(this);
        imgCenter.setOnClickListener(this);

        edgeStart = new PointF(0, 0);
        edgeControl = new PointF(0, 0);
        notchLeft = new PointF(0, 0);
        notchStart = new PointF(0, 0);
        notchControl = new PointF(0, 0);
        notchRight = new PointF(0, 0);
        notchEndStart = new PointF(0, 0);
        edgeControlRight = new PointF(0, 0);
        edgeEnd = new PointF(0, 0);

        // Starts with the first tab container marked selected, matching currentPosition 0.
        llFirst.setSelected(true);

    }
    /**
     * Reused on every frame so onDraw creates no new points; notchStart and notchEndStart copy the
     * notch endpoints.
     */
    private PointF edgeStart, edgeControl, notchLeft, notchStart, notchControl, notchRight, notchEndStart,
            edgeControlRight, edgeEnd;

    // Draws the white bar background with a raised bump in the middle for the center icon.
    @Override
    protected void onDraw(Canvas canvas) {
        Log.d("onDraw", "width:" + width);
        Log.d("onDraw", "width:" + dip2px(120));
        Log.d("onDraw", "width:" + dip2px(130));
        Log.d("onDraw", "width:" + dip2px(140));

        // On a 1080 px wide screen this gives edgeSpace 360, edgeLittleControlSpace 385 and
        // notchSpace 415, so the bump spans x 415 to 665 with its peak control at 540.
        int edgeSpace = (int) width / 3;
        int edgeLittleControlSpace = (int) (width / 2.8);
        int notchSpace = (int) (width / 2.6);

        edgeStart.x = edgeSpace;
        edgeStart.y = dip2px(30);

        edgeControl.x = edgeLittleControlSpace;
        edgeControl.y = dip2px(30);

        notchLeft.x = notchSpace;
        notchLeft.y = dip2px(20);

        notchStart.x = notchLeft.x;
        notchStart.y = notchLeft.y;
        notchControl.x = width / 2;
        // A negative y puts the control point above the view's top; with endpoints at 20dp the
        // curve's midpoint is 0.25·20 + 0.5·(-10) + 0.25·20 = 5dp, close to the top edge.
        notchControl.y = dip2px(-10);
        notchRight.x = width - notchSpace;
        notchRight.y = dip2px(20);

        notchEndStart.x = notchRight.x;
        notchEndStart.y = notchRight.y;
        edgeControlRight.x = width - edgeLittleControlSpace;
        edgeControlRight.y = dip2px(30);

        edgeEnd.x = width - edgeSpace;
        edgeEnd.y = dip2px(30);

        paint.setColor(Color.WHITE);
        paint.setShadowLayer(30, 0f, 20, Color.parseColor("#d4d5d9"));
        path.reset();
        // The flat top line sits 30dp down, and the band from 30dp to 90dp forms the solid body of
        // the bar.
        path.moveTo(0, dip2px(30));

        path.lineTo(edgeStart.x, edgeStart.y);
        path.quadTo(edgeControl.x, edgeControl.y,
                notchLeft.x, notchLeft.y);

        path.quadTo(notchControl.x, notchControl.y,
                notchRight.x, notchRight.y);

        path.quadTo(edgeControlRight.x, edgeControlRight.y,
                edgeEnd.x, edgeEnd.y);

        path.lineTo(width, dip2px(30));
        path.lineTo(width, dip2px(90));
        path.lineTo(0, dip2px(90));
        path.close();

        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 30dp at density
        // 2.75 gives 82.5 + 0.5, which becomes 83.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Changes selection and reports the tap only when a listener is set; the listener receives
     * position 0 for the first tab and 1 for the fourth.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_first) {
            if (listener != null) {
                llFirst.setSelected(true);
                llFourth.setSelected(false);
                listener.onIconClick(v.getId(), 0);
            }
        } else if (v.getId() == R.id.ll_fourth) {
            if (listener != null) {
                llFirst.setSelected(false);
                llFourth.setSelected(true);
                listener.onIconClick(v.getId(), 1);
            }
        } else if (v.getId() == R.id.rl_centerIcon) {
            if (listener != null) {
                llFirst.setSelected(false);
                llFourth.setSelected(false);
                listener.onCenterIconClick();
            }
        }

        // Runs on every tap, listener or not, and moves to currentPosition, which only
        // setCurrentPage changes.
        if (null != viewPager) {
            viewPager.setCurrentItem(currentPosition, true);
        }
    }


    /**
     * Positions other than 0 and 1 still update currentPosition but change no icon.
     */
    public void setCurrentPage(int position) {
        setUnSelect(currentPosition);
        currentPosition = position;
        if (position == 0) {
            imgFirst.setImageResource(selectIcon[position]);
        } else if (position == 1) {
            imgFourth.setImageResource(selectIcon[position]);
        }
    }

    private void setUnSelect(int p) {
        if (p == 0) {
            imgFirst.setImageResource(normalIcon[0]);

        } else if (p == 1) {
            imgFourth.setImageResource(normalIcon[1]);
        }
    }


    public void setOnListener(onBottomNavClickListener listener) {
        this.listener = listener;
    }

    /**
     * res is the id of the tapped view; position is 0 for the first tab and 1 for the fourth.
     */
    public interface onBottomNavClickListener {
        void onIconClick(int res, int position);

        void onCenterIconClick();
    }

}
