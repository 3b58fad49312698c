/*
 * Declares three callbacks; two of them receive the same four values, a sample bitmap and FaceBean
 * plus a reference bitmap and FaceBean.
 */
package com.ralbenex.logodesign.utility.face;

import android.graphics.Bitmap;

public interface FaceDetectionCallback {
	void initDetection();
	void processingCompleted(Bitmap mSampleBitmapCopy, FaceBean mSampleFaceBean, Bitmap mReferenceBitmapCopy, FaceBean mReferenceFaceBean);
	void processing(Bitmap mSampleBitmapCopy, FaceBean mSampleFaceBean, Bitmap mReferenceBitmapCopy, FaceBean mReferenceFaceBean);
}
