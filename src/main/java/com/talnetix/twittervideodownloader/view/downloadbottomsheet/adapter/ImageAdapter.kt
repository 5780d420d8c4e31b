/*
 * Displays a list of images in a RecyclerView, loading each ImageModel's url with Glide and
 * rounding the corners. Assigning images swaps the list and refreshes every row.
 */
package com.talnetix.twittervideodownloader.view.downloadbottomsheet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talnetix.twittervideodownloader.databinding.ImageItemBinding
import com.talnetix.twittervideodownloader.domain.models.ImageModel

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    class ImageViewHolder (val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindItem(imageModel: ImageModel){
            // RoundedCorners(16) gives a 16-pixel corner radius, and a new options object is built
            // on each bind.
            val requestOptions = RequestOptions().transforms(RoundedCorners(16))
            // Glide is tied to the row's root view, so the load follows the lifecycle of the
            // screen holding it, and into() replaces any earlier request on the reused ImageView.
            Glide.with(binding.root)
                .load(imageModel.url)
                .apply(requestOptions)
                .into(binding.image)
        }
    }

    var images: List<ImageModel> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
         val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return  ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bindItem(images[position])
    }

    override fun getItemCount(): Int {
       return images.size
    }
}
