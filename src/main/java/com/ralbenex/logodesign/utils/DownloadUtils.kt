/*
 * Downloads a file over HTTP with one shared OkHttp client and reports the outcome through a
 * ResultCallback run on the handler's thread. asyncDownloadFilesHttp enqueues the call. dealResult
 * sends 2xx responses to sendSuccessCallback, and sends network failures or other statuses to
 * sendFailedCallback; both post to mHandler. saveTextStyle can then stream a response body into
 * the external cache directory, using the file name of a chosen text style entry. The client,
 * handler and instance live in BeanHolder and are created together on first use.
 */
package com.ralbenex.logodesign.utils

import android.os.Handler
import android.os.Looper
import com.ralbenex.logodesign.App
import com.ralbenex.logodesign.bean.TextStyleUrlBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class DownloadUtils {
    /**
     * BeanHolder is initialized on the first access to any of its members through the companion
     * getters, so the handler binds to the looper of whichever thread gets there first.
     */
    private object BeanHolder {
        val instance = DownloadUtils()
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS).build()
        /**
         * This throws if that first thread has no looper.
         */
        val mHandler: Handler = Handler(Looper.myLooper()!!)
    }

    interface ResultCallback {
        fun onError(request: Request, e: Exception)
        fun onResponse(response: Response)
    }

    fun asyncDownloadFilesHttp(url: String, callback: ResultCallback) {
        val request: Request = Request.Builder().url(url).build()
        val call: Call = mOkHttpClient.newCall(request)
        dealResult(call, callback)
    }


    fun saveTextStyle(response: Response, position: Int): Boolean {
        val body: ResponseBody? = response.body
        val inputStream: InputStream? = body?.byteStream()
        try {
            // A position outside the zh list throws IndexOutOfBoundsException, which the
            // IOException catch does not handle.
            val textStyleUrlItem = TextStyleUrlBean.getInstance().zh[position]
            val file = File(sdCache, textStyleUrlItem.file)
            FileOutputStream(file).use { fout ->
                val buffer = ByteArray(2048)
                var read: Int
                // Each pass writes only the count just read, so a short last chunk adds no stale
                // bytes; for example, 500 of 2048 bytes writes 500. A read result of -1 ends the
                // loop.
                while (inputStream!!.read(buffer).also { read = it } != -1) {
                    fout.write(buffer, 0, read)
                }
                fout.flush()
            }
        } catch (e1: IOException) {
            e1.printStackTrace()
            return false
        }
        return true
    }

    private fun dealResult(call: Call, callback: ResultCallback) {
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                sendFailedCallback(call.request(), e, callback)
            }

            override fun onResponse(call: Call, response: Response) {
                // Only a 2xx answer carries the file; any other status is a failed download.
                if (response.isSuccessful) sendSuccessCallback(response, callback)
                else sendFailedCallback(call.request(), IOException("HTTP ${response.code}"), callback)
            }
        })
    }


    private fun sendSuccessCallback(response: Response, callback: ResultCallback) {
        mHandler.post {
            // Only an IOException from the caller's onResponse is caught here; other exceptions
            // reach the handler's thread.
            try {
                callback.onResponse(response)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun sendFailedCallback(request: Request, e: Exception, callback: ResultCallback) {
        mHandler.post { callback.onError(request, e) }
    }

    companion object {
        val instance: DownloadUtils
            get() = BeanHolder.instance
        val sdCache: File? = App.getInstance().externalCacheDir
        private val mOkHttpClient: OkHttpClient
            get() = BeanHolder.okHttpClient
        private val mHandler: Handler
            get() = BeanHolder.mHandler
    }
}
