/*
 * Empty subclass of the AndroidX FileProvider, adding no behaviour.
 */
package com.ralbenex.logodesign.utility.update;

import androidx.core.content.FileProvider;

public class DownloadFileProvider extends FileProvider {
}
