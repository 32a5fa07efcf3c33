/*
 * Reads every image in the device's media store on a worker thread and passes folders to the
 * callback: one folder holds them all, and there is one per directory name, each newest first.
 */
package com.eltevel.commlibrary.activity

import android.content.Context
import android.provider.MediaStore
import com.eltevel.commlibrary.bean.Folder
import com.eltevel.commlibrary.utils.HandlerUtils
import com.eltevel.commlibrary.view.Image
import java.io.File

/**
 * 读取手机相册的图片
 */
object ImageModel {

    /**
     * 在后台线程按时间倒序读出所有图片，回到主线程交出文件夹列表：第一个是“全部图片”，其后按所在目录分组
     */
    fun loadImageForSDCard(context: Context, callback: (ArrayList<Folder>) -> Unit) {
        Thread {
            val all = ArrayList<Image>()
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME),
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows with no file path are skipped, and a missing display name falls back to
                    // the file's own name.
                    val path = cursor.getString(0) ?: continue
                    all.add(Image(path, cursor.getLong(1), cursor.getString(2) ?: File(path).name))
                }
            }
            val folders = arrayListOf(Folder("全部图片", all))
            // Groups by directory name alone, so same-named directories merge; groupBy keeps
            // first-seen order, so the newest image's folder comes second.
            all.groupBy { File(it.path).parentFile?.name ?: "" }
                .forEach { (name, images) -> folders.add(Folder(name, ArrayList(images))) }
            HandlerUtils.getInstance().post { callback(folders) }
        }.start()
    }
}
