/*
 * Receives an update check's outcome, as detected and forced flags, or the Throwable that stopped
 * it.
 */
package com.ralbenex.logodesign.utility.update;

public interface OnDetectionUpdateListener {
    /**
     * @param hasDetectedUpdate         有没有检测到更新
     * @param isForceHasDetectedUpdated 是否强制更新
     */
    void onDetectionUpdate(boolean hasDetectedUpdate, boolean isForceHasDetectedUpdated);

    void onThrowable(Throwable throwable);

}
