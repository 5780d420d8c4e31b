/*
 * Shows the images of a DownloadModel, received as a serialized intent extra, in a swipeable pager
 * with a "current of total" counter. onCreate must read the extra before building the adapter,
 * because the adapter is constructed from that model. A page-change listener keeps the counter in
 * step with the selected page.
 */
package com.talnetix.twittervideodownloader.view.image_viewer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.talnetix.twittervideodownloader.R
import com.talnetix.twittervideodownloader.databinding.ActivityImageViewerBinding
import com.talnetix.twittervideodownloader.domain.models.DownloadModel
import com.talnetix.twittervideodownloader.view.image_viewer.adapter.ImagePagerAdapter

class ImageViewerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageViewerBinding

    private lateinit var download: DownloadModel

    private lateinit var imageAdapter: ImagePagerAdapter

    companion object {
        /**
         * Key under which the launching intent must put the DownloadModel.
         */
        const val EXTRA_DOWNLOAD = "ImageViewerActivity#EXTRA_DOWNLOAD"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        // Must precede initAdapter, or reading the lateinit download there throws
        // UninitializedPropertyAccessException.
        handleBundleData()
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        initAdapter()

        binding.toolbar.setNavigationOnClickListener {
            // Toolbar navigation runs the activity's own back handling.
            super.onBackPressed()
        }

    }

    private fun initAdapter() {
        imageAdapter = ImagePagerAdapter(this, download)
        binding.viewPagerMain.adapter = imageAdapter

        // The counter starts on the first page, so with 3 images it is filled with 1 and 3.
        binding.imageNum.text = getString(R.string.num_images_placeholder, 1, imageAdapter.count)

        binding.viewPagerMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Pager positions are zero-based, so selecting position 2 of 3 shows 3 and 3.
                binding.imageNum.text = getString(R.string.num_images_placeholder, position + 1, imageAdapter.count)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun handleBundleData() {
        // The cast throws if the extra is missing or is not a DownloadModel.
        download = intent.getSerializableExtra(EXTRA_DOWNLOAD) as DownloadModel
    }

}
