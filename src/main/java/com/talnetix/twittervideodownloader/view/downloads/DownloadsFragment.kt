/*
 * Shows the user's saved tweet downloads in a list and turns each row's menu choice into an
 * action: play or view, delete, open the tweet, or share. The view model holds the list and a
 * loading flag. Observers copy these into the adapter and into the empty-state and progress views,
 * and every resume asks the view model to reload. Files are found by name in the public Downloads
 * folder: tweet_<id>.mp4 for a video, or tweet_<id>_<n>.jpg for the nth image. Each is turned into
 * a Uri and handed to other apps through a chooser, after each matching app is granted access.
 */
package com.talnetix.twittervideodownloader.view.downloads

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnetix.twittervideodownloader.R
import com.talnetix.twittervideodownloader.core.utils.Utils
import com.talnetix.twittervideodownloader.databinding.DownloadsFragmentBinding
import com.talnetix.twittervideodownloader.domain.models.DownloadModel
import com.talnetix.twittervideodownloader.view.BottomNavigationViewListener
import com.talnetix.twittervideodownloader.view.downloads.adapter.DownloadAdapter
import com.talnetix.twittervideodownloader.view.image_viewer.ImageViewerActivity
import com.talnetix.twittervideodownloader.view.tuto.TutorialActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(Fragment::class)
class DownloadsFragment : Hilt_DownloadsFragment() {

    /**
     * Scoped to this fragment; its downloads and loading LiveData drive the views, and getDownload
     * and deleteDownload are the only calls made on it here.
     */
    private val downloadsViewModel : DownloadsViewModel by viewModels()
    /**
     * Assigned in onCreateView; being lateinit, reading it earlier throws.
     */
    private lateinit var binding : DownloadsFragmentBinding
    /**
     * Assigned in initAdapter; the downloads observer writes into it, so it must exist before the
     * first list is delivered.
     */
    private lateinit var downloadAdapter : DownloadAdapter

