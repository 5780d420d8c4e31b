package com.talnetix.twittervideodownloader

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talnetix.twittervideodownloader.data.db.DownloadsDatabase
import com.talnetix.twittervideodownloader.data.db.entity.Download
import com.talnetix.twittervideodownloader.di.NetworkModule
import com.talnetix.twittervideodownloader.view.MainActivity
import com.talnetix.twittervideodownloader.view.downloadbottomsheet.TweetSheetDialogFragment
import com.talnetix.twittervideodownloader.view.downloads.DownloadsFragment
import java.io.File
import java.util.Date
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import tweetapi.TweetApiStandIn

/**
 * Runs MainActivity as its users do, against the tweet API stand-in of stubs/tweet-api.
 */
abstract class AppTest {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun pointAppAtStandIn() {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, api.baseUrl)
        // Robolectric's device has no external storage volume until given one.
        ShadowEnvironment.addExternalDir("storage")
        // As on a device, the public folders lie in external storage, FileProvider's root, which it
        // keeps from test to test.
        storage.toFile().listFiles()!!.forEach { it.deleteRecursively() }
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
    }

    /** Ends the test's activity, which a later change of night mode would otherwise recreate. */
    @After
    fun finishActivity() {
        if (::controller.isInitialized && !activity.isDestroyed) controller.pause().stop().destroy()
    }

    fun launch(intent: Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return activity
    }

    /** Runs the main looper until [done] holds, while background work and the stand-in answer. */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Runs the main looper for [millis], for work that should change nothing. */
    fun settle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        waitUntil { System.currentTimeMillis() > end }
    }

    private fun <T> database(work: (DownloadsDatabase) -> T): T {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val database = Room.databaseBuilder(context, DownloadsDatabase::class.java, "downloads_database")
            .allowMainThreadQueries().build()
        return try { work(database) } finally { database.close() }
    }

    /** Stores downloads in the app's database as the tweet sheet does. */
    fun store(vararg downloads: Download) = database { db -> downloads.forEach { db.downloadDao().addDownload(it) } }

    fun stored(): List<Download> = database { it.downloadDao().getDownloads() }

    fun sheet(): TweetSheetDialogFragment {
        waitUntil { shownDialog<TweetSheetDialogFragment>() != null }
        return shownDialog()!!
    }

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    inline fun <reified T : Fragment> fragment(): T? =
        navHost.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    inline fun <reified T : DialogFragment> shownDialog(): T? =
        fragment<T>()?.takeIf { it.dialog?.isShowing == true }

    /** Switches to the downloads tab and returns its fragment's view. */
    fun openDownloads(): View {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.downloadsFragment
        waitUntil { fragment<DownloadsFragment>()?.view?.findViewById<View>(R.id.downloads_progress)?.visibility == View.GONE }
        return fragment<DownloadsFragment>()!!.requireView()
    }

    /** The rows the downloads list shows. */
    fun rows(): List<View> {
        val list = fragment<DownloadsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.download_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** A toolbar's navigation (up) button. */
    fun navigationButton(toolbar: ViewGroup): View =
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }

    /** The texts of the visible text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val VIDEO_TWEET = 1600000000000000001L
        const val PHOTO_TWEET = 1600000000000000002L
        val storage: java.nio.file.Path by lazy { java.nio.file.Files.createTempDirectory("storage") }
        val api by lazy { TweetApiStandIn(File(System.getProperty("tweet.api.data")!!)) }

        fun download(id: Long, type: String, numImages: Int, duration: Long = 0) = Download(
            id, "Author $id", type, "", "", duration, "Tweet $id", Date().time.toString(),
            "https://t.co/$id", numImages
        )

        fun share(link: String) =
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)

        fun link(id: Long) = "https://twitter.com/someone/status/$id?s=20"
    }
}
