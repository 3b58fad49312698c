package com.ralbenex.logodesign.utility;

import android.graphics.Canvas;

import java.util.ArrayDeque;

/**
 * Lends canvases for off-screen drawing; putCanvas hands one back for reuse.
 */
public class CanvasUtils {

    private static final ArrayDeque<Canvas> CANVASES = new ArrayDeque<>();

    public static synchronized Canvas getCanvas() {
        Canvas canvas = CANVASES.poll();
        return canvas == null ? new Canvas() : canvas;
    }

    public static synchronized void putCanvas(Canvas canvas) {
        canvas.setBitmap(null);
        CANVASES.push(canvas);
    }
}
