/*
 * Shows the tutorial screen with a toolbar and closes it from either the toolbar's navigation icon
 * or the confirm button.
 */
package com.talnetix.twittervideodownloader.view.tuto

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talnetix.twittervideodownloader.databinding.ActivityTutorialBinding

class TutorialActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTutorialBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater);
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener {
            // Both close handlers run the standard back handling, which finishes this activity
            // when nothing else consumes it.
            super.onBackPressed()
        }
        binding.gotIt.setOnClickListener {
            super.onBackPressed();
        }
    }
}
