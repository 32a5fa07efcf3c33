/*
 * Applies a choice from the review-status dropdown. It marks the chosen row in the adapter and
 * resets the activity's page to 1. It then rewrites the shared flowStatus list, updates the filter
 * label and icon, and reloads through getSsdeail before closing dialog3. Row 0 puts codes 1, 2 and
 * 3 together under the generic "审核状态" label, and rows 1 to 3 each keep one code.
 */
package com.fk.qualityhomework.activity

import com.fk.qualityhomework.R
import com.fk.qualityhomework.adapter.DialgopensAdapter

class DrawingReviewActivityDialog3Listener(private val adapter: DialgopensAdapter,private val activity: DrawingReviewActivity):DialgopensAdapter.OnItemClickListener {
    override fun onItemClick(item: String, position: Int) {
        // The highlight is set before the when, so a position above 3 is still marked and the
        // dialog still closes, but the filter is not changed and nothing is reloaded.
        adapter.setposition(position)
        when(position){
            0->{
                // Paging restarts at 1 because the set of statuses changes before the reload.
                activity.page=1
                // The list is cleared first so codes from the previous choice do not stay in the
                // filter.
                activity.flowStatus.clear()
                activity.flowStatus.add(1)
                activity.flowStatus.add(2)
                activity.flowStatus.add(3)
                activity.mBinding.tvTimeOne.setText("审核状态")
                activity.getSsdeail()
                activity.mBinding.ivTimeOne.setImageResource(R.mipmap.drop_icon)
            }
            1->{
                activity.page=1
                activity.flowStatus.clear()
                activity.flowStatus.add(1)
                activity.mBinding.tvTimeOne.setText("待审核")
                activity.getSsdeail()
                activity.mBinding.ivTimeOne.setImageResource(R.mipmap.drop_icon)
            }
            2->{
                activity.page=1
                activity.flowStatus.clear()
                activity.flowStatus.add(2)
                activity.mBinding.tvTimeOne.setText("未通过")
                activity.getSsdeail()
                activity.mBinding.ivTimeOne.setImageResource(R.mipmap.drop_icon)
            }
            3->{
                activity.page=1
                activity.flowStatus.clear()
                activity.flowStatus.add(3)
                activity.mBinding.tvTimeOne.setText("已通过")
                activity.getSsdeail()
                activity.mBinding.ivTimeOne.setImageResource(R.mipmap.drop_icon)
            }
        }
        // The safe call dismisses the dialog only when dialog3 is non-null.
        activity.dialog3?.dismiss()
    }
}
