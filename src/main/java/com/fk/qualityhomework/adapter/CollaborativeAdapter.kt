/*
 * Lists people with a tick box and lets the user toggle up to five of them. Selection is kept in
 * two places: the map passed in as must, keyed by staffId with the name as value, and selectData,
 * which is exposed as selectDatas. A row shows as chosen when the map holds its name under its
 * staffId, or when selectData has a person with the same staffId. Each tap updates both places,
 * rebinds every row and then calls the listener.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.Persons
import com.eltevel.commlibrary.utils.LogUtils

class CollaborativeAdapter(context: Context, must: HashMap<String, String>, data: ArrayList<Persons.Person>, toast: Toast?) :

    RecyclerView.Adapter<CollaborativeHolder>() {
    var mContext = context
    /**
     * This is the caller's list, not a copy, so setData and setData2 also change the caller's
     * list.
     */
    var mData = data
    var mSelected: Int = 0;
    private var mOnItemClickListener: OnItemClickListener? = null
    var toast: Toast?=null;
    /**
     * The same map object as must, so adds and removes here are visible to whoever passed it in.
     */
    var has = must;
    var selectData = arrayListOf<Persons.Person>()
    init {
        this.toast=toast;
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollaborativeHolder {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.item_collaborative,
            parent, false
        )
        return CollaborativeHolder(view)
    }

    override fun getItemCount(): Int {
        return if (mData.isEmpty()) {
            0;
        } else {
            mData.size;
        }
    }

    override fun onBindViewHolder(
        holder: CollaborativeHolder,
        position: Int
    ) {
        val t = mData[position]
        holder.name.text = t.name
        holder.account.text = t.alias
        holder.xuhao.text = t.age.toString()

        // A map match needs both the staffId and the name to agree; a person found only in
        // selectData is caught by the loop below.
        if (has.get(t.staffId)==t.name){
            holder.ivCounterHook.setImageResource(R.mipmap.multiple_choice_on)
        }else{
            //还需要考虑 外面是否也有选中的地方，有就还需要再做判断
            holder.ivCounterHook.setImageResource(R.mipmap.multiple_choice_off)
            selectData.forEach { person ->
               if (person.staffId==t.staffId){
                   holder.ivCounterHook.setImageResource(R.mipmap.multiple_choice_on)
               }
            }
        }

        if (position % 2 == 0) {
            holder.layout.setBackgroundResource(R.color.color_FFFFFF)
        } else {
            holder.layout.setBackgroundResource(R.color.color_F7F8FA)
        }
        holder.rootView.setOnClickListener {
            LogUtils.e("sizeaddcoll",""+selectData.size);
            // Adding is allowed while at most four are chosen, so the cap is five. With five
            // chosen, size 5 fails this test: tapping a new person only shows the toast, while
            // tapping a chosen person still removes them.
            if(selectData.size<=4){
                if (has.get(t.staffId)==t.name){
                    has.remove(t.staffId)
                    selectData.remove(t)
                }else{
                    has.put(t.staffId,t.name)
                    selectData.add(t)
                }
                notifyDataSetChanged()
            }else{
                if (has.get(t.staffId)==t.name){
                    has.remove(t.staffId)
                    selectData.remove(t)
                    notifyDataSetChanged()
                }else{
                    toast!!.show()
                }
            }

            // Called after every tap, whether the selection changed or the toast was shown, so
            // this call alone does not tell the listener what happened.
            mOnItemClickListener?.onItemClick(t)
        }
    }

    fun setSelected(selected: Int) {
        mSelected = selected;
        notifyDataSetChanged()
    }

    fun setData(
        data: List<Persons.Person>
    ) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged()
    }


    /**
     * Appends to the current items instead of replacing them.
     */
    fun setData2(
        data: List<Persons.Person>
    ) {
        mData.addAll(data);
        notifyDataSetChanged()
    }

    val selectDatas: ArrayList<Persons.Person> get() = selectData
    interface OnItemClickListener {
        fun onItemClick(position: Persons.Person)

    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }
}
