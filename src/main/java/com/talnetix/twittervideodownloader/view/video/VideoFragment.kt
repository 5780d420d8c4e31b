/*
 * Plays a downloaded tweet video from the public Downloads folder. The DownloadModel comes from
 * navigation arguments, and its id picks the file to play. A system MediaController supplies the
 * playback controls. The host activity must implement BottomNavigationViewListener, which is asked
 * to show an interstitial each time this fragment detaches.
 */
package com.talnetix.twittervideodownloader.view.video

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.talnetix.twittervideodownloader.databinding.VideoViewFragmentBinding
import com.talnetix.twittervideodownloader.domain.models.DownloadModel
import com.talnetix.twittervideodownloader.view.BottomNavigationViewListener
import java.io.File

class VideoFragment : Fragment() {

    private lateinit var binding: VideoViewFragmentBinding
    private val args : VideoFragmentArgs by navArgs()
    private lateinit var videoView: VideoView
    private lateinit var downloadModel: DownloadModel
    lateinit var bottomNavigationViewListener: BottomNavigationViewListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement the listener.
        bottomNavigationViewListener = activity as BottomNavigationViewListener
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = VideoViewFragmentBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: downloadModel is lateinit and must be set before initVideoView reads its
        // id.
        handleBundleData()
        initListeners()
        initVideoView()
    }

    private fun initVideoView() {
        videoView = binding.surface
        // For a download with id 42 this resolves to tweet_42.mp4 in the public Downloads folder.
        val toPlay: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "tweet_${downloadModel.id}.mp4");
        videoView.setVideoPath(Uri.fromFile(toPlay).path)
        val mediaController = MediaController(requireContext())
        videoView.setMediaController(mediaController)
        // Starts halfway through only when the view reports that forward seeking is possible.
        if (videoView.canSeekForward()) {
            videoView.seekTo(videoView.duration / 2)
        }
        videoView.start();
    }

    private fun initListeners() {
        binding.videoBackButton.setOnClickListener {
            requireActivity().onBackPressed();
        }
    }

    private fun handleBundleData() {
        downloadModel = args.download
    }

    override fun onDetach() {
        // Runs before the superclass detach, while the activity reference is still held.
        bottomNavigationViewListener.showInterstitial();
        super.onDetach()
    }
}
