/*
 * Shows a list of scheduling groups, each row holding a title and a nested list of the group's
 * schedule entries that can be collapsed or expanded. Each bind builds a fresh Two2toAdapter for
 * the row's entries. Tapping an entry opens the scheduling editor with that entry, and tapping the
 * row background reports the group to the registered listener. Expansion is stored as a set of
 * toggled groups, read against the nested list's visibility in the inflated layout, so a recycled
 * row is restored from that set rather than from the state its views were left in.
 */
package com.fk.qualityhomework.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fk.qualityhomework.R
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorSchedulingEditorActivity
import com.eltevel.commlibrary.bean.SchedulingtwoBean

import java.io.Serializable

class TwopicesAdapter(context: Context, data: List<SchedulingtwoBean.SchedulingDate>) : RecyclerView.Adapter<TwopicesAdapter.FacialDealHolder>() {

    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Copied into a mutable list so setData can clear and refill it in place.
     */
    var mData = data.toMutableList()
    var mContext = context
    var mSelected = 0
    /**
     * Groups whose expansion differs from the layout default. Membership uses the items' equals
     * and hashCode, so groups that compare equal share one state, and setData does not clear this
     * set.
     */
    private val mToggled = HashSet<SchedulingtwoBean.SchedulingDate>()
    /**
     * True when the item layout inflates the nested list as GONE, so rows start collapsed. It is
     * rewritten from the layout on every inflation.
     */
    private var mDefaultGone = true

    interface OnItemClickListener {
        fun onItemClick(item: SchedulingtwoBean.SchedulingDate)
    }
    /**
     * Each getter looks its view up by id on every call instead of caching it.
     */
    class FacialDealHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        fun getTitle(): TextView {
            return rootView.findViewById(R.id.tv_title)
        }
        fun getTvxiansh(): TextView {
            return rootView.findViewById(R.id.tv_expand)
        }
        fun getIvxiansh(): ImageView {
            return rootView.findViewById(R.id.iv_expand)
        }

        fun getexpand(): LinearLayout{
            return rootView.findViewById(R.id.ll_expand)
        }

        fun getRecyclerView(): RecyclerView {
            return rootView.findViewById(R.id.two_2item)
        }

        fun getView(): RelativeLayout {
            return rootView.findViewById(R.id.rl_bg)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacialDealHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_two_work, parent, false)
        // Taking the default from the layout keeps the starting state in line with whatever
        // visibility the XML declares.
        mDefaultGone = view.findViewById<RecyclerView>(R.id.two_2item).visibility == View.GONE
        return FacialDealHolder(view)
    }
    override fun onBindViewHolder(holder: FacialDealHolder, position: Int) {

        val item = mData[position]

        holder.getTitle().text = item.unScheduling
        val layoutManager = LinearLayoutManager(mContext)
        holder.getRecyclerView().layoutManager = layoutManager
        // A new nested adapter is made on every bind, so a recycled row never keeps the previous
        // group's entries.
        var twoFacialDealAdapter = Two2toAdapter(mContext, item.schedulingListVos)
        holder.getRecyclerView().adapter = twoFacialDealAdapter
        twoFacialDealAdapter.setOnItemClickListener(object : Two2toAdapter.OnItemClickListener {
            override fun onItemClick(item: SchedulingtwoBean.SchedulingDate.SchedulingVos) {
                var intent = Intent()
                intent.setClass(mContext, ElevatorSchedulingEditorActivity()::class.java)
                // The entry is sent under the "title" key. The cast throws ClassCastException if
                // the entry type does not implement Serializable.
                intent.putExtra("title", item as Serializable)
                mContext.startActivity(intent)
            }
        })

        // Example with the layout set to GONE, so mDefaultGone is true: an untoggled group gives
        // true == false and stays collapsed, and a toggled group gives true == true and is
        // expanded. With a VISIBLE layout the result is reversed.
        applyExpanded(holder, mDefaultGone == mToggled.contains(item))
        // Toggles the nested list between collapsed and expanded
        holder.getexpand().setOnClickListener{
            // The expanded state is stored per item in mToggled and applied on every bind. The icon
            // and label are switched together with the visibility.
            if (!mToggled.remove(item)) mToggled.add(item)
            // Flips from the view's current visibility instead of recomputing from mToggled. The
            // two agree because every bind sets the row through applyExpanded first.
            if (holder.getRecyclerView().visibility == View.GONE) {
                holder.getIvxiansh().setImageResource(R.mipmap.close_icon)
                holder.getTvxiansh().text = "收起"
                holder.getRecyclerView().visibility =View.VISIBLE
            } else {
                holder.getIvxiansh().setImageResource(R.mipmap.expand_icon)
                holder.getTvxiansh().text = "展开"
                holder.getRecyclerView().visibility =View.GONE
            }

        }


        // Tapping the row background reports the whole group, apart from the expand control's own
        // click.
        holder.getView().setOnClickListener {
            mOnItemClickListener?.onItemClick(item = item)
        }

    }


    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Replaces the contents in place and rebinds every row. Groups equal to ones toggled before
     * keep their toggled state.
     */
    fun setData(mutableListOf: List<SchedulingtwoBean.SchedulingDate>) {
        mData.clear()
        mData.addAll(mutableListOf)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Sets the icon, the label and the nested visibility together, so a bound row never shows a
     * mix of states.
     */
    private fun applyExpanded(holder: FacialDealHolder, expanded: Boolean) {
        holder.getIvxiansh().setImageResource(if (expanded) R.mipmap.close_icon else R.mipmap.expand_icon)
        holder.getTvxiansh().text = if (expanded) "收起" else "展开"
        holder.getRecyclerView().visibility = if (expanded) View.VISIBLE else View.GONE
    }
}
