/*
 * Shows timestamped image files as rounded thumbnails in a RecyclerView, and draws entries
 * matching a marker value as a separate camera cell. setData copies the caller's list into data.
 * getItemViewType then picks each cell's layout from the entry's file field, onCreateViewHolder
 * inflates that layout, and onBindViewHolder loads the image with Glide and wires the clicks. Row,
 * delete-icon and camera taps go through three shared View.OnClickListener fields, which read the
 * position from the view's tag and forward it to the listener registered through
 * setOnClickListener, setOnClickListener2 or setOnClickListener3. Each of those must be registered
 * before its first tap, because forwarding uses a non-null assertion.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.BigImageActivity
import com.eltevel.commlibrary.bean.ContentsBean
import com.eltevel.commlibrary.view.Image

import java.io.File

class ContentImageAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These receive row taps, delete-icon taps and camera-cell taps, in that order, and each one
     * gets the adapter, the tapped view and the position.
     */
    private var mListener: ContentImageAdapter.OnClickListener? = null
    private var mListener2: ContentImageAdapter.OnClickListener? = null
    private var mListener3: ContentImageAdapter.OnClickListener? = null
    private val ITEM_TYPE_FOOTER=2
    private val ITEM_TYPE_NOONAL=3
    var showCamera :Boolean =true

    var data: ArrayList<ContentsBean.FileAndTime>
    init {
        data =ArrayList()
    }
     /**
      * All rows share one listener object, so the position can't be captured in the lambda; it
      * comes from the tag set in onBindViewHolder.
      */
     private val mOnClickListener =
        View.OnClickListener { v ->
            val index = v.tag as Int
            mListener!!.onPlayClick(this@ContentImageAdapter, v, index)
        }
    private val mOnClickListener2 =
        View.OnClickListener { v ->
            val index = v.tag as Int
            mListener2!!.onPlayClick(this@ContentImageAdapter, v, index)
        }
    private val mOnClickListener3 =
        View.OnClickListener { v ->
            val index = v.tag as Int
            mListener3!!.onPlayClick(this@ContentImageAdapter, v, index)
        }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // View type 2 comes from getItemViewType for the marker entry, and every other type,
        // including 3, gets the thumbnail layout.
        return if (i ==ITEM_TYPE_FOOTER) {
            val cameraView = LayoutInflater.from(mContext).inflate(R.layout.item_footviewphoto, viewGroup, false)
            CameraHolder(cameraView)
        } else {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_phototest3, viewGroup, false)
            ImageHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is ImageHolder){
        if (data.size!=0) {
            var fileAndTime =data.get(i)
            val uri: Uri
            // Values starting with http load as remote URLs; anything else is treated as a local
            // file path and wrapped as a file URI.
            if( fileAndTime.file.startsWith("http"))
                 uri =Uri.parse(fileAndTime.file)
            else
                uri =Uri.fromFile(File(fileAndTime.file))
            Log.e("titisdjadj",fileAndTime.file)
            // The tag carries the adapter position to the shared click listeners.
            viewHolder.layout.tag= i
            viewHolder.layout.setOnClickListener(mOnClickListener)
            viewHolder.tiems.text= fileAndTime.fileDateTime
            viewHolder.iv_del.tag= i
            viewHolder.iv_del.setOnClickListener(mOnClickListener2)
            // Rounded corners of radius 50 are applied per request on top of the defaults below,
            // which cap the decoded size at 800 by 1200 and supply placeholder and error
            // drawables.
            val Options =
                RequestOptions().transform(RoundedCorners(50))
            Glide.with(mContext)
                .setDefaultRequestOptions(
                    RequestOptions()
                        .dontTransform()
                        .placeholder(R.drawable.ic_image)
                        .error(R.drawable.ic_img_load_fail)
                        .override(800, 1200)
                )
                .load(uri)
                .apply(Options)
                .into(viewHolder.imageView)
        }
        // Tapping the thumbnail itself opens BigImageActivity with the file path of the entry at
        // the bind-time position and a fixed index2 value of 3, apart from the row listener.
        viewHolder.imageView.setOnClickListener {

            val intent: Intent

            intent= Intent();
            intent.setClass(mContext, BigImageActivity().javaClass);
            intent.putExtra("imgurl",data.get(i).file);
            intent.putExtra("index2",3);
             mContext.startActivity(intent);
        }
        }else if(viewHolder is CameraHolder) {
            // Camera cells use the same tag scheme, so listener three receives the marker entry's
            // position.
            viewHolder.ivCamera.tag = i
            viewHolder.ivCamera.setOnClickListener(mOnClickListener3)



        }
    }
     /**
      * The contents are replaced in place rather than keeping the caller's list, and then every
      * cell is redrawn.
      */
     fun setData(mdata:List<ContentsBean.FileAndTime>) {
         data.clear();
         data.addAll(mdata);
         notifyDataSetChanged();


    }

    override fun getItemCount(): Int {
        return  data.size
    }

    fun setOnClickListener(listener: ContentImageAdapter.OnClickListener) {
        mListener = listener
    }
    fun setOnClickListener2(listener: ContentImageAdapter.OnClickListener) {
        mListener2 = listener
    }
    fun setOnClickListener3(listener: ContentImageAdapter.OnClickListener) {
        mListener3 = listener
    }

    interface OnClickListener {
        fun onPlayClick(adapter: ContentImageAdapter, view: View, position: Int)
    }

    /**
     * The whole file string is compared, so only an exact match becomes a footer cell.
     */
    override fun getItemViewType(position: Int): Int {
        // the "123" entry marks the camera/footer cell
         return if (data.get(position).file=="123") {
        ITEM_TYPE_FOOTER
        } else {
        ITEM_TYPE_NOONAL
        }

    }

    interface OnImageSelectListener {
        fun OnImageSelect(image: Image?, isSelect: Boolean, selectCount: Int)
    }

     inner class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
        val iv_del: ImageView
         var tiems: TextView
         val layout:RelativeLayout


        init {
            imageView = itemView.findViewById(R.id.iv_phote)
            iv_del = itemView.findViewById(R.id.iv_del)
            layout = itemView.findViewById(R.id.rl_phone)
          tiems =itemView.findViewById(R.id.tupimes)
        }
    }


    /**
     * The holder is a plain nested class because the camera cell uses nothing from the adapter.
     */
    class CameraHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCamera: RelativeLayout
        init {
            ivCamera = itemView.findViewById<View>(R.id.rl_pic) as RelativeLayout
        }
    }
}
