/*
 * Stores and reads four boolean flags in one private preferences file: ad viewed, app rated, dark
 * mode and ads removed. Every getter returns false when its key was never written. The ad-viewed
 * and app-rated setters only ever write true, so nothing here clears them. The dark mode and
 * ads-removed setters store whatever value they are given.
 */
package com.talnetix.twittervideodownloader.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferencesManager(context: Context) {

    /**
     * It uses the application context, so keeping this manager does not hold on to an Activity.
     */
    private val sharedPref: SharedPreferences = context.applicationContext.getSharedPreferences(
        MY_APP_PREFERENCES,
        Context.MODE_PRIVATE
    )

    fun isAdViewed(): Boolean {
        return sharedPref.getBoolean(AD_VIEWED, false)
    }

    fun setAdViewed() {
        // The core-ktx edit block applies the change asynchronously, because commit defaults to
        // false.
        sharedPref.edit {
            putBoolean(AD_VIEWED, true)
        }
    }

    fun isAppRated(): Boolean {
        return sharedPref.getBoolean(APP_RATED, false)
    }

    fun setAppRated() {
        sharedPref.edit {
            putBoolean(APP_RATED, true)
        }
    }

    fun isDarkModeEnabled(): Boolean {
        return sharedPref.getBoolean(DARK_MODE, false)
    }

    fun setDarkMode(enabled: Boolean) {
        sharedPref.edit {
            putBoolean(DARK_MODE, enabled)
        }
    }

    fun isAppAdsRemoved(): Boolean {
        return sharedPref.getBoolean(REMOVE_ADS, false)
    }

    fun setAdsRemoved(enabled: Boolean) {
        sharedPref.edit {
            putBoolean(REMOVE_ADS, enabled)
        }
    }

    companion object {
        private const val MY_APP_PREFERENCES = "ca7eed88-2409-4de7-b529-52598af76734"
        private const val AD_VIEWED = "SharedPreferencesManager#AD_VIEWED"
        private const val APP_RATED = "SharedPreferencesManager#APP_RATED"
        private const val PREF_USER_LEARNED_DRAWER = "963dfbb5-5f25-4fa9-9a9e-6766bfebfda8"
        private const val DARK_MODE = "SharedPreferencesManager#DARK_MODE"
        private const val REMOVE_ADS= "SharedPreferencesManager#REMOVE_ADS"
    }
}
