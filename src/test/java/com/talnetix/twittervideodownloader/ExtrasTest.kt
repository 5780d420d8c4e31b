/*
 * Covers the activity's side features under Robolectric: opening and closing the tutorial, the
 * rating sheet's low- and high-star paths, the dark-mode switch across restarts, and whether ads
 * are requested. The rating sheet is opened through incrementBadge while the app is not yet rated.
 * Outcomes are read from toasts, started intents, stored preferences, the values map that
 * FirebaseDatabase.getInstance() exposes, and logged messages.
 */
package com.talnetix.twittervideodownloader

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.google.firebase.database.FirebaseDatabase
import com.talnetix.twittervideodownloader.data.SharedPreferencesManager
import com.talnetix.twittervideodownloader.databinding.RatingSheetBinding
import com.talnetix.twittervideodownloader.view.rating.Rating
import com.talnetix.twittervideodownloader.view.tuto.TutorialActivity
import com.talnetix.twittervideodownloader.view.video.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExtrasTest : AppTest() {
    /**
     * A new manager on each read, so it reflects whatever the app last stored.
     */
    private val preferences get() = SharedPreferencesManager(RuntimeEnvironment.getApplication())

    /**
     * Resets the process-wide night mode, so the next launch can take the mode only from stored
     * preferences.
     */
    private fun forgetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    /** Opens the tutorial that [opener] starts, and closes it with [closer]. */
    private fun tutorialOpensAndCloses(opener: View, closer: (TutorialActivity) -> View) {
        opener.performClick()
        // The opener starts an intent, which the test replays into a new TutorialActivity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, intent.component?.className)
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        closer(tutorial).performClick()
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun theTutorialOpensFromHomeAndDownloadsAndCloses() {
        launch()
        // Home's how_to link is closed with got_it; the downloads tab's link is closed with the
        // toolbar's up button.
        tutorialOpensAndCloses(activity.findViewById(R.id.how_to)) { it.findViewById(R.id.got_it) }
        tutorialOpensAndCloses(openDownloads().findViewById(R.id.how_download_button)) {
            navigationButton(it.findViewById(R.id.toolbar))
        }
    }

    private fun ratingSheet(): RatingSheetBinding {
        launch()
        // While the app is unrated, counting a download shows the sheet.
        activity.incrementBadge()
        // The tag is RatingFragment's simple class name, the tag MainActivity shows it under.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("RatingFragment")?.view != null }
        return RatingSheetBinding.bind(activity.supportFragmentManager.findFragmentByTag("RatingFragment")!!.requireView())
    }

    @Test
    fun lowRatingsAskForFeedbackAndStoreIt() {
        val sheet = ratingSheet()
        // Submitting before any star is chosen only produces this toast.
        sheet.ratingSubmit.performClick()
        assertEquals("Please select stars first", ShadowToast.getTextOfLatestToast())

        // Two stars reveal the feedback box and label the button with the submit string.
        sheet.ratingStars.rating = 2f
        assertEquals(View.VISIBLE, sheet.ratingFeedback.visibility)
        assertEquals(activity.getString(R.string.submit), sheet.ratingSubmit.text.toString())
        sheet.ratingFeedbackText.setText("Too many steps")
        sheet.ratingSubmit.performClick()
        // The sheet closes itself once the feedback is stored.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("RatingFragment") == null }
        // The last entry written holds the path and the Rating. The path is tweetDownloader/
        // followed by digits.
        val (path, rating) = FirebaseDatabase.getInstance().values.entries.last()
        assertTrue(path.matches(Regex("tweetDownloader/\\d+")))
        assertEquals(Rating(2, "Too many steps"), rating)
        assertEquals(activity.getString(R.string.thanks_for_your_review), ShadowToast.getTextOfLatestToast())
        assertTrue(preferences.isAppRated())
    }

    @Test
    fun aReviewSavedAfterTheSheetIsClosedStillCounts() {
        val sheet = ratingSheet()
        sheet.ratingStars.rating = 1f
        sheet.ratingSubmit.performClick()
        (activity.supportFragmentManager.findFragmentByTag("RatingFragment") as DialogFragment).dismissNow()
        waitUntil { true }
        assertEquals(activity.getString(R.string.thanks_for_your_review), ShadowToast.getTextOfLatestToast())
        assertTrue(preferences.isAppRated())
    }

    @Test
    fun highRatingsOpenTheStorePage() {
        val sheet = ratingSheet()
        // Four stars hide the feedback box, and the button switches to the store wording.
        sheet.ratingStars.rating = 4f
        assertEquals(View.GONE, sheet.ratingFeedback.visibility)
        assertEquals(activity.getString(R.string.rate_on_google_play), sheet.ratingSubmit.text.toString())

        // checkActivities(true) makes startActivity fail when nothing resolves the intent, so the
        // market link cannot open and the app stays unrated.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        sheet.ratingSubmit.performClick()
        assertEquals("Impossible to find an application for the market", ShadowToast.getTextOfLatestToast())
        assertFalse(preferences.isAppRated())

        // Without the check the intent is recorded as started, and the app counts as rated.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        sheet.ratingSubmit.performClick()
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        // The market URI names the app by its package as id.
        assertEquals(Uri.parse("market://details?id=com.talnetix.twittervideodownloader"), market.data)
        assertTrue(preferences.isAppRated())
    }

    private fun darkModeSwitch(): SwitchCompat {
        // The menu is created after launch, so the test waits until it holds the dark_mode item.
        waitUntil { activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.dark_mode) != null }
        return activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.dark_mode).actionView as SwitchCompat
    }

    @Test
    fun darkModeIsSwitchedKeptAndAppliedAtTheNextStart() {
        launch()
        // Each click toggles the switch, whose listener stores the mode and applies it.
        darkModeSwitch().performClick()
        assertTrue(preferences.isDarkModeEnabled())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        darkModeSwitch().performClick()
        assertFalse(preferences.isDarkModeEnabled())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // Turned on a third time, then the activity ends and the process-wide mode is reset, so
        // the relaunch can restore YES only from preferences.
        darkModeSwitch().performClick()
        // Idles the main looper, so the work posted by the mode change runs before the activity
        // ends.
        waitUntil { true }
        finishActivity()
        forgetNightMode()
        launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(darkModeSwitch().isChecked)
        // Reset again, so dark mode does not carry into later tests in the same process.
        finishActivity()
        forgetNightMode()
    }

    /**
     * Counts messages under that tag that start with the kind, such as native ad requested.
     */
    private fun adRequests(kind: String) =
        ShadowLog.getLogsForTag("AdStandIn").count { it.msg.startsWith("$kind ad requested") }

    /** Opens the stored video from the downloads and leaves it with its back button. */
    private fun playAndLeaveAVideo() {
        openDownloads()
        waitUntil { rows().size == 1 }
        rows()[0].performClick()
        waitUntil { fragment<VideoFragment>()?.view != null }
        fragment<VideoFragment>()!!.requireView().findViewById<View>(R.id.video_back_button).performClick()
        // Waits until VideoFragment has left the nav host, so the work done on leaving it has run.
        waitUntil { fragment<VideoFragment>() == null }
    }

    @Test
    fun adsAreAskedForWhileNotRemoved() {
        store(download(5, "VIDEO", 0))
        launch()
        // The template view stays GONE at launch, even though one native ad request is logged.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.myTemplate).visibility)
        assertEquals(1, adRequests("native"))
        playAndLeaveAVideo()
        // One visit to a video gives exactly one interstitial request.
        assertEquals(1, adRequests("interstitial"))
    }

    @Test
    fun noAdIsAskedForOnceAdsAreRemoved() {
        // Set before launch, so neither the native ad at start nor the interstitial after the
        // video should be requested.
        preferences.setAdsRemoved(true)
        store(download(5, "VIDEO", 0))
        launch()
        playAndLeaveAVideo()
        assertEquals(0, adRequests("native"))
        assertEquals(0, adRequests("interstitial"))
    }
}
