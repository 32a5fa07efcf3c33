/*
 * Shows one image full screen from the URL passed in the "imgurl" extra, and sets up an optional
 * bottom button from the "index2" and "showChange" extras. loadData picks the button's role, then
 * either downloads the image or shows an empty placeholder when there is no network. downloadImage
 * fetches the image asynchronously with OkHttp, writes it as a PNG file, and then shows that file
 * on the main thread. The progress dialog opened in loadData is dismissed on every path through
 * the download callback.
 */
package com.fk.qualityhomework.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import com.fk.qualityhomework.R
import com.fk.qualityhomework.databinding.BigImgsActivityBinding
import com.eltevel.commlibrary.activity.BaseActivity
import com.eltevel.commlibrary.utils.Constants
import com.eltevel.commlibrary.utils.ContextUtils
import com.eltevel.commlibrary.utils.ImageDownloader
import com.eltevel.commlibrary.utils.LoadingDialogUtils
import com.eltevel.commlibrary.utils.LogUtils
import com.eltevel.commlibrary.utils.OASCommonUtils
import com.eltevel.commlibrary.utils.StatusBarUtil
import com.eltevel.commlibrary.utils.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 查看大图页面
 */

class BigImageActivity : BaseActivity<BigImgsActivityBinding>() {
    val TAG:String="BigImageActivity"
    override fun getLayoutId(): Int = R.layout.big_imgs_activity

    override fun initView() {
        showToorBar()
        mBinding.ivBack.setOnClickListener { finish() }

    }

    override fun loadData() {
        val download_url = intent.getSerializableExtra("imgurl").toString()
        // Only whether this extra is present matters; its value is only logged.
        val showChange = intent.getSerializableExtra("showChange")?.toString()
        // Defaults to 0 and is handed back to the caller unchanged in the result intent.
        val index = intent.getIntExtra("index", 0)
        val index2 = intent.getIntExtra("index2", 0)
        LogUtils.e("kkkdsadad", showChange.toString())
       // index2 is checked first, so the values 2 and 3 override showChange; any other value falls
       // through to the showChange case, and if showChange is also absent the button keeps its
       // layout state.
       if (index2==2){
           mBinding.tvChangePhone.visibility=View.GONE
       }else if (index2==3){
           mBinding.tvChangePhone.visibility=View.VISIBLE
           mBinding.tvChangePhone.text="下载图片"
           mBinding.tvChangePhone.setOnClickListener {
               ImageDownloader.downloadImage(download_url)
               ToastUtils.showToast(ContextUtils.getInstance().ctx,"已下载到相册")
           }
        }else if (showChange != null) {
            mBinding.tvChangePhone.visibility = View.VISIBLE
            mBinding.tvChangePhone.setOnClickListener {
                val resultIntent = Intent()
                // The caller receives "data" = "show" plus the index, for example index 3 returns
                // index 3 with RESULT_OK.
                resultIntent.putExtra("data", "show")
                resultIntent.putExtra("index", index)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()

            }

        }
        // The progress dialog is only opened when a download actually starts, which matches the
        // dismiss calls in the callback.
        if (OASCommonUtils.hasNetwork()){
            LoadingDialogUtils.showProgressDialog(this@BigImageActivity,"正在加载...")
            downloadImage(download_url)
        }else{
            mBinding.bigimg.setBackgroundResource(R.mipmap.project_list_empty)


        }
    }


    /**
     * OkHttp runs both callbacks off the main thread, so all view changes are posted through
     * runOnUiThread.
     */
    fun downloadImage(url: String){
        val request = Request.Builder()
            .url(url)
            .method("GET", null)
            .build()
        val client = OkHttpClient()
        client.newCall(request).enqueue(object : Callback {
            // On a network failure only the dialog is closed, so the image view stays empty.
            override fun onFailure(call: Call, e: IOException) {
                LoadingDialogUtils.dismissProgressDialog()
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after the body stream has been decoded.
                val bitmap = response.use { BitmapFactory.decodeStream(it.body?.byteStream()) }
                // Save the bitmap to the file system, then show it


                try {
                    // A random name gives each load its own file instead of overwriting an earlier
                    // one.
                    val fileName = UUID.randomUUID().toString() + ".png"
                    val filePath =
                        Constants.APP_POWER_EC_MANAGER_TAKE_PHOTO_PATH + File.separator + fileName
                    val  dirs : File

                    dirs = File(Constants.APP_POWER_EC_MANAGER_TAKE_PHOTO_PATH)
                    if (!dirs.exists()) {
                        dirs.mkdirs()
                    }
                    FileOutputStream(File(filePath)).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        out.flush()
                    }
                    // The decoded bitmap can be recycled here because the view shows a fresh
                    // decode of the saved file.
                    bitmap.recycle()
                    LogUtils.d(TAG, "Image saved.")

                     runOnUiThread(){
                         LogUtils.d(TAG,filePath)

                         // Clears any background drawable before the decoded image is set.
                         mBinding.bigimg.setBackground(null)
                         mBinding.bigimg.setImageBitmap(BitmapFactory.decodeFile(filePath));
                         LoadingDialogUtils.dismissProgressDialog()
                     }

                } catch (e: Exception) {
                    // Any exception while saving is logged, and the dialog is still closed so it
                    // does not stay open.
                    LogUtils.d(TAG, "Failed to save image." + e)
                    LoadingDialogUtils.dismissProgressDialog()
                }
            }
        })

    }


    fun showToorBar() {
        StatusBarUtil.darkMode(getWindow(), Color.parseColor("#000000"), 0.0f);
        StatusBarUtil.darkMode(this, true)
    }

}
