/*
 * Switches the fragment to its empty state and runs one pending reload if reloadAgain is set. It
 * rebuilds the header and bottom views only when there is no search text.
 */
package com.fk.qualityhomework.fragment

import android.view.View
import com.eltevel.commlibrary.utils.LoadingDialogUtils

internal fun updateEmptyTemplateTicketView(fragment: OneFragment) {
    // The progress dialog stays open while a list fetch is still running.
    if (!fragment.isGetList) {
        LoadingDialogUtils.dismissProgressDialog()
    }
    fragment.mBinding.ivEmptyBg.visibility=View.VISIBLE
    fragment.mBinding.refreshLayout.visibility=View.INVISIBLE
    fragment.isSetDb = false
    if (fragment.reloadAgain) {
        fragment.reloadAgain = false
        fragment.getAllTemplateTicketItem()
    }
    // A null search value also returns early, because null != 0.
    if (fragment.searchForText.value?.length!=0){
        return
    }
    fragment.setBottomView()
    fragment.setHeaderView()
}
