// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt. It serves no ad; each request is logged under the tag "AdStandIn".
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(InitializationStatus())
    }
}

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdLoader private constructor(private val adUnitId: String) {
    fun loadAd(request: AdRequest) {
        Log.i(STAND_IN_TAG, "native ad requested for $adUnitId: none served")
    }

    class Builder(context: Context, private val adUnitId: String) {
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this
        fun build() = AdLoader(adUnitId)
    }
}

abstract class InterstitialAd {
    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            Log.i(STAND_IN_TAG, "interstitial ad requested for $adUnitId: none served")
        }
    }
}

abstract class InterstitialAdLoadCallback {
    abstract fun onAdLoaded(ad: InterstitialAd)
}

const val STAND_IN_TAG = "AdStandIn"
