/*
 * Marks the application class so Hilt builds the app-wide dependency graph used for injection.
 */
package com.talnetix.twittervideodownloader

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class TwitterDownloadsApplication: Hilt_TwitterDownloadsApplication()
