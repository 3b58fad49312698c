package com.ralbenex.logodesign.utils

import java.util.Locale

object FileUtils {
    /** A byte count as B, KB, MB or GB, e.g. 1536 gives "1.50KB". */
    @JvmStatic
    fun getFileSize(size: Long): String = when {
        size < 1024 -> "${size}B"
        size < 1024 * 1024 -> String.format(Locale.US, "%.2fKB", size / 1024.0)
        size < 1024 * 1024 * 1024 -> String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024.0)
        else -> String.format(Locale.US, "%.2fGB", size / 1024.0 / 1024.0 / 1024.0)
    }
}
