/*
 * Detects the soft keyboard showing and hiding by comparing a root view's height with the visible
 * window frame on each global layout pass, and reports changes to a listener. The root view comes
 * from the constructor or setRootView, and it must be set before addOnSoftKeyBoardListener is
 * called. removeOnSoftKeyBoardListener detaches the same layout listener instance. The
 * isShowKeyBoard flag and the currentKeyBoard height drop repeated callbacks when the keyboard
 * state has not changed between layout passes.
 */
package com.ralbenex.logodesign.utility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardUtil {

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private View rootView;
    private OnSoftKeyBoardListener onSoftKeyBoardListener;

    private boolean isShowKeyBoard = false;

    /**
     * Last reported height difference in pixels, or 0 while the keyboard is hidden.
     */
    private int currentKeyBoard = 0;

    public SoftKeyBoardUtil(View rootView, OnSoftKeyBoardListener onSoftKeyBoardListener) {
        this.rootView = rootView;
        this.onSoftKeyBoardListener = onSoftKeyBoardListener;
    }

    public SoftKeyBoardUtil(OnSoftKeyBoardListener onSoftKeyBoardListener) {
        this.onSoftKeyBoardListener = onSoftKeyBoardListener;
    }

    public SoftKeyBoardUtil setRootView(View rootView) {
        this.rootView = rootView;
        return this;
    }

    public void addOnSoftKeyBoardListener() {
        // Does nothing without a root view, so with the one-argument constructor setRootView must
        // come first.
        if (rootView == null) return;
        // The layout listener is built once and reused, so the remove call later detaches the same
        // instance that was added.
        if (onGlobalLayoutListener == null) {
            onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int rootViewHeight = rootView.getHeight();
                    Rect rect = new Rect();
                    rootView.getWindowVisibleDisplayFrame(rect);
                    int nowShowHeight = rect.height();
                    // A height of 0 means the root view has not been laid out yet, so no decision
                    // is made on this pass.
                    if (rootViewHeight == 0) return;
                    if (rootViewHeight == nowShowHeight) {
                        if (isShowKeyBoard) {
                            isShowKeyBoard = false;
                            currentKeyBoard = 0;
                            onSoftKeyBoardListener.keyBoardHide(rootViewHeight, nowShowHeight);
                        }
                        return;
                    }
                    // Example: root 2000 px and visible frame 1200 px give 800 px; keyBoardShow
                    // fires once, and fires again only if the gap changes, for example to 850 px.
                    int keyBoardHeight = rootViewHeight - nowShowHeight;
                    // A negative gap, where the visible frame is taller than the root view,
                    // changes no state and fires no callback.
                    if (keyBoardHeight > 0) {
                        if (isShowKeyBoard && keyBoardHeight == currentKeyBoard)
                            return;
                        isShowKeyBoard = true;
                        currentKeyBoard = keyBoardHeight;
                        onSoftKeyBoardListener.keyBoardShow(rootViewHeight, nowShowHeight);
                    }

                }
            };
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void removeOnSoftKeyBoardListener() {
        // Expects the same root view that was used when the listener was added.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public interface OnSoftKeyBoardListener {
        void keyBoardShow(int rootViewHeight, int nowShowHeight);

        void keyBoardHide(int rootViewHeight, int nowShowHeight);
    }
}
