/*
 * Shows a bottom sheet where the user picks stars and then either rates on the store or sends
 * written feedback. A rating of 4 or more turns the submit button into a link to the store page.
 * Below 4, it shows a feedback field, and the button writes a Rating record to the Firebase
 * Realtime Database under the "tweetDownloader" path. Both paths mark the app as rated through the
 * host's preferences manager: the store path once the store activity starts, and the feedback path
 * once the write succeeds. The host activity must be MainActivity.
 */
package com.talnetix.twittervideodownloader.view.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.talnetix.twittervideodownloader.R
import com.talnetix.twittervideodownloader.core.utils.Utils
import com.talnetix.twittervideodownloader.databinding.RatingSheetBinding
import com.talnetix.twittervideodownloader.view.MainActivity

class RatingFragment : RoundedBottomSheetDialogFragment() {

    private var _binding: RatingSheetBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView sets the binding.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = RatingSheetBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until a star is chosen the button only shows a hint; the rating listener below replaces
        // this handler.
        binding.ratingSubmit.setOnClickListener {
            Toast.makeText(requireContext(), "Please select stars first", Toast.LENGTH_SHORT).show()
        }
        // Runs on every rating change and rebinds the button each time, so only the last chosen
        // value decides what the button does.
        binding.ratingStars.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            Utils.visibleOrGone(binding.ratingFeedback, rating < 4)
            // Threshold check: 4 or 4.5 stars lead to the store, while 3.5 keeps the feedback
            // field visible and submits it.
            if (rating >= 4) {
                binding.ratingSubmit.text = getString(R.string.rate_on_google_play)
                binding.ratingSubmit.setOnClickListener {
                    goToGooglePlay()
                }
            } else {
                binding.ratingSubmit.text = getString(R.string.submit)
                binding.ratingSubmit.setOnClickListener {
                    sendBadFeedback()
                }
            }
        }
    }

    private fun sendBadFeedback() {
        // Swaps the form for a spinner while the write is pending.
        binding.ratingGroup.visibility = View.GONE
        binding.progressCircular.visibility = View.VISIBLE
        // The write may finish after the sheet is closed, so its callbacks keep the activity.
        val mainActivity = activity as MainActivity
        val firebaseDatabase = Firebase.database
        val reference = firebaseDatabase.getReference("tweetDownloader")
        // toInt truncates half stars, so a rating of 2.5 is stored as 2.
        val rating = Rating(binding.ratingStars.rating.toInt(), binding.ratingFeedbackText.text.toString())

        // Each review is stored under the current timestamp as its key
        reference.child(System.currentTimeMillis().toString())
                .setValue(rating)
                .addOnSuccessListener {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.thanks_for_your_review), Toast.LENGTH_SHORT).show()
                    mainActivity.sharedPreferencesManager.setAppRated()
                    // The sheet may already be gone when the callback runs, so it is dismissed
                    // only while still added; the state-loss variant allows dismissing after state
                    // was saved.
                    if (isAdded) dismissAllowingStateLoss()
                }
                .addOnFailureListener {
                    Toast.makeText(mainActivity, mainActivity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    if (isAdded) dismissAllowingStateLoss()
                }
    }

    private fun goToGooglePlay() {
        try {
            // Uses the market scheme with this app's package name so a store app opens its details
            // page.
            val uri = Uri.parse("market://details?id=" + activity?.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
            (activity as MainActivity).sharedPreferencesManager.setAppRated()
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles the market URI; the app is then not marked as
            // rated, because setAppRated comes after startActivity.
            Toast.makeText(context, "Impossible to find an application for the market",
                    Toast.LENGTH_LONG).show()
        }
    }
}
