/*
 * Shows saved files in a RecyclerView: each row loads the file's image with Glide, shows a video
 * marker for mp4 files and passes taps to the OnItemClick callback with that file. updateList
 * replaces the whole list and redraws every row.
 */
package com.example.timewarpscan.ui.saved_files.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.timewarpscan.utils.onSingleClick
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding.AdapterItemBinding
import java.io.File

class SavedImagesAdapter(
    var onItemClick: OnItemClick
) : RecyclerView.Adapter<SavedImagesAdapter.Holder>() {
    var fileList = arrayListOf<File>()

    class Holder(var binding: AdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = AdapterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val currentFile = fileList[position]

        with(holder.binding) {
            Glide.with(ivAdapter.context)
                .load(currentFile)
                .into(ivAdapter)

            // The listener is set again on every bind, so a recycled row reports the file it now
            // shows.
            ccAdapter.onSingleClick {
                onItemClick.onImageClick(currentFile)
            }

            // The check is case-sensitive, so a file ending in .MP4 gets no video marker.
            if (currentFile.extension == "mp4")
                ivVideoThumb.visibility = View.VISIBLE
            else
                ivVideoThumb.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    fun updateList(list: ArrayList<File>) {
        // Keeps the caller's list object itself, so later edits to it show only after another
        // notify.
        fileList = list
        notifyDataSetChanged()
    }

    interface OnItemClick {
        /**
         * The empty default body lets implementers skip this callback.
         */
        fun onImageClick(file: File) {}
    }
}
