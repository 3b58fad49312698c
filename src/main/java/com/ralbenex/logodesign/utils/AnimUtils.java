/*
 * Static helpers that run property animations on Android views: sliding a view in or out from any
 * edge, fading it, popping it in or out with scale and alpha, pulsing it on click, flickering it
 * and swapping two ImageViews between front and back. Most single-property animations go through
 * setObjAnim, which starts an ObjectAnimator on the named property and attaches the caller's
 * listener. Enter helpers make a hidden view VISIBLE and, if it has no size yet, wait for a layout
 * pass so the start offset uses its real width or height. Quit helpers act only on VISIBLE views,
 * and without a listener they hide the view at the end. The startEnter and startQuit overloads map
 * an AnimType code to one of these helpers.
 */
package com.ralbenex.logodesign.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 界面动画
 * </pre>
 */
public class AnimUtils {

    /**
     * Duration in milliseconds used by the overloads that take no duration.
     */
    public static final int DEFAULT_DURATION = 250;

    /**
     * Views whose click pulse from setClickSmallScaleAnim is running. Only that method adds and
     * removes entries, and both it and setObjAnim skip any view found here.
     */
    private static List<View> animIngViews = new ArrayList<>();

    /**
     * Holds the direction and fade codes read by startEnter and startQuit. Its retention is source
     * only, so it does nothing at run time, and any other int falls into the switch defaults,
     * which do nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimType {
        int LEFT = 1001;    //左
        int TOP = 1002;     //上
        int RIGHT = 1003;   //右
        int BOTTOM = 1004;  //底部
        int FAIN = 1005;    //渐显
        int FAOUT = 1006;   //渐出
    }

    /**
     * 执行属性动画的实际方法
     *
     * @param target        执行动画的对象
     * @param attrName      执行动画的属性名称
     * @param fromAttrValue 属性最初值
     * @param toAttrValue   属性现在值
     * @param listener      动画完成后监听器
     */
    public static void setObjAnim(final View target, final String attrName, final float fromAttrValue, final float toAttrValue, final int duration, AnimatorListenerAdapter listener) {
        // Nothing runs while the view's click pulse is active, and in that case the caller's
        // listener is never attached or called.
        if (animIngViews.contains(target)) {
            return;
        }
        // ObjectAnimator sets the property through the view's setter named after attrName, e.g.
        // "translationY" drives setTranslationY.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, attrName, fromAttrValue, toAttrValue).setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        if (listener != null) {
            animator.addListener(listener);//加监听事件
        }
        animator.start();
    }

    /**
     * 按Z轴旋转
     *
     * @param rotation 旋转角度 这里控制在 0 - +360度
     * @param duration 持续时间
     */
    public static void setRotate(View target, int rotation, final int duration) {
        float startRotation = target.getRotation();
        // The end angle is 180 when rotation plus the current angle is at most 180, otherwise 0,
        // so calls flip between the two. For example, current 0 with rotation 90 gives 90 <= 180
        // and animates 0 to 180; then current 180 with rotation 90 gives 270 > 180 and animates
        // 180 to 0.
        float value = rotation + startRotation <= 180 ? 180 : 0;
        setObjAnim(target, "rotation", startRotation, value, duration, null);
    }

    /**
     * Title:文本置顶
     *
     * @param target           目标
     * @param duration         周期
     * @param AnimatorListener 监听
     */
    public static void setTopEnter(final View target, final int duration, AnimatorListenerAdapter AnimatorListener) {
        // Acts only on a GONE or INVISIBLE view. A view that is already VISIBLE is not animated,
        // and its listener is not called.
        if (View.GONE == target.getVisibility() || View.INVISIBLE == target.getVisibility()) {
            target.setVisibility(View.VISIBLE);
            // A zero width or height means the view has not been laid out yet, so -height would be
            // 0 and nothing would slide. In that case the animation waits for the next global
            // layout.
            if (target.getWidth() != 0 && target.getHeight() != 0) {
                // Starts one full height above its place, e.g. height 120 animates translationY
                // from -120 to 0.
                setObjAnim(target, "translationY", -target.getHeight(), 0, duration, AnimatorListener);
            } else {
                target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setObjAnim(target, "translationY", -target.getHeight(), 0, duration, AnimatorListener);
                        // Removing the listener after the first layout keeps later layouts from
                        // restarting the slide.
                        target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            }
        }
    }


    /**
     * 置顶收回
     */
    public static void setTopQuit(final View target, final int duration, AnimatorListenerAdapter AnimatorListener) {
        // Only a VISIBLE view is animated; any other view is left unchanged, and its listener is
        // never called.
        if (target.getVisibility() == (View.VISIBLE)) {

            // With no listener, the view is set GONE at the end. A caller's listener replaces this
            // default, so it must hide the view itself if that is wanted.
            if (AnimatorListener == null) {
                AnimatorListener = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (target != null) target.setVisibility(View.GONE);
                    }
                };
            }

            //文本栏置顶
            setObjAnim(target, "translationY", 0, -target.getHeight(), duration, AnimatorListener);
        }
    }

    /**
     * 利用设置默认监听器的方法置顶收回
     */
    public static void setTopQuitDefaultListener(final View target, final int duration) {
        if (target.getVisibility() == (View.VISIBLE)) {
            // Moves up three heights instead of one, e.g. height 120 ends at translationY -360.
            // The view ends INVISIBLE, so it keeps its layout space, unlike the GONE of
            // setTopQuit.
            setObjAnim(target, "translationY", 0, -target.getHeight() * 3, duration, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    target.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Title:置底
     */
    public static void setBottomEnter(final View target, final int duration, AnimatorListenerAdapter AnimatorListener) {
        // Same gating and deferred layout as setTopEnter, mirrored to the bottom edge.
        if (View.GONE == target.getVisibility() || View.INVISIBLE == target.getVisibility()) {
            target.setVisibility(View.VISIBLE);
            if (target.getWidth() != 0 && target.getHeight() != 0) {
                // Starts one height below its place, e.g. height 120 animates translationY from
                // 120 to 0.
                setObjAnim(target, "translationY", target.getHeight(), 0, duration, AnimatorListener);
            } else {
                target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setObjAnim(target, "translationY", target.getHeight(), 0, duration, AnimatorListener);
                        target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            }
        }
    }


    /**
     * 置底收回
     */
    public static void setBottomQuit(final View target, final int duration, AnimatorListenerAdapter AnimatorListener) {
        if (target.getVisibility() == (View.VISIBLE)) {
            // Default listener sets the view GONE at the end, as in setTopQuit.
            if (AnimatorListener == null) {
                AnimatorListener = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        target.setVisibility(View.GONE);
                    }
                };
            }

            // translationY stays at +height after the slide, and setBottomEnter later animates it
            // from +height back to 0.
            setObjAnim(target, "translationY", 0, target.getHeight(), duration, AnimatorListener);
        }
    }

    /**
     * 利用设置默认监听器的方法置底收回
     */
    public static void setBottomQuitDefaultListener(final View target, final int duration) {
        if (target.getVisibility() == (View.VISIBLE)) {
            // Moves down three heights and ends GONE, whereas setTopQuitDefaultListener ends
            // INVISIBLE.
            setObjAnim(target, "translationY", 0, target.getHeight() * 3, duration, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {

                    target.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Title:左显
     */
    public static void setLeftEnter(final View target, final int duration, AnimatorListenerAdapter AnimatorListener) {
        // Horizontal version of setTopEnter. The size check still needs both width and height to
        // be non-zero before it starts at once.
        if (View.GONE == target.getVisibility() || View.INVISIBLE == target.getVisibility()) {
            target.setVisibility(View.VISIBLE);
            if (target.getWidth() != 0 && target.getHeight() != 0) {
                // Starts one width to the left, e.g. width 300 animates translationX from -300 to
                // 0.
                setObjAnim(target, "translationX", -target.getWidth(), 0, duration, AnimatorListener);
            } else {
                target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setObjAnim(target, "translationX", -target.getWidth(), 0, duration, AnimatorListener);
                        target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            }
        }
    }


    /**
     * 左出栈
     */
    public static void setLeftQuit(final View target, final int duration, AnimatorListenerAdapter AnimatorListener) {
        if (target.getVisibility() == (View.VISIBLE)) {
            if (AnimatorListener == null) {
                AnimatorListener = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        target.setVisibility(View.GONE);
                    }
                };
            }

            // Slides left by its full width; with no listener given, the default one above sets
            // the view GONE at the end.
            setObjAnim(target, "translationX", 0, -target.getWidth(), duration, AnimatorListener);
        }
    }


    /**
     * Title:右显
     */
    public static void setRightEnter(final View target, final int duration, AnimatorListenerAdapter AnimatorListener) {
        if (View.GONE == target.getVisibility() || View.INVISIBLE == target.getVisibility()) {
            target.setVisibility(View.VISIBLE);
            if (target.getWidth() != 0 && target.getHeight() != 0) {
                // Starts one width to the right, e.g. width 300 animates translationX from 300 to
                // 0.
                setObjAnim(target, "translationX", target.getWidth(), 0, duration, AnimatorListener);
            } else {
                target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setObjAnim(target, "translationX", target.getWidth(), 0, duration, AnimatorListener);
                        target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            }
        }
    }

    /**
     * 右出栈
     */
    public static void setRightQuit(final View target, final int duration, AnimatorListenerAdapter AnimatorListener) {
        if (target.getVisibility() == (View.VISIBLE)) {
            if (AnimatorListener == null) {
                AnimatorListener = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        target.setVisibility(View.GONE);
                    }
                };
            }

            // Slides right by its full width, ending at translationX +width.
            setObjAnim(target, "translationX", 0, target.getWidth(), duration, AnimatorListener);
        }
    }


    /**
     * Maps an AnimType code to the matching enter helper and passes the listener through. FAOUT
     * fades the view out, not in, and an unknown code does nothing.
     */
    public static void startEnter(View view, final int duration, @AnimType int direction, final AnimatorListenerAdapter listener) {

        switch (direction) {
            case AnimType.LEFT:
                setLeftEnter(view, duration, listener);
                break;
            case AnimType.TOP:
                setTopEnter(view, duration, listener);
                break;
            case AnimType.RIGHT:
                setRightEnter(view, duration, listener);
                break;
            case AnimType.BOTTOM:
                setBottomEnter(view, duration, listener);
                break;
            case AnimType.FAIN:
                setFadeInEnter(view, duration, listener);
                break;
            case AnimType.FAOUT:
                setFadeOutEnter(view, duration, listener);
                break;
            default:
                break;
        }
    }

    /**
     * Same mapping without a listener. Slides get none, FAIN uses the two-argument fade-in, and
     * FAOUT uses the two-argument fade-out, which sets the view GONE at the end.
     */
    public static void startEnter(View view, final int duration, @AnimType int direction) {

        switch (direction) {
            case AnimType.LEFT:
                setLeftEnter(view, duration, null);
                break;
            case AnimType.TOP:
                setTopEnter(view, duration, null);
                break;
            case AnimType.RIGHT:
                setRightEnter(view, duration, null);
                break;
            case AnimType.BOTTOM:
                setBottomEnter(view, duration, null);
                break;
            case AnimType.FAIN:
                setFadeInEnter(view, duration);
                break;
            case AnimType.FAOUT:
                setFadeOutEnter(view, duration);
                break;
            default:
                break;
        }
    }

    /**
     * Same mapping as above, using DEFAULT_DURATION of 250 ms.
     */
    public static void startEnter(View view, @AnimType int info) {


        switch (info) {
            case AnimType.LEFT:
                setLeftEnter(view, DEFAULT_DURATION, null);
                break;
            case AnimType.TOP:
                setTopEnter(view, DEFAULT_DURATION, null);
                break;
            case AnimType.RIGHT:
                setRightEnter(view, DEFAULT_DURATION, null);
                break;
            case AnimType.BOTTOM:
                setBottomEnter(view, DEFAULT_DURATION, null);
                break;
            case AnimType.FAIN:
                setFadeInEnter(view, DEFAULT_DURATION);
                break;
            case AnimType.FAOUT:
                setFadeOutEnter(view, DEFAULT_DURATION);
                break;
            default:
                break;
        }

    }


    /**
     * Maps a code to the quit helpers with the caller's listener. FAIN and FAOUT go to the same
     * fade helpers as startEnter, so FAIN on a visible view does nothing.
     */
    public static void startQuit(View view, final int duration, @AnimType int direction, final AnimatorListenerAdapter listener) {

        switch (direction) {
            case AnimType.LEFT:
                setLeftQuit(view, duration, listener);
                break;
            case AnimType.TOP:

                setTopQuit(view, duration, listener);
                break;
            case AnimType.RIGHT:
                setRightQuit(view, duration, listener);
                break;
            case AnimType.BOTTOM:
                setBottomQuit(view, duration, listener);
                break;

            case AnimType.FAIN:
                setFadeInEnter(view, duration, listener);
                break;
            case AnimType.FAOUT:
                setFadeOutEnter(view, duration, listener);
                break;
            default:
                break;
        }
    }

    /**
     * Passing null lets each slide-out helper install its default listener, which sets the view
     * GONE.
     */
    public static void startQuit(View view, final int duration, @AnimType int direction) {

        switch (direction) {
            case AnimType.LEFT:
                setLeftQuit(view, duration, null);
                break;
            case AnimType.TOP:
                setTopQuit(view, duration, null);
                break;
            case AnimType.RIGHT:
                setRightQuit(view, duration, null);
                break;
            case AnimType.BOTTOM:
                setBottomQuit(view, duration, null);
                break;
            case AnimType.FAIN:
                setFadeInEnter(view, duration);
                break;
            case AnimType.FAOUT:
                setFadeOutEnter(view, duration);
                break;
            default:
                break;
        }
    }

    /**
     * Same as above with DEFAULT_DURATION.
     */
    public static void startQuit(View view, @AnimType int info) {

        switch (info) {
            case AnimType.LEFT:
                setLeftQuit(view, DEFAULT_DURATION, null);
                break;
            case AnimType.TOP:
                setTopQuit(view, DEFAULT_DURATION, null);
                break;
            case AnimType.RIGHT:
                setRightQuit(view, DEFAULT_DURATION, null);
                break;
            case AnimType.BOTTOM:
                setBottomQuit(view, DEFAULT_DURATION, null);
                break;
            case AnimType.FAIN:
                setFadeInEnter(view, DEFAULT_DURATION);
                break;
            case AnimType.FAOUT:
                setFadeOutEnter(view, DEFAULT_DURATION);
                break;
            default:
                break;
        }
    }


    /**
     * 组合动画集合
     */
    public static void setAlphaScaleHideAnim(final View target, final int duration, AnimatorListenerAdapter listener) {

        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 0.0f);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        // Alpha, scaleX and scaleY run together from 1 to 0 over one duration. Visibility is not
        // changed, so the view stays VISIBLE, but it is transparent and zero-sized.
        animatorSet.play(animatorAlpha).with(animatorScaleX).with(animatorScaleY);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();

    }

    /**
     * 组合动画集合
     */
    public static void setAlphaScaleShowAnim(final View target, final int duration, AnimatorListenerAdapter listener) {
        // Fixed stage timings: alpha goes 0 to 1 in 130 ms, scale goes 0.7 to 1.05 over 0-165 ms,
        // then 1.05 to 0.95 over 165-270 ms, then 0.95 to 1 over 270-330 ms. This gives an
        // overshoot and a bounce that settle at scale 1 after 330 ms.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f).setDuration(130);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.7f, 1.05f).setDuration(165);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.7f, 1.05f).setDuration(165);
        //下面两个动画回弹动画
        ObjectAnimator animatorScaleX1 = ObjectAnimator.ofFloat(target, "scaleX", 1.05f, 0.95f);
        ObjectAnimator animatorScaleY1 = ObjectAnimator.ofFloat(target, "scaleY", 1.05f, 0.95f);
        // The start delays chain the stages: 165 ms is when the first scale stage ends, and 270 =
        // 165 + 105 is when the second ends.
        animatorScaleX1.setStartDelay(165);
        animatorScaleX1.setDuration(105);
        animatorScaleY1.setStartDelay(165);
        animatorScaleY1.setDuration(105);
        //下面两个动画回弹动画
        ObjectAnimator animatorScaleX2 = ObjectAnimator.ofFloat(target, "scaleX", 0.95f, 1f);
        ObjectAnimator animatorScaleY2 = ObjectAnimator.ofFloat(target, "scaleY", 0.95f, 1f);
        animatorScaleX2.setStartDelay(270);
        animatorScaleY2.setStartDelay(270);
        animatorScaleX2.setDuration(60);
        animatorScaleY2.setDuration(60);


        AnimatorSet animatorSet = new AnimatorSet();
        // All seven animators start together through with(), and only their start delays order the
        // scale stages. The set has no setDuration call, so each animator keeps its own timing.
        animatorSet.play(animatorAlpha)
                .with(animatorScaleX)
                .with(animatorScaleY)
                .with(animatorScaleX1)
                .with(animatorScaleY1)
                .with(animatorScaleX2)
                .with(animatorScaleY2);

        if (listener != null) {
            animatorSet.addListener(listener);
        }

        animatorSet.start();

    }


    /**
     * 点击 字体出现变大的动画
     *
     * @param target 目标view
     */
    public static void setClickSmallScaleAnim(final View target) {
        // Ignored while a pulse is already running on this view, so rapid taps do not take the
        // starting scale from a value captured mid-animation.
        if (animIngViews.contains(target)) {
            return;
        }
        // Keyframes from the current scale s are s, s+0.15, s-0.15 and s. For example, s = 1 gives
        // 1, 1.15, 0.85, 1 over 200 ms.
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(target, "scaleX",
                target.getScaleX(), target.getScaleX() + 0.15f, target.getScaleX() - 0.15f, target.getScaleX());
        ObjectAnimator animatorSacelY = ObjectAnimator.ofFloat(target, "scaleY",
                target.getScaleY(), target.getScaleY() + 0.15f, target.getScaleY() - 0.15f, target.getScaleY());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorScaleX).with(animatorSacelY);
        animatorSet.setDuration(200);
        // The view is added on start and removed on both cancel and end. Android also calls end
        // after cancel, so remove may run twice, which leaves the list unchanged the second time.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animIngViews.remove(target);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animIngViews.remove(target);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animIngViews.add(target);
            }
        });

        animatorSet.start();
    }


    /**
     * 闪烁动画
     */
    public static void setFlickerAnim(final View target) {

        // Alpha goes 1 to 0 and back to 1 in 400 ms. It is not checked against animIngViews and
        // does not change visibility.
        ObjectAnimator flicker = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f, 1.0f);
        flicker.setDuration(400);
        flicker.start();

    }


    /**
     * 渐显
     */
    public static void setFadeInEnter(final View target, final int duration, AnimatorListenerAdapter AnimatorListener) {
        // Only a GONE or INVISIBLE view fades in. It is made VISIBLE first, since alpha changes on
        // a hidden view would not show.
        if (View.GONE == target.getVisibility() || View.INVISIBLE == target.getVisibility()) {
            target.setVisibility(View.VISIBLE);
            setObjAnim(target, "alpha", 0.0f, 1.0f, duration, AnimatorListener);
        }
    }

    /**
     * 渐显
     */
    public static void setFadeInEnter(final View target, final int duration) {
        if (View.GONE == target.getVisibility() || View.INVISIBLE == target.getVisibility()) {
            target.setVisibility(View.VISIBLE);
            setObjAnim(target, "alpha", 0.0f, 1.0f, duration, null);
        }
    }


    /**
     * 渐显
     */
    public static void setFadeInEnter(final View target) {
        // Uses DEFAULT_DURATION with no listener.
        setFadeInEnter(target, DEFAULT_DURATION);
    }

    /**
     * 渐隐
     */
    public static void setFadeOutEnter(final View target, final int duration, AnimatorListenerAdapter AnimatorListener) {
        // Nothing resets visibility here, so the view stays VISIBLE at alpha 0 unless the caller's
        // listener hides it.
        if (target.getVisibility() == (View.VISIBLE)) {
            setObjAnim(target, "alpha", 1.0f, 0.0f, duration, AnimatorListener);
        }
    }


    /**
     * 渐隐
     */
    public static void setFadeOutEnter(final View target) {
        // Delegates to the two-argument form, which sets the view GONE at the end.
        setFadeOutEnter(target, DEFAULT_DURATION);
    }

    /**
     * 渐隐
     */
    public static void setFadeOutEnter(final View target, final int duration) {
        if (target.getVisibility() == (View.VISIBLE)) {
            // Ends GONE but leaves alpha at 0. setFadeInEnter animates from 0, so a later fade-in
            // still shows the view.
            setObjAnim(target, "alpha", 1.0f, 0.0f, duration, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    target.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * ImageView 前景图到背景图的动画
     */
    public static void setFgToBg(ImageView fg, ImageView bg, float offx, float offy) {
        //前景图移动
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(fg, "translationX", 0, offx - 20);
        // fg moves by (offx-20, offy-20) and bg by the opposite amount. For example, offx 100
        // moves fg 80 right and bg 80 left.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(fg, "translationY", 0, offy - 20);

        //背景图移动
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(bg, "translationX", 0, 20 - offx);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(bg, "translationY", 0, 20 - offy);

        //大小变化
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(fg, "scaleX", 1f, 0.7f);
        // fg shrinks to 0.7 while bg grows to 1.3.
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(fg, "scaleY", 1f, 0.7f);
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(bg, "scaleX", 1f, 1.3f);
        ObjectAnimator animator8 = ObjectAnimator.ofFloat(bg, "scaleY", 1f, 1.3f);

        // All eight animators run together for 500 ms. Each translation starts from 0 and not from
        // the current value, so a second call first snaps both views back.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator1).with(animator2)
                .with(animator3).with(animator4)
                .with(animator5).with(animator6)
                .with(animator7).with(animator8);
        animatorSet.setDuration(500);
        animatorSet.start();

    }

    /**
     * ImageView 背景图到前景图的   动画
     */
    public static void setBgToFg(ImageView fg, ImageView bg, float offx, float offy) {
        //前景图移动
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(fg, "translationX", offx - 20, 0);
        // Reverse of setFgToBg: with the same offx and offy, it brings both views back to
        // translation 0 and scale 1 in 500 ms. Different offsets make them jump at the start.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(fg, "translationY", offy - 20, 0);

        //背景图移动
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(bg, "translationX", 20 - offx, 0);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(bg, "translationY", 20 - offy, 0);

        //大小变化
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(fg, "scaleX", 0.7f, 1f);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(fg, "scaleY", 0.7f, 1f);
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(bg, "scaleX", 1.3f, 1f);
        ObjectAnimator animator8 = ObjectAnimator.ofFloat(bg, "scaleY", 1.3f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator1).with(animator2)
                .with(animator3).with(animator4)
                .with(animator5).with(animator6)
                .with(animator7).with(animator8);
        animatorSet.setDuration(500);
        animatorSet.start();
    }


    /**
     * Public, static and not final, so one value is shared by all callers and any of them may
     * change it.
     */
    public static boolean IS_RIGHT_ENTER = true;

}
