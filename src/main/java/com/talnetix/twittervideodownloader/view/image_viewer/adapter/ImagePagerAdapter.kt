/*
 * Serves one ViewPager page per stored image. instantiateItem inflates an item, has Glide load the
 * matching file into it and adds it to the pager; destroyItem removes it again. The page view
 * itself is the key object, which isViewFromObject compares by identity.
 */
package com.talnetix.twittervideodownloader.view.image_viewer.adapter

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.talnetix.twittervideodownloader.databinding.ImageItem2Binding
import com.talnetix.twittervideodownloader.domain.models.DownloadModel
import java.io.File

/**
 * One page per image of the download, read from the public Downloads folder as
 * tweet_<id>_<index>.jpg.
 */
class ImagePagerAdapter(
    private val context: Context,
    private val download: DownloadModel
) : PagerAdapter() {

    override fun getCount(): Int = download.numImages

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ImageItem2Binding.inflate(LayoutInflater.from(context), container, false)
        // Files are numbered from 0 like the pages, so for download 9 the page at position 1 reads
        // tweet_9_1.jpg.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "tweet_" + download.id + "_" + position + ".jpg"
        )
        Glide.with(context).load(file).into(binding.image)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
