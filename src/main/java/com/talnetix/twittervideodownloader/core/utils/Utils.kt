/*
 * Shared helpers for logging, checking tweet links, hiding the soft keyboard, guarded navigation
 * and toggling view visibility. They are stateless and live on a singleton object, so callers use
 * them without an instance. The two navigation extensions check the current destination before
 * navigating.
 */
package com.talnetix.twittervideodownloader.core.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import java.net.URI

object Utils {
    val TAG = "[TwitVideoDownloader]"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun isValidTwitterURL(url: String): Boolean {
        return if (url.contains("twitter.com")) {
            URI(url).path.substring(URI(url).path.lastIndexOf('/') + 1).isNotBlank()
        } else {
            false
        }
    }

    fun Activity.hideKeyboard() {
        // When nothing has focus, a new View stands in, so a view is always passed on.
        hideKeyboard(this, currentFocus ?: View(this))
    }

    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
        // This navigates only if the current destination defines this action and its target can be
        // found from the current graph, which is the destination itself if it is a graph and its
        // parent otherwise. Otherwise the call does nothing.
        val actionId = currentDestination?.getAction(resId)?.destinationId
        val currentNode = currentDestination?.let {
            if (it is NavGraph) it else it.parent
        }
        if (actionId != null && currentNode != null) {
            val destinationId = currentNode.findNode(actionId)?.id
            if (destinationId != null) {
                navigate(resId, args)
            }
        }
    }

    /**
     * These are the same checks as the id-based overload, using the action id and arguments
     * carried by the directions.
     */
    fun NavController.navigateSafe(directions: NavDirections) {
        val actionId = currentDestination?.getAction(directions.actionId)?.destinationId
        val currentNode = currentDestination?.let {
            if (it is NavGraph) it else it.parent
        }
        if (actionId != null && currentNode != null) {
            val destinationId = currentNode.findNode(actionId)?.id
            if (destinationId != null) {
                navigate(directions.actionId, directions.arguments)
            }
        }
    }

    fun visibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
