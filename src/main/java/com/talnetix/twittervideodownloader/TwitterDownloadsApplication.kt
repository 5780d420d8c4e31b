package com.talnetix.twittervideodownloader

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt creates the app-wide dependency container from this annotation; the base class name must
 * match this class.
 */
@HiltAndroidApp
class TwitterDownloadsApplication: Hilt_TwitterDownloadsApplication()
