package com.eltevel.commlibrary.bean

/**
 * 电表照片识别接口的返回（识别出的读数 prediction），与 ReadingopicDetail 是同一份数据
 */
typealias Picsureslt = ReadingopicDetail
