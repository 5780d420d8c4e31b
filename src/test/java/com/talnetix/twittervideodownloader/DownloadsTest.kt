/*
 * Drives the downloads tab through MainActivity under Robolectric. Each test stores rows in the
 * app's database, launches, opens the tab and then acts on rows as a user would: clicking them,
 * picking popup menu items and following the intents they start. Files the app must find are
 * written to the public Downloads folder, which the base class points at a temporary directory.
 * The checks cover row order and text, video playback, the image pager, deletion, opening the
 * tweet and sharing content URIs. The default time zone is swapped for each test and put back
 * afterwards.
 */
package com.talnetix.twittervideodownloader

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnetix.twittervideodownloader.data.db.entity.Download
import com.talnetix.twittervideodownloader.view.downloads.DownloadsFragment
import com.talnetix.twittervideodownloader.view.downloads.DownloadsViewModel
import com.talnetix.twittervideodownloader.view.image_viewer.ImageViewerActivity
import com.talnetix.twittervideodownloader.view.video.VideoFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadsTest : AppTest() {
    /**
     * Captured when the test instance is built, before setTimeZone runs, so restoreTimeZone puts
     * back the zone the JVM had.
     */
    private val timeZone = TimeZone.getDefault()

    // A zone whose name Date's string parser doesn't know.
    @Before
    fun setTimeZone() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))

    @After
    fun restoreTimeZone() = TimeZone.setDefault(timeZone)

    /**
     * A getter, not a stored value, because a test may end one activity and launch another.
     */
    private val navigation get() = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)

    /** Stores [downloads], starts the app and opens its downloads list, once it shows them all. */
    private fun listing(vararg downloads: Download) {
        // Stored before launch, so the activity starts with them already in the database.
        store(*downloads)
        launch()
        openDownloads()
        // openDownloads only waits for the progress view to hide; waiting on the row count also
        // waits for the list to lay out every row.
        waitUntil { rows().size == downloads.size }
    }

    private fun file(name: String) =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).apply {
            // Creates the Downloads folder, which the storage directory cleared before each test
            // no longer has.
            parentFile!!.mkdirs()
            // Writes the name as the file's content, so the file exists and is not empty.
            writeText(name)
        }

    /** Picks an item of a row's menu: 0 share, 1 go to tweet, 2 delete. */
    private fun pickMenuItem(row: View, position: Int) {
        // The menu opens in a popup window, outside the row's view tree, so its list is found
        // through the latest popup below.
        row.findViewById<View>(R.id.download_menu).performClick()
        // waitUntil { true } idles the main looper once, letting the popup show.
        waitUntil { true }
        val list = findList(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        // Clicks the item through the ListView, as a tap would, so the menu's item listener runs.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        // Idles again, so the chosen action's posted work runs before the caller checks.
        waitUntil { true }
    }

    /**
     * Depth-first search for the first ListView under the given view; null when there is none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theListShowsNewestFirstOrItsEmptyMessageAndClearsTheBadge() {
        launch()
        // A badge is set first, so the test can check that opening the downloads tab clears it.
        activity.incrementBadge()
        val empty = openDownloads()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.no_downloads_text).visibility)
        assertNull(navigation.getBadge(R.id.downloadsFragment))

        // Ends the first activity, so listing launches a new one over the newly stored rows.
        controller.pause().stop().destroy()
        listing(download(5, "VIDEO", 0, 125000), download(9, "PHOTO", 2))
        val view = fragment<DownloadsFragment>()!!.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.no_downloads_text).visibility)
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        // Download 9, created second, comes first. download() stamps both with the current time,
        // so each row shows today's date; photo rows carry no duration.
        assertEquals(listOf("Author 9", "Tweet 9", today), texts(rows()[0]))
        // The 125000 ms video lasts 125 s, that is 2 min 5 s, shown as 02:05.
        assertEquals(listOf("Author 5", "Tweet 5", "02:05", today), texts(rows()[1]))
    }

    @Test
    fun aVideoPlaysItsFileAndBackReturns() {
        listing(download(5, "VIDEO", 0))
        // The list's view model is fetched before leaving, so the test can later check that its
        // LiveData lost every observer.
        val list = ViewModelProvider(fragment<DownloadsFragment>()!!)[DownloadsViewModel::class.java]
        rows()[0].performClick()
        // A video row navigates to VideoFragment inside the nav host rather than starting an
        // activity.
        waitUntil { fragment<VideoFragment>()?.view != null }
        // The list's observers end with its view.
        assertFalse(list.downloads.hasObservers() || list.loading.hasObservers())
        val video = fragment<VideoFragment>()!!.requireView()
        // The shadow VideoView reports the path it was given: tweet_<id>.mp4 in the Downloads
        // folder.
        val path = shadowOf(video.findViewById<android.widget.VideoView>(R.id.surface)).videoPath
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "tweet_5.mp4").path, path)

        video.findViewById<View>(R.id.video_back_button).performClick()
        // Back must return to a resumed DownloadsFragment.
        waitUntil { fragment<DownloadsFragment>()?.isResumed == true }
    }

    @Test
    fun anImageDownloadOpensThePagerWithItsCounter() {
        listing(download(9, "PHOTO", 3))
        rows()[0].performClick()
        // A photo row starts ImageViewerActivity; the test replays that intent into a new
        // activity, as the system would.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, intent.component?.className)

        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        val pager = viewer.findViewById<ViewPager>(R.id.view_pager_main)
        val counter = viewer.findViewById<android.widget.TextView>(R.id.image_num)
        // The page count equals numImages, 3. The counter is 1-based, so page index 1 reads 2/3.
        assertEquals(3, pager.adapter!!.count)
        assertEquals("1/3", counter.text.toString())
        pager.currentItem = 1
        assertEquals("2/3", counter.text.toString())
        // The toolbar's up button finishes the viewer.
        navigationButton(viewer.findViewById(R.id.toolbar)).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun deleteRemovesTheVideoFileAndTheRow() {
        // Only the video has a file, so deleting the photo row first must leave that file
        // untouched.
        val video = file("tweet_5.mp4")
        listing(download(5, "VIDEO", 0, 125000), download(9, "PHOTO", 2))
        // rows()[0] is the photo, download 9, since the newer row comes first; item 2 deletes it.
        pickMenuItem(rows()[0], 2)
        waitUntil { rows().size == 1 }
        // The photo's row now shows the video, with its duration.
        assertTrue(texts(rows()[0]).contains("02:05"))
        // Deleting the photo row left the video's file in place.
        assertTrue(video.exists())
        pickMenuItem(rows()[0], 2)
        waitUntil { rows().isEmpty() }
        // Deleting the video row removes its file and, checked next, its database record.
        assertFalse(video.exists())
        assertTrue(stored().isEmpty())
    }

    @Test
    fun goToTheTweetOpensItsLink() {
        listing(download(5, "VIDEO", 0))
        pickMenuItem(rows()[0], 1)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://t.co/5"), intent.data)
    }

    @Test
    fun shareOffersTheFilesContentUris() {
        (0 until 3).forEach { file("tweet_9_$it.jpg") }
        // Three images numbered 0 to 2 match numImages 3 for download 9, and one video file exists
        // for download 5.
        file("tweet_5.mp4")
        listing(download(5, "VIDEO", 0), download(9, "PHOTO", 3))

        // rows()[1] is the video, download 5, stored first.
        pickMenuItem(rows()[1], 0)
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does.
        val video = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, video.action)
        // The URI uses the package's .provider authority, followed by external/Download/ and the
        // file name.
        assertEquals("content://com.talnetix.twittervideodownloader.provider/external/Download/tweet_5.mp4", video.data.toString())
        // The same URI is set both as the intent's data and as EXTRA_STREAM.
        assertEquals(video.data, video.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        pickMenuItem(rows()[0], 0)
        val gallery = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Several images go out in one ACTION_SEND_MULTIPLE, with their URIs in page order 0 to 2.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, gallery.action)
        val uris = gallery.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals((0 until 3).map { "tweet_9_$it.jpg" }, uris.map { it.lastPathSegment })
    }
}
