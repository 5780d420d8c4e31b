package com.talnetix.twittervideodownloader.view.downloads

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * A content URI for the file from the app's FileProvider (authority "<package>.provider"), which
 * other apps can be granted.
 */
fun Context.getUriWithFileProvider(file: File): Uri =
    FileProvider.getUriForFile(this, "$packageName.provider", file)
