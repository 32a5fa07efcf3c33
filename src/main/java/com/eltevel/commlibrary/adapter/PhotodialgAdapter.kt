/*
 * Shows picked photos in a RecyclerView, with a camera tile. Entries in the shared string list
 * that equal "123" render as the camera tile, and every other entry is loaded by Glide as a photo
 * from a web URL or a local file path. setdata rebuilds the list and refreshes the view.
 * getItemViewType then picks the holder for each entry, and onBindViewHolder stores each position
 * in the view tag. Three private click handlers read that tag back and pass it to the listener set
 * through setOnClickListener, setOnClickListener2 or setOnClickListener3, which must be set before
 * the matching view is tapped.
 */
package com.eltevel.commlibrary.adapter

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
import com.bumptech.glide.request.RequestOptions
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.view.Image
import java.io.File

class PhotodialgAdapter(private val mContext: Context, val datastr: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for the "123" marker entry, bound as a CameraHolder.
     */
    private val ITEM_TYPE_FOOTER: Int = 2
    private val ITEM_TYPE_NOONAL: Int = 3
    var showCamera = true
    var list: ArrayList<String> = ArrayList()

    init {
        // list and datastr are the same object, so the changes setdata makes are what
        // onBindViewHolder reads.
        this.list = datastr
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 判断viewType是普通item还是Footer
        if (viewType == ITEM_TYPE_FOOTER) {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_footviewphoto, parent, false)
            return CameraHolder(view)
        } else if (viewType == ITEM_TYPE_NOONAL) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_phototest, parent, false)
            return ImageHolder(view)
        }
        // Any other view type also gets the camera layout, though getItemViewType only returns the
        // two types above.
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_footviewphoto, parent, false)
        return CameraHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageHolder) {
            if (list.isNotEmpty()) {
                val path = list[position]
                // Paths beginning with "http" stay web Uris, while a path such as /storage/a.jpg
                // becomes a file Uri.
                val uri: Uri = when {
                    path.startsWith("http") -> {
                        Uri.parse(path)
                    }
                    else -> {
                        Uri.fromFile(File(path))
                    }
                }
                Log.e("titisdjadj",path)

                // These tags are what mOnClickListener and mOnClickListener2 cast back to Int, so
                // they must be reset on every bind because holders are reused for other positions.
                holder.layout.tag = position
                holder.layout.setOnClickListener(mOnClickListener)
                holder.iv_del.tag = position
                holder.iv_del.setOnClickListener(mOnClickListener2)
                holder.iv_del.visibility = View.VISIBLE
                // The default options give a placeholder, an error image and an 800x800 load size,
                // and dontTransform skips Glide's crop or fit transforms.
                Glide.with(mContext)
                    .setDefaultRequestOptions(
                        RequestOptions()
                            .dontTransform()
                            .placeholder(R.drawable.ic_image)
                            .error(R.drawable.ic_img_load_fail)
                            .override(800, 800)
                    )
                    .load(uri).into(holder.imageView)
            }
        } else if (holder is CameraHolder) {
            holder.ivCamera.tag = position
            holder.ivCamera.setOnClickListener(mOnClickListener3)
        }
    }

    override fun getItemCount(): Int {
        return datastr.size
    }

    //设置新数据
    fun setdata(data: ArrayList<String>) {
        //利用遍历,移除123的冗余数据
        for (i in 0 until datastr.size) {
            // Drops the "123" camera entry before appending, so it can be added again at the end.
            if (datastr[i] == "123") {
                //移除冗余数据
                datastr.remove(datastr[i])
                LogUtils.e("rrrasdad", "进来没$")
            }
        }
        //datastr添加数据
        datastr.addAll(data)
        //当增加数据之后小于9条的情况下，需要添加数据
        if (datastr.size < 9) {
            // Example: 4 photos plus the camera entry, then 3 added, gives the marker removed, 7
            // photos, and since 7 < 9 the camera entry is appended for 8 items; adding 6 instead
            // gives 10 photos and no camera tile.
            datastr.add("123")
        }
        LogUtils.e("jinliiiisssd", "laile" + data.size)


        // Full refresh, because entries may be removed, appended and the camera entry moved.
        notifyDataSetChanged()
    }

    inner class ImageHolder //数据绑定Item
    (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: RelativeLayout = itemView.findViewById(R.id.rl_phone)
        val imageView: ImageView = itemView.findViewById(R.id.iv_phote)
        val iv_del: ImageView = itemView.findViewById(R.id.iv_dels)

    }

    class CameraHolder //数据绑定Item 把id指向rl_pic
    (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCamera: RelativeLayout = itemView.findViewById(R.id.rl_pic)
    }

    private var mListener: OnClickListener? = null

    private var mListener2: OnClickListener? = null
    private var mListener3: OnClickListener? = null

    /**
     * Item 点击事件
     * @param l
     */
    fun setOnClickListener(l: OnClickListener) {
        this.mListener = l
    }

    fun setOnClickListener2(l: OnClickListener) {
        this.mListener2 = l
    }

    /**
     * Reads the position set in onBindViewHolder; mListener!! throws if setOnClickListener was
     * never called, and the same holds for the other two handlers.
     */
    private val mOnClickListener = View.OnClickListener { view ->
        val pos = view.tag as Int
        mListener!!.onPlayClick(this@PhotodialgAdapter, view, pos)
    }
    fun setOnClickListener3(l: OnClickListener) {
        this.mListener3 = l
    }


    private val mOnClickListener2 = View.OnClickListener { view ->
        val pos = view.tag as Int
        mListener2!!.onPlayClick(this@PhotodialgAdapter, view, pos)
    }
    private val mOnClickListener3 = View.OnClickListener { view ->
        val pos = view.tag as Int
        mListener3!!.onPlayClick(this@PhotodialgAdapter, view, pos)
    }

    fun interface OnClickListener {
        fun onPlayClick(adapter: PhotodialgAdapter, view: View, position: Int)
    }


    // 将获取的position与ITEM_TYPE进行一个比较
    override fun getItemViewType(position: Int): Int {
       // The type comes from the content, not the index, so the camera tile sits wherever the
       // "123" entry is, which is last after setdata.
       return  if (datastr[position] == "123") {
            ITEM_TYPE_FOOTER
        } else {
             ITEM_TYPE_NOONAL
        }
    }

    interface OnImageSelectListener {
        /**
         * @param image           选中图片
         * @param isSelect        是否是选中状态
         * @param selectCount     选中图片的数量
         */
        fun OnImageSelect(image:Image, isSelect: Boolean, selectCount: Int)
    }
}
