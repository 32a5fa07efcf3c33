package com.eltevel.commlibrary.bean

import com.eltevel.commlibrary.view.Image

/**
 * 相册里的一个文件夹及其图片
 */
data class Folder(
    var name: String = "",
    var images: ArrayList<Image> = ArrayList()
)
