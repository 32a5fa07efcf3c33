/*
 * Shows a list of image locations through Glide as rounded thumbnails, where each location is
 * either an http URL or a local file path. Any entry equal to "123" is shown as a camera cell with
 * its own layout. getItemViewType picks the cell type from the data string, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder stores the position in the clickable view's
 * tag. Three listener slots receive taps: the image area, the delete icon and the camera cell.
 * Each slot gets the adapter, the view and the tagged position. Whether the delete icon shows
 * depends on devtype and on whether the work order's current user name matches the logged-in user
 * held in MemCache.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.WorkOrderDetailsPositioningActivity
import com.eltevel.commlibrary.utils.MemCache
import com.eltevel.commlibrary.view.Image
import java.io.File

class PhotoImageAdapter(private val mContext: Context, val data: MutableList<String>,val devtype:String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view type codes. getItemViewType returns ITEM_TYPE_FOOTER for camera entries
     * and ITEM_TYPE_NOONAL for all others, and onCreateViewHolder tests only for the footer value.
     */
    private val ITEM_TYPE_NOONAL = 3
    private val ITEM_TYPE_FOOTER = 0x0002

    private var mListener: OnClickListener? = null
    private var mListener2: OnClickListener? = null
    private var mListener3: OnClickListener? = null
    var showCamera = true
    /**
     * Reads the position stored in the view's tag at bind time. The matching setter must be called
     * before a tap arrives, because the !! throws when the slot is null. The same holds for the
     * two listeners below.
     */
    private val mOnClickListener = View.OnClickListener { view ->
        val position = view.tag as Int
        mListener!!.onPlayClick(this@PhotoImageAdapter, view, position)
    }

    private val mOnClickListener2 = View.OnClickListener { view ->
        val position = view.tag as Int
        mListener2!!.onPlayClick(this@PhotoImageAdapter, view, position)
    }

    private val mOnClickListener3 = View.OnClickListener { view ->
        val position = view.tag as Int
        mListener3!!.onPlayClick(this@PhotoImageAdapter, view, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_FOOTER) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_footviewphoto, parent, false)
                return CameraHolder(view);
        }else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_phototest2, parent, false)
            return ImageHolder(view)
        }
    }

    inner class ImageHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
        val layout: RelativeLayout
        val iv_del: ImageView

        init {
            imageView = itemView.findViewById(R.id.iv_phote)
            iv_del = itemView.findViewById(R.id.iv_del)
            layout = itemView.findViewById(R.id.rl_phone)
        }
    }

    class CameraHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCamera: RelativeLayout

        init {
            ivCamera = itemView.findViewById(R.id.rl_pic)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        if (holder is ImageHolder) {
            if (data.size == 0) {
                return;
            }
            val image = data.get(position)
            val parse: Uri;
            if (image.startsWith("http")) {
                parse = Uri.parse(image);
            } else {
                 parse = Uri.fromFile(File(image))
            }
            Log.e("titisdjadj", image);
            // The tags hold the position from this bind, and the shared click listeners read them
            // back to report which item was tapped.
            holder.layout.tag = position
            holder.layout.setOnClickListener(mOnClickListener)
            holder.iv_del.tag = position;
            holder.iv_del.setOnClickListener(mOnClickListener2);
            // For devtype "7" and "201" the delete icon is always hidden here. For other types it
            // shows only when WorkOrderDetailsPositioningActivity.currentUserName equals the
            // logged-in user's name from MemCache, and stays invisible otherwise.
            if (devtype!="7"&&devtype!="201") {
                if (WorkOrderDetailsPositioningActivity.currentUserName != MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name) {
                    holder.iv_del.visibility = View.INVISIBLE;
                }
                else if (devtype=="7"){
                    if (WorkOrderDetailsPositioningActivity.currentUserName == MemCache.userUniteTokenInfo?.authUserInfo?.authUser?.name) {
                        holder.iv_del.visibility = View.INVISIBLE;
                    }else{
                        holder.iv_del.visibility = View.VISIBLE;
                    }
                }
                else {
                    holder.iv_del.visibility = View.VISIBLE;
                }
            }else{
                holder.iv_del.visibility = View.INVISIBLE;
            }
            // This runs after the rule above, so "9" and "200" always show the delete icon, even
            // when the user names differ.
            if (devtype=="9"||devtype=="200"){
                holder.iv_del.visibility = View.VISIBLE;
            }

            // The default options set a placeholder, an error image and an 800x1200 target size.
            // The applied options add rounded corners with a 50 pixel radius.
            val transformFast=RequestOptions().transform(RoundedCorners(50))
            Glide.with(mContext)
                    .setDefaultRequestOptions(
                            RequestOptions()
                            .dontTransform()
                            .placeholder(R.drawable.ic_image)
                            .error(R.drawable.ic_img_load_fail)
                            .override(800, 1200)
            ).load(parse).apply(transformFast).into(holder.imageView)
        }else{
            // Camera cells get only a tagged position and the third listener, and they load no
            // image.
            if (holder is CameraHolder){
                holder.ivCamera.setTag(position);
                holder.ivCamera.setOnClickListener(mOnClickListener3);
            }
        }

    }


    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnClickListener(l: OnClickListener) {
        this.mListener = l
    }

    fun setOnClickListener2(l: OnClickListener) {
        this.mListener2 = l
    }

    fun setOnClickListener3(l: OnClickListener) {
        this.mListener3 = l
    }

    /**
     * An entry counts as the camera cell only if it equals "123" exactly. It still counts in
     * getItemCount, so positions passed to listeners include the camera cell.
     */
    override fun getItemViewType(position: Int): Int {
        var result=0;
        if (data.get(position).equals("123")){
            result=ITEM_TYPE_FOOTER;
        }else{
            result=ITEM_TYPE_NOONAL;
        }

        return result;
    }

    interface OnImageSelectListener {
        /**
         * 图片选中的回调
         */
        fun OnImageSelect(image: Image, isSelect: Boolean, selectCount: Int)
    }

    /**
     * The position passed here is the tag set during the last bind of that view.
     */
    interface OnClickListener {
        /**
         * 点击的回调
         */
        fun onPlayClick(adapter: PhotoImageAdapter, view: View, position: Int)
    }
}
