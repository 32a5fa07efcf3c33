/*
 * Shows a list of strings in one of two row styles, chosen for the whole list by the types value
 * given to the constructor. getItemViewType turns that value into a view type, and
 * onCreateViewHolder inflates the matching layout into a TextHolder or a FacialDealHolder.
 * onBindViewHolder then fills the row from mData at the same position. In the photo style, a
 * string that names an image is loaded with Glide and opens a routed image screen on tap; any
 * other string is shown as text.
 */
package com.fk.qualityhomework.adapter

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fk.qualityhomework.R
import com.eltevel.commlibrary.utils.LogUtils

import java.io.File

class DevitosAdapter(context: Activity, data: kotlin.collections.ArrayList<String>,types:Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * View type for the plain text row, returned for every position whenever type is not 5;
     * ITEM_TYPE_NOONAL is used only when type is 5.
     */
    private val ITEM_TYPE_FOOTER = 0x00002
    private val ITEM_TYPE_NOONAL = 0x00003
    var mContext: Activity
    var mData: ArrayList<String> = arrayListOf()

    var type: Int
    var mSelected: Int = 0

    init {
        this.mContext = context
        this.mData = data
        // In onCreateViewHolder only the footer type gets the text layout; any other viewType,
        // ITEM_TYPE_NOONAL included, falls to the photo layout.
        this.type = types  } override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //创建不同的布局
        if (viewType == ITEM_TYPE_FOOTER) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_textvies, parent, false) //返回一个item
            val viewHolder = TextHolder(view) //将得到的item包括在holder里

            return viewHolder
        }
       else{

        val view = LayoutInflater.from(mContext).inflate(R.layout.item_phototest_test, parent, false) //返回一个item

        //从view中得到控件
        val viewHolder = FacialDealHolder(view) //将得到的item包括在holder里


        return viewHolder
       }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (holder is FacialDealHolder) {

            // getItemCount is mData.size, so this only guards the empty case and position is in
            // range when it passes.
            if (mData!!.size != 0) {
                val data = mData!![position]
                val datas: CharSequence? = data

                // A string counts as an image if it contains jpg, jpeg or png anywhere, not only
                // at the end: "/pics/a.jpg" and "x_png_y" both take this branch, while "notes.txt"
                // goes to the text branch.
                if (datas!!.contains("jpg") || datas.contains("jpeg") || datas.contains("png")) {
                    holder.getimage().visibility=View.VISIBLE
                    holder.getlayout().visibility=View.GONE

                    val uri: Uri
                    if (datas.contains("jpg") || datas.contains("jpeg") || datas.contains("png")) {
                        uri = Uri.parse(data)
                    } else {
                        val file = File(data)
                        uri = Uri.fromFile(file)
                    }
                    // Shows ic_image while loading and ic_img_load_fail on error, asks for 800 by
                    // 1200 and skips transformations; these options become the defaults of the
                    // request manager for mContext.
                    Glide.with(mContext)
                        .setDefaultRequestOptions(RequestOptions().dontTransform()
                            .placeholder(R.drawable.ic_image).error(R.drawable.ic_img_load_fail).override(800,1200))
                        .load(uri)
                        .into(holder.getimage())

                    // A tap opens the BigImageActivity route with the whole string under the
                    // imgurl key.
                    holder.getimage().setOnClickListener(View.OnClickListener {


                        ARouter.getInstance()
                            .build("/pwerECManager/activity/BigImageActivity")
                            .withSerializable("imgurl", data)
                            .navigation()


                    })
                    holder.geframe().visibility=View.GONE
                }else{

                    // A non-image string hides the image, resets it to the default picture, and
                    // shows the frame with the string in its text view.
                    holder.getimage().visibility=View.GONE
                    holder.getimage().setImageResource(R.mipmap.morentu)
                    holder.getlayout().text = datas
                    // tv_textss also gets the string but is drawn fully transparent, so only the
                    // frame's text is seen.
                    holder.getlayout().alpha= 0.0F
                    holder.geframe().visibility=View.VISIBLE
                    holder.getxianshi().text = datas
                }



            }


        }else if(holder is TextHolder){

            // An empty string shows a fixed placeholder text instead of a blank row.
            if(mData.get(position).length>0){
                holder.ivCamera.text=mData.get(position)
            }else{
                holder.ivCamera.text="暂未上传"
            }

            LogUtils.e("jinljdadjad",mData.get(position))



        }

    }
    override fun getItemViewType(position: Int): Int {
     LogUtils.e("testst",type.toString())
        // Every position gets the same type, so one adapter never mixes the two row styles.
        return if (type!=5) {
            ITEM_TYPE_FOOTER
        } else {
            ITEM_TYPE_NOONAL
        }

    }
    override fun getItemCount(): Int {

        return mData!!.size
    }
    class TextHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCamera: TextView = itemView.findViewById(R.id.tv_text)


    }

    //自定义ViewHolder来获取控件的事例
    class FacialDealHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The getters below call findViewById each time instead of caching the child views.
         */
        var rootView: View
        init {
            this.rootView = itemView
        }

        fun getlayout(): TextView {

                return rootView.findViewById(R.id.tv_textss)

            }
        fun getxianshi(): TextView {

                return rootView.findViewById(R.id.xianhsi)

            }



        fun getimage(): ImageView {

                return rootView.findViewById(R.id.iv_phote)

            }
        fun geframe(): FrameLayout {

                return rootView.findViewById(R.id.tookk)

            }
    }

    /**
     * mData is the list object passed to the constructor, so this changes the caller's list too.
     * Passing that same object leaves it empty, because clear runs before addAll on one list.
     */
    fun setData(mutableListOf: List<String>?) {
        mData!!.clear()
        if (mutableListOf != null) {
            mData!!.addAll(mutableListOf)
        }
        notifyDataSetChanged()
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }


    interface OnItemClickListener {
        fun onItemClick(item: String)
    }


}
