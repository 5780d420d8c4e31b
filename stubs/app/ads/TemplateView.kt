// Stand-in for the native-ad template view (see MobileAds.kt): an empty frame that layouts can
// inflate; with no ad ever served it stays as the layout leaves it.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun setNativeAd(ad: NativeAd) = Unit
}
