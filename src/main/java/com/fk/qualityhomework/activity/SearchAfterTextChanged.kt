/*
 * Filters the building, unit or room list in the house-picker dialog by the typed text and shows
 * the matches. The type of the adapter's first item picks which full list (loudonglist, unitlist
 * or roomlist) goes into searchForList as the search source. Each item whose name contains the
 * text is appended to newList. On completion, newList replaces the adapter data on the main thread
 * and the list scrolls to the top. Both holders are Ref.ObjectRef objects shared with the caller,
 * and newList is never cleared here, so stale matches stay unless the caller passes an empty list.
 */
package com.fk.qualityhomework.activity

import android.text.Editable
import com.eltevel.commlibrary.bean.DanyuanBean
import com.eltevel.commlibrary.bean.LoudongBean
import com.eltevel.commlibrary.bean.UserProjectBuildingUnitRoomBean.RoomBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun DrawingReviewActivity.searchAfterTextChanged(
    searchForList: Ref.ObjectRef<List<Any>>,
    newList: Ref.ObjectRef<MutableList<Any>>,
    p0: Editable?,
) {
    // With an empty adapter there is no item type to pick a source from, so whatever searchForList
    // already holds is shown.
    if (chooseAHouseAdapter.mData.isEmpty()) {
        withContext(Dispatchers.Main){
            chooseAHouseAdapter.setData(searchForList.element)
            rvDialogList?.scrollToPosition(0)
        }
        return
    }
    // For example, if a filtered DanyuanBean is showing first, the whole unitlist becomes the
    // source again, not just the visible subset.
    when (chooseAHouseAdapter.mData.first()) {
        is LoudongBean ->//楼栋
            searchForList.element = loudonglist.toMutableList()
        is DanyuanBean ->//单元
            searchForList.element = unitlist.toMutableList()
        is RoomBean ->//房间
            searchForList.element = roomlist.toMutableList()
        else -> {

        }
    }
    searchForList.element
        .asFlow()
        .catch { }
        .onCompletion {
            // Adapter and RecyclerView updates are switched to the main thread because this
            // suspend function may run elsewhere.
            withContext(Dispatchers.Main){
                chooseAHouseAdapter.setData(newList.element)
                rvDialogList?.scrollToPosition(0)
            }
        }
        .collect {
            when (it) {
                is LoudongBean ->//楼栋
                {
                    // This is a case-sensitive substring test. Empty text matches every item, and
                    // a null Editable searches for the literal text "null".
                    if (it.name.contains(p0.toString())) {
                        newList.element.add(it)
                    }
                }
                is DanyuanBean ->//单元
                {
                    if (it.name.contains(p0.toString())) {
                        newList.element.add(it)
                    }
                }
                is RoomBean ->//房间
                {
                    if (it.name.contains(p0.toString())) {
                        newList.element.add(it)
                    }
                }
                else -> {

                }
            }
        }
}
