// Stand-in for the Mobile Ads SDK's native ad (see MobileAds.kt): the stand-in loads none.
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
