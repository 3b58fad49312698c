/*
 * Finds files in the external MediaStore collection whose path ends with any of the given
 * extensions, running on Dispatchers.IO. Rows come back ordered by date added. Each row with a
 * positive size becomes a FileInfo holding the path, title, size and readable size.
 */
package com.ralbenex.logodesign.utils

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileOneUtils {
    suspend fun getTtfInfoList(context: Context, extension: Array<String>): List<FileInfo> {
        val ttfInfoList: ArrayList<FileInfo> = ArrayList()
        withContext(Dispatchers.IO) {
            val uri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.SIZE
            )
            var selection = ""
            // Extensions are bound as arguments rather than concatenated into the SQL
            val selectionArgs = Array(extension.size) { "%" + extension[it] }
            // Two extensions give DATA LIKE ? OR DATA LIKE ?, with one placeholder per argument.
            // An empty array leaves the selection empty.
            for (i in extension.indices) {
                if (0 != i) {
                    selection += " OR "
                }
                selection += MediaStore.Files.FileColumns.DATA + " LIKE ?"
            }
            var query: Cursor? = null
            try {
                query = context.contentResolver.query(
                    uri, projection, selection, selectionArgs,
                    MediaStore.Files.FileColumns.DATE_ADDED
                )
                while (query != null && query.moveToNext()) {
                    val path = query.getString(0)
                    val name = query.getString(1)
                    query.getString(query.getColumnIndexOrThrow("title"))
                    val length = query.getLong(2)
                    // Entries with zero or negative size are left out.
                    if (length <= 0) continue
                    val fileInfo = FileInfo()
                    fileInfo.filePath = path
                    fileInfo.name = name
                    fileInfo.size = length
                    fileInfo.sizeDesc = FileUtils.getFileSize(length)
                    ttfInfoList.add(fileInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                query?.close()
            }
        }
        return ttfInfoList
    }
}
