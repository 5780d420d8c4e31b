/*
 * Home screen where the user types or pastes a tweet link. The link's last path segment, with any
 * query string removed, becomes a numeric id that is passed to TwitterVideosViewModel.getTweet.
 * The view model updates the screen through three LiveData streams: a non-null profile opens the
 * bottom sheet, an error shows a toast, and loading swaps the progress indicator for the search
 * button. A link passed in the arguments under EXTRA_URL goes through the same path when the view
 * is created, and a native ad is loaded unless the stored preference says ads are removed.
 */
package com.talnetix.twittervideodownloader.view.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import com.talnetix.twittervideodownloader.R
import com.talnetix.twittervideodownloader.core.utils.Utils
import com.talnetix.twittervideodownloader.data.SharedPreferencesManager
import com.talnetix.twittervideodownloader.databinding.HomeFragmentBinding
import com.talnetix.twittervideodownloader.view.home.vm.TwitterVideosViewModel
import com.talnetix.twittervideodownloader.view.tuto.TutorialActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    private lateinit var binding: HomeFragmentBinding
    /**
     * Built in onViewCreated and not before, so it must not be read earlier in the lifecycle.
     */
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Assigned only by initAds; the native-ad callback dereferences it, and it is set before the
     * load starts.
     */
    private var template: TemplateView? = null

    companion object {
        /**
         * Argument key that handleUrl reads to prefill the link box.
         */
        const val EXTRA_URL = "HomeFragment#EXTRA_URL"
        fun newInstance() = HomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs requireContext, so it is created here, once the fragment is attached, and before
        // the ads check that reads it.
        sharedPreferencesManager = SharedPreferencesManager(requireContext())
        if (!sharedPreferencesManager.isAppAdsRemoved()) {
            initAds()
        }
        Utils.log("onViewCreated")
        // Runs before initListeners, so setting the text here does not reach the text watcher.
        // Observers are attached afterwards, and LiveData hands them its latest value when they
        // attach, so the result of this request is still delivered.
        handleUrl()
        twitterVideosViewModel.init()
        initListeners()
        initObservers()
    }

    override fun onDetach() {
        Utils.log("onDeteacvh")
        super.onDetach()
    }


    private fun handleUrl() {
        arguments?.getString(EXTRA_URL)?.let {
            var idTweet: String = it.substring(it.lastIndexOf('/') + 1)
            idTweet = idTweet.replace("\\?.*".toRegex(), "")
            binding.edittext.setText(it)
            // Set by hand because the text watcher that normally toggles this button is not
            // registered yet.
            binding.clearButton.visibility = View.VISIBLE
            if (Utils.isValidTwitterURL(it)) {
                Utils.log("handleUrl")
                twitterVideosViewModel.getTweet(idTweet.toLong())
            }
        }
    }

    private fun initAds() {
        MobileAds.initialize(requireContext()) { initializationStatus -> }
        //Admob
        template = binding.myTemplate
        // The callback fires for each loaded native ad and reveals the template, which stays
        // hidden if nothing loads.
        val adLoader = AdLoader.Builder(requireActivity(), getString(R.string.menuBottomBannerNative))
            .forNativeAd { ad: NativeAd ->
                template!!.visibility = View.VISIBLE
                template!!.setNativeAd(ad)
            }
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Created lazily and scoped to this fragment, so it survives view recreation for as long as
     * the fragment lives.
     */
    private val twitterVideosViewModel: TwitterVideosViewModel by viewModels()

    private fun initObservers() {
        twitterVideosViewModel.profile.observe(viewLifecycleOwner) {
            if (null == it) return@observe
            val action = HomeFragmentDirections.actionHomeFragmentToBottomSheet(it)

            // Navigation is skipped when the fragment is detached or hidden, since
            // findNavController would then act on a screen the user is not looking at.
            if (!isAdded || !isVisible) return@observe
            Utils.log("open tweet")
            findNavController().navigate(action)
        }
        twitterVideosViewModel.error.observe(viewLifecycleOwner) {
            DynamicToast.makeError(requireContext(), it).show()
        }
        twitterVideosViewModel.loading.observe(viewLifecycleOwner) {
            // The progress indicator and the search button are never shown together, so no new
            // search can start while one is loading.
            binding.progress.isVisible = it
            binding.searchButton.isVisible = !it
        }
    }

    private fun initListeners() {
        binding.howTo.setOnClickListener {
            val intent = Intent(requireActivity(), TutorialActivity::class.java)
            startActivity(intent)
        }

        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Empty text hides the clear button, so clearing the box or pasting an empty
                    // clip also hides it through this path.
                    Utils.visibleOrGone(binding.clearButton, s.isNotEmpty())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.clearButton.setOnClickListener {
            binding.edittext.setText("")
        }

        binding.pasteButton.setOnClickListener {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            // Uses only the first clip item; a missing clip or a non-text item gives an empty
            // string.
            val url = clip?.getItemAt(0)?.text?.toString().orEmpty()
            binding.edittext.setText(url)
        }

        binding.searchButton.setOnClickListener {
            Utils.hideKeyboard(requireContext(), binding.root)
            val url = binding.edittext.text.toString()
            // Part after the last '/', before the query string is stripped
            val lastSegment: String = url.substring(url.lastIndexOf('/') + 1)
            val idTweet: String = lastSegment.replace("\\?.*".toRegex(), "")
            // An empty box, or a link ending in '/', leaves nothing after the last slash and gets
            // the empty-link error. The check is made on the segment before its query string is
            // stripped.
            if (lastSegment.isEmpty()) {
                binding.linkBoxLayout.error = getString(R.string.empty_tweet_error)
                return@setOnClickListener
            } else if (Utils.isValidTwitterURL(binding.edittext.text.toString())) {
                twitterVideosViewModel.getTweet(idTweet.toLong())
            } else {
                binding.linkBoxLayout.error = getString(R.string.invalid_url_error)
            }
        }

    }

}
