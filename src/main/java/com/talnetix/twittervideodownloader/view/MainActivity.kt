/*
 * Hosts the app's screens and toolbar. onCreate applies the stored dark-mode choice and builds the
 * navigation graph, handing any link shared into the app to the home screen, then links the bottom
 * bar to navigation. Other screens call it through BottomNavigationViewListener to load an
 * interstitial ad, or to count and clear downloads on the bar's badge. The menu switch writes dark
 * mode to preferences and applies it at once. sharedPreferencesManager is assigned at the start of
 * onCreate, and the menu, ad and badge methods assume that has run.
 */
package com.talnetix.twittervideodownloader.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.InterstitialAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnetix.twittervideodownloader.R
import com.talnetix.twittervideodownloader.data.SharedPreferencesManager
import com.talnetix.twittervideodownloader.databinding.ToolBarLayoutBinding
import com.talnetix.twittervideodownloader.databinding.WidgetCheckBinding
import com.talnetix.twittervideodownloader.view.home.HomeFragment
import com.talnetix.twittervideodownloader.view.rating.RatingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), BottomNavigationViewListener {

    lateinit var sharedPreferencesManager: SharedPreferencesManager
    private lateinit var bottomNavigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        sharedPreferencesManager = SharedPreferencesManager(this)
        // Set before super.onCreate, so the activity is first built in the stored mode.
        applyDarkMode(sharedPreferencesManager.isDarkModeEnabled())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The toolbar sits inside the tool_bar view, which is bound here only to hand the toolbar
        // to setSupportActionBar.
        setSupportActionBar(ToolBarLayoutBinding.bind(findViewById(R.id.tool_bar)).toolbar)

        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // A link shared to the app becomes the home screen's EXTRA_URL argument.
        val sharedText = intent.takeIf { it.action == Intent.ACTION_SEND }?.getStringExtra(Intent.EXTRA_TEXT)
        // The bundle carries the shared text as HomeFragment.EXTRA_URL. Without a share, the graph
        // starts with null arguments.
        navController.setGraph(R.xml.nav_graph, sharedText?.let { bundleOf(HomeFragment.EXTRA_URL to it) })
        bottomNavigation = findViewById(R.id.bottom_navigation)
        bottomNavigation.setupWithNavController(navController)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // The !! assumes menu_main gives dark_mode an action view; without one this line throws.
        val switchDarkMode = WidgetCheckBinding.bind(menu.findItem(R.id.dark_mode).actionView!!).switchDarkMode
        // The checked state is set before the listener is attached, so restoring the stored state
        // neither saves it again nor reapplies the mode.
        switchDarkMode.isChecked = sharedPreferencesManager.isDarkModeEnabled()
        switchDarkMode.setOnCheckedChangeListener { _, enabled ->
            sharedPreferencesManager.setDarkMode(enabled)
            applyDarkMode(enabled)
        }
        return true
    }

    private fun applyDarkMode(enabled: Boolean) {
        AppCompatDelegate.setDefaultNightMode(
            if (enabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    override fun showInterstitial() {
        // Once ads are removed, not even a load request is made.
        if (sharedPreferencesManager.isAppAdsRemoved()) return
        InterstitialAd.load(this, getString(R.string.interstitial_ad), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                // Only onAdLoaded is overridden, so an ad shows as soon as it arrives and a failed
                // load shows nothing.
                override fun onAdLoaded(ad: InterstitialAd) = ad.show(this@MainActivity)
            })
    }

    /**
     * Called when a download completes: counts it on the downloads item, and asks for a rating
     * until the app is rated; not while the app is away, as a sheet can't be shown then.
     */
    override fun incrementBadge() {
        val badge = bottomNavigation.getOrCreateBadge(R.id.downloadsFragment)
        badge.number = badge.number + 1
        if (!sharedPreferencesManager.isAppRated() && !supportFragmentManager.isStateSaved) {
            RatingFragment().show(supportFragmentManager, RatingFragment::class.java.simpleName)
        }
    }

    override fun hideBadge() {
        // removeBadge discards the badge along with its count, so the next incrementBadge starts
        // from a new badge.
        bottomNavigation.removeBadge(R.id.downloadsFragment)
    }
}
