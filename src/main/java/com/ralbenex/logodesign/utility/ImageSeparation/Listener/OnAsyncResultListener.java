/*
 * Single-method callback that hands one value of type T to its implementer.
 */
package com.ralbenex.logodesign.utility.ImageSeparation.Listener;

public interface OnAsyncResultListener<T> {

    void onAsyncResult(T data);
}
