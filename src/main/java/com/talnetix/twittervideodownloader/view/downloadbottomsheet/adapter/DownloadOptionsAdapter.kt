/*
 * Shows video download options as a list, one row per VideoModel labelled with its resolution and
 * size, and tapping a row passes that model to the listener given to the constructor. Assigning
 * optionsDownload replaces the data and redraws the whole list.
 */
package com.talnetix.twittervideodownloader.view.downloadbottomsheet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talnetix.twittervideodownloader.databinding.DownloadOptionItemBinding
import com.talnetix.twittervideodownloader.domain.models.VideoModel

class DownloadOptionsAdapter(val listener: (videoModel: VideoModel)->Unit) : RecyclerView.Adapter<DownloadOptionsAdapter.DownloadOptionViewHolder>(){

    class DownloadOptionViewHolder (val binding: DownloadOptionItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindItem(videoModel: VideoModel, listener: (videoModel: VideoModel)->Unit){
            binding.videoResolution.text = "${videoModel.resolution}P"
            // The quality badge shows only for resolutions above 1200, so "1080" hides it and
            // "1440" shows it; an empty resolution skips toInt and hides the badge.
            if(videoModel.resolution.isNotEmpty() && videoModel.resolution.toInt() >1200) binding.videoQuality.visibility = View.VISIBLE else binding.videoQuality.visibility = View.GONE
            // Sizes above 999 are divided by 1000 and labelled MB, while 999 and below are
            // labelled KB, so 999 shows "999 KB".
            if(videoModel.size>999) binding.videoSize.text = "${videoModel.size/1000} MB"
            else binding.videoSize.text = "${videoModel.size} KB"

            itemView.setOnClickListener(){
                listener(videoModel)
            }

        }
    }

    var optionsDownload: List<VideoModel> = ArrayList()
        /**
         * Every assignment calls notifyDataSetChanged, so all rows are rebound rather than only
         * the ones that changed.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadOptionViewHolder {
         val binding = DownloadOptionItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return  DownloadOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DownloadOptionViewHolder, position: Int) {
       val videoModel = optionsDownload[position]
        holder.bindItem(videoModel,listener)
    }

    override fun getItemCount(): Int {
       return optionsDownload.size
    }
}