    // interface to init the bottom nav
    lateinit var bottomNavigationViewListener: BottomNavigationViewListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host activity implements
        // BottomNavigationViewListener; doing it at attach makes the listener ready before
        // onResume calls hideBadge.
        bottomNavigationViewListener = activity as BottomNavigationViewListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DownloadsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the adapter is built; this works because LiveData only
        // delivers once the view lifecycle is started, after onViewCreated has also run
        // initAdapter.
        initObservers()
        initAdapter()
        initListeners()
    }

    private fun initListeners() {
        binding.howDownloadButton.setOnClickListener {
            startActivity(Intent(requireActivity(), TutorialActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the video screen, image viewer or tutorial
        // refreshes the list; the result arrives through the downloads observer.
        downloadsViewModel.getDownload()
        bottomNavigationViewListener.hideBadge()
    }

    private fun initObservers() {
        // Each emitted list replaces the adapter's whole list; an empty list shows
        // noDownloadsGroup, a non-empty one hides it.
        downloadsViewModel.downloads.observe(viewLifecycleOwner) { downloads ->
            // If list is empty we display a message indicating to the user that the list is empty
            Utils.visibleOrGone(binding.noDownloadsGroup, downloads.isEmpty())
            downloadAdapter.downloads = downloads
        }

        // The progress indicator is visible exactly while loading is true.
        downloadsViewModel.loading.observe(viewLifecycleOwner) { loading ->
            Utils.visibleOrGone(binding.downloadsProgress,loading)
        }
    }

    /**
     * The adapter calls back with the tapped item and the option index; any index other than 0 to
     * 3 matches no branch and does nothing.
     */
    private fun initAdapter() {
        // option: 0 = play, 1 = delete, 2 = view tweet, 3 = share
        downloadAdapter = DownloadAdapter { download, optionMenu ->
            when (optionMenu) {
                // A numImages of 0 navigates to the video screen with the model as argument; any
                // other count opens ImageViewerActivity with the model as an extra.
                0 -> {
                    // if equals to 0 the download is a video
                    if(download.numImages == 0){
                        val action = DownloadsFragmentDirections
                            .actionDownloadsFragmentToVideoFragment(download)
                        findNavController().navigate(action)
                    } else { // IMAGE
                        val imageViewerIntent = Intent(requireContext(), ImageViewerActivity::class.java)
                        imageViewerIntent.putExtra(ImageViewerActivity.EXTRA_DOWNLOAD, download)
                        startActivity(imageViewerIntent)
                    }
                }
                1 -> deleteDownload(download)
                2 -> {
                    // If no installed app handles ACTION_VIEW for this Uri, startActivity throws
                    // ActivityNotFoundException.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(download.tweetUrl))
                    startActivity(browserIntent)
                }
                // Sharing branches on the type string, not on numImages; any type other than
                // exactly "VIDEO" goes to shareImage.
                3 -> {
                    // if equals to video
                    if(download.type == "VIDEO"){
                        // For example, id 42 gives tweet_42.mp4, the same name deleteDownload
                        // builds.
                        val nameFile = "tweet_" + download.id + ".mp4"
                        shareVideo(nameFile)
                    } else {
                        shareImage(download)
                    }
                }
            }
        }
        binding.downloadList.adapter = downloadAdapter
    }

    /**
     * With id 42 and numImages 3, the gallery branch shares tweet_42_0.jpg, tweet_42_1.jpg and
     * tweet_42_2.jpg; a count of 1 or less takes the single branch and shares only tweet_42_0.jpg.
     */
    private fun shareImage(download: DownloadModel) {
        // is a gallery
        if(download.numImages > 1){
            val list = arrayListOf<Uri>()

            for(image in 0 until download.numImages){
                val file = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS), "tweet_" + download.id + "_${image}" + ".jpg"
                )

                val uri : Uri = requireContext().getUriWithFileProvider(file)
                list += uri
            }

            // ACTION_SEND_MULTIPLE carries every Uri in EXTRA_STREAM under one image/jpg type.
            val share = Intent(Intent.ACTION_SEND_MULTIPLE)
            share.type = "image/jpg"
            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM,list)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // get packages that use this intent and have access to the URI.
            val resInfoList: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(share,
                PackageManager.MATCH_DEFAULT_ONLY)
            // Besides the flags on the intent, every activity that resolves the intent gets an
            // explicit grant for each Uri, so whichever app the user picks can open all the files.
            for (info in resInfoList) {
                // get package name
                val packageName = info.activityInfo.packageName

                // get the list of uris
                for(uri in list){
                    // give permits to app
                    requireContext().grantUriPermission(
                        packageName, uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
            }
            requireActivity().startActivity(Intent.createChooser(share, getString(R.string.share_images_using)))
        } else { // only 1 image

            // Same naming as the gallery loop, fixed at index 0.
            val file = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), "tweet_" + download.id + "_0" + ".jpg"
            )

            val uri : Uri = requireContext().getUriWithFileProvider(file)

            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_STREAM, uri)
            // The Uri goes into both the data field and EXTRA_STREAM, so the grant flags on the
            // intent also cover the data Uri.
            share.setDataAndType(uri, "image/jpg")
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // get packages that use this intent and have access to the URI.
            val resInfoList: List<ResolveInfo> = requireActivity().packageManager.queryIntentActivities(share,
                PackageManager.MATCH_DEFAULT_ONLY)
            // Grants each resolving app access to the single Uri, as the gallery branch does per
            // Uri.
            for (info in resInfoList) {
                // get package name
                val packageName = info.activityInfo.packageName

                // give permits to app
                requireContext().grantUriPermission(
                    packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }

            requireActivity().startActivity(Intent.createChooser(share, "Share image using"))
        }
    }

    /**
     * Only a video (numImages 0) has its file removed here; for image downloads just the record is
     * deleted.
     */
    private fun deleteDownload(download: DownloadModel) {
        // if equals to 0 the download is a video
        if(download.numImages == 0){
            // delete file
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "tweet_" + download.id + ".mp4"
            )

            val uri = requireContext().getUriWithFileProvider(file)

            // The number of rows deleted is ignored.
            requireActivity().contentResolver.delete(uri, null, null)
        }

        // Delete download list
        downloadsViewModel.deleteDownload(download)
        // Update downloads
        downloadsViewModel.getDownload()
    }

    /**
     * nameFile is a bare file name resolved inside the public Downloads folder; the video goes out
     * as video/mp4 with the same per-app grants as a single image.
     */
    private fun shareVideo(nameFile : String){
        val file = File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS), nameFile)

        val uri = requireContext().getUriWithFileProvider(file)

        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.setDataAndType(uri, "video/mp4")
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // get packages that use this intent and have access to the URI.
        val resInfoList: List<ResolveInfo> = requireActivity().packageManager
            .queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY)
        for (info in resInfoList) {
            // get package name
            val packageName = info.activityInfo.packageName

            // give permits to app
            requireContext().grantUriPermission(
                packageName, uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }

        requireActivity().startActivity(Intent.createChooser(share, getString(R.string.share_image_using)))
    }


    companion object {
        /**
         * Returns a fragment with no arguments bundle.
         */
        fun newInstance(): DownloadsFragment = DownloadsFragment()
    }
}
