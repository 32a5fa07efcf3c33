/*
 * Backs an image-picker grid in a RecyclerView: refresh supplies the images, each cell shows a
 * Glide thumbnail from the image path, and a select icon toggles the image in mSelectImages.
 * Position 0 shows the take-photo drawable with its select icon hidden. selectImage and
 * unSelectImage report each change and the new count to OnImageSelectListener, and the confirm
 * TextView is then rewritten as the count over mMaxCount. A tap on a whole cell passes only its
 * position to the listener set through setOnClickListener, so that listener must be set before any
 * tap.
 */
package com.eltevel.commlibrary.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eltevel.commlibrary.R
import com.eltevel.commlibrary.view.Image
import java.io.File

/**
 * maxcount caps multiple selection and cetext is the confirm label, and init stores both.
 */
class ImageAdapter(   //上下文
                   private val mContext: Context, maxcount: Int, cetext: TextView) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {
    //布局填充器
    private val mInflater: LayoutInflater

    //图片集合
    private var mImages: ArrayList<Image>? = null

    //选中的图片集合
    private val mSelectImages: ArrayList<Image>

    private var mSelectListener: OnImageSelectListener? = null

    //是否是单选
    private var isSingle = false

    //显示已选数量的确认按钮
    lateinit var textcirm: TextView
    //可选择图片的最大数
    private var mMaxCount = 2
    /**
     * Keeps the given list itself rather than a copy and redraws every cell, while choices already
     * in mSelectImages stay selected.
     */
    fun refresh(images: ArrayList<Image>?) {
        mImages = images
        notifyDataSetChanged()
    }

    /**
     * 清空已选中
     */
    private fun clearImageSelect() {
        // Used only in single mode so that a new pick replaces the old one, and it redraws all
        // cells so the cell selected before is cleared on screen.
        mSelectImages!!.clear()
        notifyDataSetChanged()
    }

    /**
     * 外部获取已选中图片
     */
    val selectImages: ArrayList<Image>
        get() = mSelectImages

    /**
     * 选中图片
     */
    private fun selectImage(image: Image) {
        mSelectImages!!.add(image)
        // The count passed is taken after the add, so the first pick reports 1.
        mSelectListener?.OnImageSelect(image, true, mSelectImages.size) ?: null
    }

    /**
     * 图片选择的监听
     */
    interface OnImageSelectListener {
        fun OnImageSelect(image: Image?, isSelect: Boolean, selectCount: Int)
    }

    /**
     * 取消选中
     */
    private fun unSelectImage(image: Image?) {
        mSelectImages!!.remove(image)
        mSelectListener?.OnImageSelect(image, false, mSelectImages.size) ?: null
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageAdapter.ViewHolder {
        val view = mInflater.inflate(R.layout.adapter_image, parent, false)
        return ViewHolder(view)
    }

    /**
     * 设置值
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = mImages!![position]
        Log.e("terwrew", mImages!!.size.toString())
        // The first cell is the camera entry, but the item at index 0 is still read and used for
        // the selected-state check below.
        if (position == 0) {
            holder.ivImage.setImageResource(R.drawable.take_photo_normal)
            holder.ivselect.visibility= View.GONE
        } else {
            Glide.with(mContext)
                    .load(File(image.path))
                    .into(holder.ivImage)
            holder.ivselect.visibility= View.VISIBLE
        }

        //Tag
        holder.layout.tag = position
        holder.layout.setOnClickListener(mOnClickListener)
        //选中状态显示
        setItemSelect(holder, mSelectImages.contains(image))
        holder.ivselect.setOnClickListener { //如果图片已经选中---改为未选中状态
            if (mSelectImages.contains(image)) {
                unSelectImage(image)
                setItemSelect(holder, false)
            } else if (isSingle) {
                clearImageSelect()
                selectImage(image)
                setItemSelect(holder, true)
            } else if (mMaxCount > 0 && mSelectImages.size >= mMaxCount) {
                if (mSelectImages.size == mMaxCount) {
                    Toast.makeText(mContext, "最多只能选" + mMaxCount + "张", Toast.LENGTH_SHORT).show()
                }
            } else {
                selectImage(image)
                setItemSelect(holder, true)
            }
            // Runs on every tap, refused ones included, so with a cap of 2 and one pick the label
            // reads 确定(1/2).
            textcirm.text = "确定(" + mSelectImages.size + "/" + mMaxCount + ")"
        }
    }

    override fun getItemCount(): Int {
        // The grid is empty until refresh supplies a list, and a null list counts as 0.
        return if (mImages == null) 0 else mImages!!.size
    }

    /**
     * 设置条目点击
     */
    private val mOnClickListener = View.OnClickListener { view ->
        val `val` = view.tag as Int
        // mListener must already be set through setOnClickListener, and the position comes from
        // the tag written in onBindViewHolder.
        mListener!!.onPlayClick(this@ImageAdapter, view, `val`)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImage: ImageView
        var ivselect: ImageView
        var layout: FrameLayout

        init {
            ivImage = itemView.findViewById(R.id.iv_image)
            ivselect = itemView.findViewById(R.id.iv_select)
            layout = itemView.findViewById(R.id.cstsd)
        }
    }

    /**
     * 修改条目图片选中状态
     */
    private fun setItemSelect(holder: ViewHolder, isSelect: Boolean) {
        // A selected cell dims its thumbnail to half alpha, and an unselected one goes back to
        // full opacity.
        if (isSelect) {
            holder.ivselect.setImageResource(R.drawable.ic_image_select)
            holder.ivImage.setAlpha(0.5f);
        } else {
            holder.ivselect.setImageResource(R.drawable.ic_image_un_select)
            holder.ivImage.setAlpha(1f);
        }
    }

    /**
     * 设置图片点击监听
     */
    fun setOnClickListener(l: OnClickListener) {
        mListener = l
    }

    /**
     * 图片点击回调(只回调点击position)
     */
    interface OnClickListener {
        fun onPlayClick(adapter: ImageAdapter, view: View?, position: Int)
    }

    //图片点击监听
    private var mListener: OnClickListener? = null

    /**
     * Runs after the property initializers above it, so the constructor value replaces the default
     * cap of 2 here.
     */
    init {
        // 初始化变量
        mMaxCount = maxcount
        textcirm = cetext
        mInflater = LayoutInflater.from(mContext)
        mSelectImages = ArrayList()
    }
}
