/*
 * Shows a local image file in a full-screen Dialog built from DialogBigImgBinding. The back button
 * only dismisses the dialog. The retake button is visible only when showChange is true. When
 * tapped, it dismisses the dialog before calling listener, which may be null.
 */
package com.fk.qualityhomework.util

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fk.qualityhomework.R
import com.fk.qualityhomework.databinding.DialogBigImgBinding

/**
 * 全屏查看本地照片；showChange 为 true 时显示“重新拍照”，点击后关闭并回调 listener。
 */
class ShowBigPhoto(
    private val context: Context,
    private val path: String?,
    private val showChange: Boolean,
    private val listener: OnItemClickListener?
) {
    fun interface OnItemClickListener {
        fun onItemClick()
    }

    fun showDetailPhoto() {
        val dialog = Dialog(context, R.style.mydialog)
        val binding = DialogBigImgBinding.inflate(LayoutInflater.from(context))
        // decodeFile returns null for a missing or unreadable file, and the dialog then opens with
        // no image.
        binding.zoomImg.setImageBitmap(path?.let { BitmapFactory.decodeFile(it) })
        binding.ivBack.setOnClickListener { dialog.dismiss() }
        binding.tvDialogChangePhone.visibility = if (showChange) View.VISIBLE else View.GONE
        binding.tvDialogChangePhone.setOnClickListener {
            dialog.dismiss()
            listener?.onItemClick()
        }
        dialog.setContentView(binding.root)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
