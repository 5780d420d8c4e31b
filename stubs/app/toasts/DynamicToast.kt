// Stand-in for the dynamic-toasts library, which no registry here serves: an error toast with the
// given text.
package com.pranavpandey.android.dynamic.toasts

import android.content.Context
import android.widget.Toast

object DynamicToast {
    @JvmStatic
    fun makeError(context: Context, text: CharSequence?): Toast =
        Toast.makeText(context, text, Toast.LENGTH_SHORT)
}
