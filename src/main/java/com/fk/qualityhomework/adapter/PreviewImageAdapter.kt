/*
 * Binds a list of image paths to preview tiles and loads each image into its ImageView with Glide.
 * Paths that start with http are parsed as URIs, and all other paths are read as local files. Each
 * tile's container and delete icon carry their row position as a tag. Two shared click handlers
 * read that tag and pass it to the listener set through setOnClickListener or setOnClickListener2.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.view.Image
import java.io.File

class PreviewImageAdapter(private val mContext: Context, val data: List<String>) : RecyclerView.Adapter<PreviewImageAdapter.ImageHolder>() {

    private val ITEM_TYPE_FOOTER = 2


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_phototest2, parent, false)
        return ImageHolder(view)
    }

    override fun onBindViewHolder(holder: ImageHolder, pos: Int) {

        val path = data.get(pos)
        val uri: Uri
        if (path.startsWith("http")) {
            uri = Uri.parse(path)
        } else {
            uri = Uri.fromFile(File(path))
        }
        // The tag is the only link from a clicked view back to its row, and the shared handlers
        // below cast it to Int.
        holder.layout.tag = pos
        holder.layout.setOnClickListener(mOnClickListener)

        holder.iv_del.tag = pos
        holder.iv_del.setOnClickListener(mOnClickListener2)
        // Glide loads the image without transforming it, capped at 800 by 1200 pixels, and shows
        // ic_image while loading and ic_img_load_fail if loading fails.
        Glide.with(mContext)
            .setDefaultRequestOptions(
                RequestOptions()
                    .dontTransform()
                    .placeholder(R.drawable.ic_image)
                    .error(R.drawable.ic_img_load_fail)
                    .override(800, 1200))
            .load(uri)
            .into(holder.imageView)
    }


    override fun getItemCount(): Int {
        return data.size
    }


    inner class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_phote)
        val iv_del: ImageView = itemView.findViewById(R.id.iv_del)
        val layout: RelativeLayout = itemView.findViewById(R.id.rl_phone)
    }

    interface OnImageSelectListener {
        fun OnImageSelect(image: Image, isSelect: Boolean, selectCount: Int)
    }

    private var mListener: OnClickListener? = null
    private var mListener2: OnClickListener? = null

    fun setOnClickListener(l: OnClickListener) {
        mListener = l
    }

    fun setOnClickListener2(l: OnClickListener) {
        mListener2 = l
    }

    interface OnClickListener {
        fun onPlayClick(adapter: PreviewImageAdapter, view: View, position: Int)
    }

    /**
     * Handles taps on a whole tile. The listener from setOnClickListener must be set before any
     * tap, because it is dereferenced with !!.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        val position = v.tag as Int
        mListener!!.onPlayClick(this@PreviewImageAdapter, v, position)
    }
    /**
     * Handles taps on the delete icon the same way, passing them to the listener from
     * setOnClickListener2.
     */
    private val mOnClickListener2 = View.OnClickListener { v ->
        val position = v.tag as Int
        mListener2!!.onPlayClick(this@PreviewImageAdapter, v, position);
    }


}
