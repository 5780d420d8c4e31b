/*
 * Drives the home screen's link lookup through its real views under Robolectric. Each test
 * launches the activity, enters or shares a link and presses search, then checks the outcome: the
 * tweet sheet and navigation destination, an error on the field, a toast, or no sheet at all. The
 * `home` binding is rebuilt from whichever HomeFragment exists at each read. Outcomes that arrive
 * asynchronously are awaited with waitUntil or settle before asserting.
 */
package com.talnetix.twittervideodownloader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.talnetix.twittervideodownloader.databinding.HomeFragmentBinding
import com.talnetix.twittervideodownloader.view.downloadbottomsheet.TweetSheetDialogFragment
import com.talnetix.twittervideodownloader.view.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeLookupTest : AppTest() {

    /**
     * A getter, not a stored value, so every access binds to the HomeFragment's current view.
     * After leaving for downloads and coming back, the test therefore touches the new view, not a
     * stale one. It throws if no HomeFragment is present.
     */
    private val home get() = HomeFragmentBinding.bind(fragment<HomeFragment>()!!.requireView())

    /**
     * The text is set before the click so the search handler reads the new link.
     */
    private fun search(link: String) {
        home.edittext.setText(link)
        home.searchButton.performClick()
    }

    private fun sheetTexts() = texts(sheet().requireView())

    @Test
    fun searchOpensTheTweetSheet() {
        launch()
        search(link(VIDEO_TWEET))
        // "02:05" agrees with the 125000 that TweetSheetTest expects as this tweet's stored
        // duration, read as milliseconds: 125 s is 2 min 5 s.
        assertTrue(sheetTexts().containsAll(listOf("Bay Watcher", "Sunset over the bay, filmed on the pier", "02:05")))
        // The sheet must also be the nav controller's current destination, not just a dialog on
        // screen.
        assertEquals(R.id.bottom_sheet, navHost.navController.currentDestination?.id)
    }

    @Test
    fun aSharedLinkFillsTheFieldAndOpensTheSheet() {
        // The link comes only from the share intent; no search click is made here.
        launch(share(link(PHOTO_TWEET)))
        assertEquals(link(PHOTO_TWEET), home.edittext.text.toString())
        assertTrue(sheetTexts().contains("Market Days"))
    }

    @Test
    fun emptyAndForeignLinksAreRefusedOnTheField() {
        launch()
        search("")
        // An empty field and a non-tweet URL give two different errors on the same layout, the
        // second replacing the first.
        assertEquals(activity.getString(R.string.empty_tweet_error), home.linkBoxLayout.error)
        search("https://example.com/watch/42")
        assertEquals(activity.getString(R.string.invalid_url_error), home.linkBoxLayout.error)
        // Pending work runs first, so a sheet opened late would still fail the null check.
        settle()
        assertNull(fragment<TweetSheetDialogFragment>())
    }

    @Test
    fun anUnknownTweetShowsTheApiErrorInAToast() {
        launch()
        search(link(1))
        waitUntil { ShadowToast.getLatestToast() != null }
        // The text is matched with contains, so the HTTP server's error message only has to appear
        // within the toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("No status found with that ID."))
        assertNull(fragment<TweetSheetDialogFragment>())
    }

    @Test
    fun anErrorAfterComingBackFromDownloadsShowsOneToast() {
        launch()
        openDownloads()
        activity.onBackPressedDispatcher.onBackPressed()
        // Going back rebuilds the home view, and `home` needs that view, so the search waits for
        // it.
        waitUntil { fragment<HomeFragment>()?.view != null }
        search(link(1))
        waitUntil { ShadowToast.getLatestToast() != null }
        settle()
        // settle gives a second toast time to appear; the count must be exactly 1.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun noConnectionShowsAToast() {
        launch()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // With no active network info, the search runs with the connectivity manager reporting no
        // network.
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(null)
        search(link(VIDEO_TWEET))
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Check your internet connection.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTweetAlreadyDownloadedOpensNoSheet() {
        // A record for this tweet is stored before launch, so the lookup finds it already
        // downloaded.
        store(download(VIDEO_TWEET, "VIDEO", 0))
        launch()
        search(link(VIDEO_TWEET))
        settle()
        assertNull(fragment<TweetSheetDialogFragment>())
        // The search button must be visible after the refused lookup.
        assertEquals(View.VISIBLE, home.searchButton.visibility)
    }

    @Test
    fun pasteAndClear() {
        launch()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link(VIDEO_TWEET)))
        // The clear button is hidden while the field is empty, shown once paste fills it, and
        // hidden again after clearing.
        assertEquals(View.GONE, home.clearButton.visibility)
        home.pasteButton.performClick()
        assertEquals(link(VIDEO_TWEET), home.edittext.text.toString())
        assertEquals(View.VISIBLE, home.clearButton.visibility)
        home.clearButton.performClick()
        assertEquals("", home.edittext.text.toString())
        assertEquals(View.GONE, home.clearButton.visibility)
    }
}
