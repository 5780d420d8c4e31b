/*
 * Shows one tweet, passed as a navigation argument, in a dialog and downloads its media into the
 * public Downloads folder through the system DownloadManager. A video tweet lists its MP4
 * variants, and tapping one enqueues that file. A photo tweet has one button that starts a chain:
 * each image is enqueued only after the one before it completes. A receiver registered on the host
 * activity matches each completion against the last enqueued id. When the media is complete, it
 * saves a Download record through the view model, raises the activity's badge and closes the
 * dialog.
 */
package com.talnetix.twittervideodownloader.view.downloadbottomsheet

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talnetix.twittervideodownloader.core.utils.Utils
import com.talnetix.twittervideodownloader.data.db.entity.Download
import com.talnetix.twittervideodownloader.databinding.BottomSheetVariablesTweetsBinding
import com.talnetix.twittervideodownloader.domain.models.TweetModel
import com.talnetix.twittervideodownloader.view.BottomNavigationViewListener
import com.talnetix.twittervideodownloader.view.downloadbottomsheet.adapter.DownloadOptionsAdapter
import com.talnetix.twittervideodownloader.view.downloadbottomsheet.adapter.ImageAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(DialogFragment::class)
class TweetSheetDialogFragment : Hilt_TweetSheetDialogFragment() {

    private val tweetSheetDialogViewModel: TweetSheetDialogViewModel by viewModels()
    private val args: TweetSheetDialogFragmentArgs by navArgs()

    /**
     * Set in onAttach, so it is ready before any view or adapter reads it.
     */
    private lateinit var tweetModel: TweetModel
    private lateinit var imagesAdapter: ImageAdapter
    private lateinit var downloadOptionsAdapter: DownloadOptionsAdapter

    private var downloadManager: DownloadManager? = null
    /**
     * Id returned by the last DownloadManager.enqueue call, or 0 before any request.
     */
    private var downLoadId: Long = 0
    /**
     * Index into tweetModel.images of the image currently being fetched. It advances only when the
     * previous image completes and is never reset, so a second press on the button starts again
     * from the current index.
     */
    private var indexImageDownloaded = 0
    private val PERMISSION_REQUEST_CODE = 2001
    private var fileName: String? = null

    private lateinit var binding : BottomSheetVariablesTweetsBinding
    /**
     * Filled in onAttach by casting the host activity, so a host that does not implement
     * BottomNavigationViewListener throws a ClassCastException there.
     */
    lateinit var bottomNavigationViewListener: BottomNavigationViewListener


    override fun onAttach(context: Context) {
        super.onAttach(context)
        bottomNavigationViewListener =
            activity as BottomNavigationViewListener
        handleBundleData()
    }

