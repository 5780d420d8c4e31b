/*
 * Exercises the tweet sheet's download flow under Robolectric. Picking an option enqueues a
 * request in the shadowed DownloadManager. completeLastRequest then does the system service's
 * part: it fetches the request's URI into its destination and broadcasts ACTION_DOWNLOAD_COMPLETE.
 * The tests then check the stored download record, the downloads badge and list, and that the
 * sheet closes. Other tests cover completions that must be ignored, a completion arriving while
 * the activity is stopped, and a sheet built by newInstance. lastRequest assumes ids run
 * consecutively, so it is read right after the click that enqueued.
 */
package com.talnetix.twittervideodownloader

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnetix.twittervideodownloader.domain.models.ImageModel
import com.talnetix.twittervideodownloader.domain.models.TweetModel
import com.talnetix.twittervideodownloader.view.downloadbottomsheet.TweetSheetDialogFragment
import com.talnetix.twittervideodownloader.view.downloads.DownloadsFragment
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TweetSheetTest : AppTest() {

    /**
     * Looked up again on each use, from the current activity's download service.
     */
    private val downloadManager get() =
        shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    // Robolectric numbers requests from 0 in each test.
    private fun lastRequest() = (downloadManager.requestCount - 1L).let { id -> id to shadowOf(downloadManager.getRequest(id)) }

    /** Plays Android's download service: fetches the request's URI, writes it, reports completion. */
    private fun completeLastRequest(): String {
        // The id is requestCount minus 1. For example, the third image request makes the count 3,
        // so its id is 2.
        val (id, request) = lastRequest()
        val file = File(request.destination.path!!)
        // Nothing performs the download under Robolectric, so the destination's directories are
        // created here.
        file.parentFile!!.mkdirs()
        file.writeBytes(URL(request.uri.toString()).readBytes())
        // The status is set before the broadcast so the app's lookup of this id sees success; the
        // failure test sets STATUS_FAILED in the same way.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        waitUntil { true }
        return file.name
    }

    /**
     * The sheet is checked among the nav host's child fragments, where navigation adds it.
     */
    private val sheetGone get() = navHost.childFragmentManager.fragments.none { it is TweetSheetDialogFragment }

    @Test
    fun aVideoOptionDownloadsStoresAndListsTheVideo() {
        launch(share(link(VIDEO_TWEET)))
        val options = sheet().requireView().findViewById<RecyclerView>(R.id.downloadOptions)
        // There are three options and seven texts: each option shows a resolution label and a
        // size, and only 1280P has an extra "HD" label.
        assertEquals(listOf("320P", "3 KB", "640P", "7 KB", "1280P", "HD", "12 KB"), texts(options))

        // Position 1 is the 640P option, hence the vid/640x360 URL below.
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(lastRequest().second.uri.toString().endsWith("vid/640x360/sunset.mp4"))
        // The saved file is named after the tweet id with an .mp4 extension.
        assertEquals("tweet_$VIDEO_TWEET.mp4", completeLastRequest())

        waitUntil { stored().isNotEmpty() && sheetGone }
        val download = stored().single()
        // A video record has numImages 0 and keeps the duration, here 125000.
        assertEquals(listOf(VIDEO_TWEET, "VIDEO", 0, 125000L), listOf(download.id, download.type, download.numImages, download.duration))
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // One stored download gives a badge count of 1.
        assertEquals(1, navigation.getBadge(R.id.downloadsFragment)!!.number)

        navigation.selectedItemId = R.id.downloadsFragment
        waitUntil { fragment<DownloadsFragment>()?.view?.let { texts(it).contains("Bay Watcher") } == true }
    }

    @Test
    fun thePhotoTweetsImagesDownloadInTurnIntoOneDownload() {
        launch(share(link(PHOTO_TWEET)))
        val view = sheet().requireView()
        // A photo tweet hides the video thumbnail and lists its three images.
        assertEquals(View.GONE, view.findViewById<View>(R.id.thumb).visibility)
        assertEquals(3, view.findViewById<RecyclerView>(R.id.imagesList).adapter!!.itemCount)

        view.findViewById<View>(R.id.download_images_button).performClick()
        // One click, three completions: each later request must already be enqueued when the
        // previous one completes, so the images download one after another. The files are numbered
        // _0 to _2.
        val names = (0 until 3).map { completeLastRequest() }
        assertEquals((0 until 3).map { "tweet_${PHOTO_TWEET}_$it.jpg" }, names)
        waitUntil { stored().isNotEmpty() && sheetGone }
        // All three images go into a single record with numImages 3, not three records.
        assertEquals(listOf(PHOTO_TWEET to 3), stored().map { it.id to it.numImages })
        assertEquals("PHOTO", stored().single().type)
    }

    @Test
    fun aCompletionForAnotherOrAFailedDownloadStoresNothing() {
        launch(share(link(VIDEO_TWEET)))
        sheet().requireView().findViewById<RecyclerView>(R.id.downloadOptions)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val (id, request) = lastRequest()
        // A completion carrying an id that was never issued (id + 7) must be ignored. The real id
        // then arrives with STATUS_FAILED.
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 7))
        request.status = DownloadManager.STATUS_FAILED
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        settle()
        assertTrue(stored().isEmpty())
        // Neither broadcast adds a badge, stores a record or closes the sheet.
        assertNull(activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.downloadsFragment))
        assertTrue(sheet().isAdded)
    }

    @Test
    fun aDownloadEndingWhileTheAppIsAwayIsStored() {
        launch(share(link(VIDEO_TWEET)))
        sheet().requireView().findViewById<RecyclerView>(R.id.downloadOptions)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Leaving the app saves its state, which Android parcels with the sheet's tweet in it.
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state)
        // Writing the saved state into a Parcel fails if anything in it, such as the sheet's
        // tweet, cannot be parcelled.
        Parcel.obtain().apply { writeBundle(state) }.recycle()
        // The download completes while the activity is stopped. The record must still be stored,
        // and the sheet closes once the activity resumes.
        completeLastRequest()
        waitUntil { stored().isNotEmpty() }
        controller.start().resume()
        waitUntil { sheetGone }
    }

    @Test
    fun aSheetMadeByNewInstanceReadsItsTweet() {
        launch()
        val tweet = TweetModel(7, "https://t.co/7", "Someone", "", "A photo", "", 0, listOf(ImageModel("http://127.0.0.1/7.jpg")), emptyList())
        // The sheet is shown directly on the activity's fragment manager, not through navigation,
        // so the tweet can only come from the arguments newInstance sets.
        TweetSheetDialogFragment.newInstance(tweet).show(activity.supportFragmentManager, "sheet")
        waitUntil { true }
        val sheet = activity.supportFragmentManager.findFragmentByTag("sheet") as TweetSheetDialogFragment
        assertTrue(texts(sheet.requireView()).containsAll(listOf("Someone", "A photo")))
    }
}
