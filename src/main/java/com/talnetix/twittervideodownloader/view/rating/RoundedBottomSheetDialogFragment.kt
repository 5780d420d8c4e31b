/*
 * Base bottom sheet that applies the app's BaseBottomSheetDialog style, so subclasses such as the
 * rating sheet share its look.
 */
package com.talnetix.twittervideodownloader.view.rating

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnetix.twittervideodownloader.R

open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the style from getTheme to the dialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }
}
