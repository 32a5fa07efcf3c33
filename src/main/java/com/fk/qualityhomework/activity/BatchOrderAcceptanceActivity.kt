package com.fk.qualityhomework.activity

import com.fk.qualityhomework.bean.SelectedBatchOrderItemBean
import com.fk.qualityhomework.bean.ShowTemplateTaskTicketBean
import com.fk.qualityhomework.db.entity.TemplateTicketItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
     *  初始化按钮
     */
    private suspend fun initView() {
        flow {
            emit(isSelectAll())
        }.map {
                // 默认选中所有批量受理的选项/反选, 长度清0再赋值, 不然会重复
                if (it) {
                    // A true result from isSelectAll() clears the selection; otherwise every group
                    // is selected below.
                    batchOrderAcceptanceAdapter.adapterListSelected.clear()
                } else {
                    batchOrderAcceptanceAdapter.adapterListSelected.clear()
                    showAllData.forEach { item ->
                        val items: ArrayList<TemplateTicketItemEntity> = arrayListOf()
                        items.addAll(item.templateTaskTicketList)
                        val selectedBean = SelectedBatchOrderItemBean(item.templateId, items)
                        batchOrderAcceptanceAdapter.adapterListSelected.add(selectedBean)
                    }
                }
                it
            }.map {
                val listShow = arrayListOf<Any>()
                showAllData.forEach { item ->
                    listShow.add(item)
                    // Tickets appear only under groups whose templateId is in adapterListShow.
                    if (batchOrderAcceptanceAdapter.adapterListShow.contains(item.templateId)) {
                        item.templateTaskTicketList.forEach { ticket ->
                            listShow.add(ticket)
                        }
                    }
                    // Runs once per template group, each time passing the list built so far, so
                    // the adapter is refreshed repeatedly and only the last call holds every
                    // group.
                    withContext(Dispatchers.Main) {
                        batchOrderAcceptanceAdapter.setData(listShow)
                    }
                }
                Unit
            }.collect {
                showAllBtn()
            }

    }

    /**
     *  获取所有的数据之后,显示所有列表
     */
    private fun ShowAllFlow(): Flow<List<ShowTemplateTaskTicketBean>> {
        return flow {
            emit(showAllData)
        }
    }
