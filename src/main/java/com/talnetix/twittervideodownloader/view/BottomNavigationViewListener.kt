/*
 * Callbacks to show an interstitial, and to increment or hide a badge.
 */
package com.talnetix.twittervideodownloader.view

interface BottomNavigationViewListener {
    fun showInterstitial()
    fun incrementBadge()
    fun hideBadge()
}
