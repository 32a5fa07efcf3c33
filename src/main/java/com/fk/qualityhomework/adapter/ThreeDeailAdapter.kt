/*
 * Shows approval steps as numbered, editable rows and writes typed text back into each step's
 * remark. Each bind fills in the number, the required marker and the description. It then attaches
 * a fresh TextWatcher, kept in the EditText's tag so the next bind of that holder can detach it
 * before loading another remark. The watcher rejects inserted emoji with a toast and deletes them.
 * After every change it stores the text in the bound step object, which is shared with whoever
 * passed the list in.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.eltevel.commlibrary.bean.EquanBean
import com.eltevel.commlibrary.bean.ReviewdetailDean
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.TextUtils
import com.eltevel.commlibrary.utils.ToastUtils

class ThreeDeailAdapter(context: Context, data: List<ReviewdetailDean.ApprovalStep>) :
    RecyclerView.Adapter<ThreeDeailAdapter.FacialDealHolder>() {

    var mSelected = 0
    var mData: MutableList<ReviewdetailDean.ApprovalStep> = data.toMutableList()
    var mContext: Context
    private var mOnItemClickListener: OnItemClickListener? = null

    init {
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_senconed, parent, false)
        return FacialDealHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {
        val item = mData[position]
        // The number shows checkCode followed by the "、" separator; for example, 3 becomes "3、".
        holder.num.setText(item.checkCode.toString() + "、")
        // Only isRequired == 1 shows the marker; INVISIBLE keeps the marker's space in the row.
        if (item.isRequired == 1) {
            holder.biTan.visibility = View.VISIBLE
        } else {
            holder.biTan.visibility = View.INVISIBLE
        }
        holder.title.text = item.checkDescribe
        (holder.edict.tag as? TextWatcher)?.let { holder.edict.removeTextChangedListener(it) }
        // The remark is loaded while no watcher is attached, because the one from this holder's
        // previous bind was just removed through the tag. Otherwise loading it would fire that old
        // watcher and overwrite the remark of the step it was bound to.
        holder.edict.setText(item.remark)


//回调过来的文字

        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // count - before is the net number of characters added. For example, typing one
            // character at index 5 gives start 5, before 0 and count 1, so the range 5..6 is
            // checked. Deletions give a value below 1 and are skipped.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count - before >= 1) {//复制或者粘贴时会一次性输入多个，或者按住某个按键不放手时也会有多个
                    if (TextUtils.isEmoji(
                            s!!.subSequence(
                                start + before,
                                start + count
                            ).toString()
                        )
                    ) {
                        // Deleting the range changes the text again, and that nested change counts
                        // as a deletion, so the emoji check does not run again. afterTextChanged
                        // then stores the text without the emoji.
                        val ctxs: Context = ContextUtils.getInstance().ctx
                        ToastUtils.showToast(
                            ctxs,
                            "不能输入表情"
                        )
                        (s as SpannableStringBuilder).delete(
                            start + before,
                            start + count
                        )
                        return
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Writes into the step object captured at bind time. position is also the
                // bind-time value, so the set puts that same object back in its slot.
                item.remark=s.toString()
                mData[position] = item
            }
        }
        holder.edict.addTextChangedListener(textWatcher)
        // The watcher is kept in the tag so the next onBindViewHolder on this holder can remove it
        // first.
        holder.edict.tag = textWatcher


    }


    /**
     * Replaces the contents in place; null leaves the list empty.
     */
    fun setData(mutableListOf: List<ReviewdetailDean.ApprovalStep>?) {
        mData.clear()
        if (mutableListOf != null) {
            mData.addAll(mutableListOf)
        }
        notifyDataSetChanged()
    }




    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: EquanBean)
    }

    /**
     * Each getter looks its view up with findViewById on every access.
     */
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View

        init {
            rootView = itemView
        }

        val edict: EditText
            get() = rootView.findViewById(R.id.sec_edittext)
        val num: TextView
            get() = rootView.findViewById(R.id.sec_number)
        val biTan: TextView
            get() = rootView.findViewById(R.id.bitan)
        val title: TextView
            get() = rootView.findViewById(R.id.sec_title)

    }
}