    private fun handleBundleData() {
        // navArgs reads the fragment's arguments bundle, so the arguments must be set before the
        // fragment attaches.
        tweetModel = args.tweetModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog framework adds the returned root itself.
        binding = BottomSheetVariablesTweetsBinding.inflate(inflater,container,false)

        return binding.root
    }


    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // Each enqueue overwrites downLoadId, so only the completion of the most recent
            // request is handled. Completions of earlier requests are ignored. A missing extra
            // yields -1, which differs from the initial 0. A failed download also completes, and
            // is not recorded.
            if (downLoadId == referenceId && isSuccessful(referenceId)) {
                // A non-empty image list marks a photo tweet. Otherwise the completed request is
                // the single video the user picked.
                if (tweetModel.images.isNotEmpty()) {
                    // Images are downloaded one after another; record the tweet once the last one is done
                    if (indexImageDownloaded == tweetModel.images.size - 1) {
                        bottomNavigationViewListener.incrementBadge()
                        // Photo records carry the type PHOTO and the image count. Video records
                        // below carry VIDEO and 0. Both stamp the current epoch milliseconds as a
                        // string.
                        tweetSheetDialogViewModel.addDownload(
                            Download(
                                tweetModel.idTweet,
                                tweetModel.profileName,
                                "PHOTO",
                                tweetModel.profileImageUrl,
                                tweetModel.thumbnail,
                                tweetModel.duration,
                                tweetModel.content,
                                Date().time.toString(),
                                tweetModel.tweetUrl,
                                tweetModel.images.size
                            )
                        )
                        // The broadcast can arrive after the activity has saved its state, and a
                        // plain dismiss would then throw.
                        dismissAllowingStateLoss()
                    } else {
                        // With three images, completions at index 0 and 1 each move to the next
                        // image, and only the completion at index 2 (size - 1) saves the record.
                        indexImageDownloaded++
                        downloadImages(indexImageDownloaded)
                    }
                } else {
                    bottomNavigationViewListener.incrementBadge()
                    tweetSheetDialogViewModel.addDownload(
                        Download(
                            tweetModel.idTweet,
                            tweetModel.profileName,
                            "VIDEO",
                            tweetModel.profileImageUrl,
                            tweetModel.thumbnail,
                            tweetModel.duration,
                            tweetModel.content,
                            Date().time.toString(),
                            tweetModel.tweetUrl,
                            0
                        )
                    )
                    dismissAllowingStateLoss()
                }

            }
        }
    }

    /**
     * Looks up the row for this id and closes the cursor through use. It is false when no row
     * exists (moveToFirst fails) or the status is anything but successful. downloadManager must
     * already be set, which onActivityCreated does before registering the receiver.
     */
    private fun isSuccessful(id: Long): Boolean =
        downloadManager!!.query(DownloadManager.Query().setFilterById(id)).use {
            it.moveToFirst() && it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
        }

    /**
     * Order matters: the adapters must exist before initView fills them, and downloadManager is
     * set before the receiver can call isSuccessful.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initListeners()
        initializeDownloadManager()
        initAdapter()
        initView()
        activity?.registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    private fun initListeners() {
        // The button is shown only for photo tweets, so images is non-empty whenever this runs.
        binding.downloadImagesButton.setOnClickListener {
            askPermissions()
            downloadImages(indexImageDownloaded)
        }
    }

    private fun initializeDownloadManager() {
        downloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    private fun initAdapter() {
        imagesAdapter = ImageAdapter()
        binding.imagesList.adapter = imagesAdapter

        // Each tap on a variant enqueues its URL and replaces downLoadId, so only the last tapped
        // variant is tracked.
        downloadOptionsAdapter = DownloadOptionsAdapter(
            listener = {
                askPermissions()
                downloadVideo(it.url)
            }
        )
        binding.downloadOptions.adapter = downloadOptionsAdapter

    }

    private fun downloadImages(indexImageDownloaded: Int) {

        // indexImageDownloaded must lie within images, and the receiver keeps it at or below size
        // - 1.
        val imageModel = tweetModel.images[indexImageDownloaded]

        // For tweet id 123 and index 0 this gives tweet_123_0.jpg, so every image of a tweet gets
        // a distinct name.
        fileName = "tweet_" + tweetModel.idTweet + "_" + indexImageDownloaded + ".jpg"

        //Creating a download request
        val request = DownloadManager.Request(Uri.parse(imageModel.url))
        request.setTitle("Tweet Video Downloader")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setAllowedOverMetered(true)
            .setDescription("File is downloading...")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .allowScanningByMediaScanner()
        // Replacing the id means the receiver waits for this image before it enqueues the next.
        downLoadId = downloadManager!!.enqueue(request) // will contain downloaded file ID.

    }

    private fun initView() {

        //Load thumbnail Video in imageView
        val requestThumbImageOptions = RequestOptions().transforms(RoundedCorners(16))
        // Rounded corners of 16 pixels on the thumbnail. The profile picture below uses 50.
        Glide.with(this)
            .load(tweetModel.thumbnail)
            .centerCrop()
            .apply(requestThumbImageOptions)
            .into(binding.thumb)

        //Load profile Image User in imageView
        val requestOptionsProfile = RequestOptions().transforms(RoundedCorners(50))
        Glide.with(this)
            .load(tweetModel.profileImageUrl)
            .apply(requestOptionsProfile)
            .into(binding.profileImage)

        // The image button is visible only for photo tweets.
        Utils.visibleOrGone(binding.downloadImagesButton, tweetModel.images.isNotEmpty())

        // Photo tweets hide the video thumbnail and show their images in the list instead.
        if (tweetModel.images.isNotEmpty()) {
            binding.thumb.visibility = View.GONE
            imagesAdapter.images = tweetModel.images
        }

        binding.content.text = tweetModel.content
        binding.nameUser.text = tweetModel.profileName

        //Convert duration to TextView
        val minutes = TimeUnit.MILLISECONDS.toMinutes(tweetModel.duration)
        // For 125000 ms, minutes is 2 and seconds is 125 % 60 = 5, giving 02:05. Zero padding is
        // added below ten only, so 6000000 ms shows 100:00.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(tweetModel.duration) % 60
        var displayMinute = minutes.toString()
        var displaySecond = seconds.toString()
        if (minutes < 10) {
            displayMinute = "0$minutes"
        }
        if (seconds < 10) {
            displaySecond = "0$seconds"
        }
        val displayDuration = "$displayMinute:$displaySecond"
        binding.duration.text = displayDuration

        // Only MP4 variants are offered, sorted by ascending size so the smallest is listed first.
        val sortedData = tweetModel.videos.filter {
            it.content_type =="video/mp4"
        }.sortedBy { it.size }
        downloadOptionsAdapter.optionsDownload = sortedData
    }

    private fun downloadVideo(videoURL: String) {
        // Every variant of a tweet gets the same name, for example tweet_123.mp4.
        fileName = "tweet_" + tweetModel.idTweet + ".mp4"
        //Creating a download request

        val request: DownloadManager.Request =
            DownloadManager.Request(Uri.parse(videoURL))
                .setTitle("Tweet Video Downloader") // Title of the Download Notification
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setMimeType("video/mp4")
                .setAllowedOverMetered(true)
                .setDescription("File is downloading...") // Description of the Download
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)


        downLoadId = downloadManager!!.enqueue(request) // will contain downloaded file ID.
    }


    /**
     * On Android R and later this checks all-files access. Earlier versions check both the read
     * and write storage permissions. The request uses code 1 and returns without waiting for the
     * user's answer.
     */
    fun askPermissions() { // Requests storage permissions if they are missing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Checking if permission is not granted
            if (!Environment.isExternalStorageManager()) {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    ), 1
                )
            }
        } else {
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 1
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onActivityCreated on the same activity.
        activity?.unregisterReceiver(onDownloadComplete)
    }

    companion object {

        /**
         * Must match the navigation argument's name so that navArgs finds the tweet.
         */
        private const val EXTRA_TWEET = "tweetModel"

        private fun getBundle(tweetModel: TweetModel): Bundle {
            return bundleOf(
                EXTRA_TWEET to tweetModel
            )
        }


        /**
         * The tweet is stored under EXTRA_TWEET, the navigation argument's name, which the
         * fragment reads through navArgs.
         */
        fun newInstance(tweetModel: TweetModel): TweetSheetDialogFragment {
            return TweetSheetDialogFragment().apply {
                arguments = getBundle(tweetModel)
            }
        }
    }
}
