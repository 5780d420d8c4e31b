/*
 * Renders a list of downloads in a RecyclerView and passes row actions back to the screen through
 * one callback. Assigning a new list redraws every row. Each row shows the thumbnail, a rounded
 * profile image, a type icon, the content text, a mm:ss duration and a dd/MM/yyyy date. The
 * callback receives the download and an action code: 0 for a tap on the row, 1 for delete, 2 for
 * go to tweet and 3 for share.
 */
package com.talnetix.twittervideodownloader.view.downloads.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talnetix.twittervideodownloader.R
import com.talnetix.twittervideodownloader.databinding.DownloadItemBinding
import com.talnetix.twittervideodownloader.domain.models.DownloadModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DownloadAdapter(
    private val listener: (DownloadModel, Int) -> Unit
) : RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder>() {

    /**
     * Replacing the list calls notifyDataSetChanged with no diffing, so every visible row rebinds
     * even when only one item changed.
     */
    var downloads: List<DownloadModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder =
        DownloadViewHolder(
            DownloadItemBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )


    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        holder.bindItem(downloads[position], listener)
    }

    override fun getItemCount(): Int {
        return downloads.size
    }

    class DownloadViewHolder(private val binding: DownloadItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Click listeners are set again on every bind, replacing those from the view's previous
         * item, so a recycled row reports its current download.
         */
        fun bindItem(download: DownloadModel, listener: (DownloadModel, Int) -> Unit) {

            Glide.with(binding.root.context)
                .load(download.thumbnail)
                .centerInside().into(binding.downloadThumbnail)

            Glide.with(binding.root.context)
                .load(download.profileImageUrl)
                .apply(RequestOptions().transforms(RoundedCorners(50)))
                .into(binding.profileImage)

            // Only the exact string "VIDEO" counts as a video; any other type gets the image icon
            // and a hidden duration.
            if (download.type == "VIDEO") {
                Glide.with(binding.root.context).load(R.drawable.video).into(binding.fileType)
                binding.duration.visibility = View.VISIBLE
            } else {
                Glide.with(binding.root.context).load(R.drawable.image).into(binding.fileType)
                binding.duration.visibility = View.GONE
            }
            binding.downloadProfile.text = download.profileName
            binding.tweetContent.text = download.content

            // The duration is in milliseconds. For example, 125000 ms gives 2 minutes and 125 % 60
            // = 5 seconds, shown as "02:05". Minutes are not capped, so 100 minutes shows as
            // "100:00".
            val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(download.duration)
            // Seconds within the current minute
            val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(download.duration) % 60
            val minutesText = if (minutes < 10) "0$minutes" else "$minutes"
            val secondsText = if (seconds < 10) "0$seconds" else "$seconds"
            binding.duration.text = "$minutesText:$secondsText"

            // The date string is parsed as epoch milliseconds, and toLong throws
            // NumberFormatException if the text is not numeric.
            val date = Date(download.date.toLong())
            // A new formatter is built on each bind and uses the device's default locale.
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

            binding.date.text = sdf.format(date)

            binding.downloadMenu.setOnClickListener {
                val popup = PopupMenu(binding.root.context, it)
                popup.inflate(R.menu.menu_download)

                // The handler returns true for every item, including ids not matched below, so the
                // menu click always counts as handled.
                popup.setOnMenuItemClickListener { menuItem ->
                    when (menuItem?.itemId) {
                        R.id.share -> {
                            listener(download, 3)
                        }
                        R.id.go_to_tweet -> {
                            listener(download, 2)
                        }
                        R.id.delete -> {
                            listener(download, 1)
                        }
                    }
                    true
                }
                popup.show()
            }

            // A tap anywhere on the row sends action code 0.
            itemView.setOnClickListener {
                listener(download, 0)
            }
        }
    }
}
