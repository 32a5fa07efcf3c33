/*
 * Keeps two independent activity lists. Methods without a suffix work on the first list, and
 * methods ending in 2 work on the second. Finishing a list also empties it. The getters hand out
 * the live lists, so callers can change them directly.
 */
package com.eltevel.commlibrary.utils

import android.app.Activity

/**
 * 用户活动类方法管理
 */
object OASActivityManager {

    /**
     * 定义全局的相关活动集合
     */
    private val activitys = ArrayList<Activity>()

    /**
     * 定义全局的相关活动集合
     */
    private val activitys2 = ArrayList<Activity>()

    /**
     * 获取所有已存储的activity
     * @return 返回通用activity集合
     */
    fun getActivitysList(): MutableList<Activity> = activitys

    /**
     * 获取所有已存储的activity
     * @return 返回通用activity集合
     */
    fun getActivitysList2(): MutableList<Activity> = activitys2

    /**
     * 添加存在于栈内的activity
     */
    fun addActivity(activity: Activity){
        // Duplicates are not checked, so adding the same activity twice stores it twice. A later
        // remove drops only the first copy.
        activitys.add(activity)
    }

    /**
     * 添加存在于栈内的activity
     */
    fun addActivity2(activity: Activity){
        activitys2.add(activity)
    }

    /**
     * 移除栈内的activity
     */
    fun removeActivity(activity: Activity){
        activitys.remove(activity)
    }

    /**
     * 清空第二个活动集合（不结束Activity）
     */
    fun close(){
        activitys2.clear()
    }

    /**
     * 移除栈内的activity
     */
    fun removeActivity2(activity: Activity){
        activitys2.remove(activity)
    }

    /**
     * 通过类名查找对应的activity
     */
    fun findClassName(name: String): Boolean{
        // Searches only the first list and compares each activity's fully qualified class name.
        activitys.forEach {
            if (it.javaClass.name == name){
                return true
            }
        }
        return false
    }

    /**
     * 移除所有Activity并退出栈
     */
    fun removeAllActivityAndFinish(){
        // The list is cleared after the loop rather than having entries removed inside it, which
        // would modify the list while iterating over it.
        activitys.forEach {
            //退出当前所有的activity
            it.finish()
        }
        activitys.clear()
    }

    /**
     * 移除所有Activity并退出栈
     */
    fun removeAllActivityAndFinish2(){
        // Same as removeAllActivityAndFinish, but it finishes and empties only the second list.
        activitys2.forEach {
            //退出当前所有的activity
            it.finish()
        }
        activitys2.clear()
    }

}
