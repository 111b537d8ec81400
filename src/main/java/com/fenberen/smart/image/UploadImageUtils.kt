/*
 * Lets a user add pictures from the camera or the gallery, uploads them, and appends their remote
 * file addresses to a shared list. The bottom sheet opens a picker, and its result becomes a
 * signed-URL request. Each returned pair of upload URL and file URL is matched by index to a
 * picked image, compressed with Luban and sent with an HTTP PUT. A CyclicBarrier sized to the
 * number of returned URLs collects the finished uploads. This object is the barrier action: it
 * dismisses the shared loading popup and hands the list to the callback on the main thread. The
 * list is changed only while holding the class lock.
 */
package com.fenberen.smart.image

import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.fenberen.smart.R
import com.fenberen.smart.base.bean.SubmitImage
import com.fenberen.smart.base.utils.GlideEngine
import com.fenberen.smart.base.utils.LogUtils
import com.fenberen.smart.http.old.GRequestManager
import com.fenberen.smart.http.old.GResultCallBack
import com.fenberen.smart.http.old.req.SignUrl
import com.fenberen.smart.http.old.req.SignedURL
import com.fenberen.smart.personal.activity.ScoreActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.renviza.common.base.util.CommonToast
import com.tuya.smart.api.logger.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CyclicBarrier

/**
 * images is the caller's list and is changed in place. maxSize limits how many items may be added.
 * callBack receives that same list once every upload of one pick has reached the barrier.
 */
class UploadImageUtils(
    private val activity: FragmentActivity,
    var images: ArrayList<SubmitImage>,
    var maxSize: Int,
    var callBack: ((images: ArrayList<SubmitImage>) -> Unit)?
) : Runnable {
    var bottomSheet: BottomSheetDialog? = null
    /**
     * Holds only the barrier of the most recent signed-URL response, and each finished upload
     * awaits whichever barrier is stored at that moment.
     */
    private var cyclicBarrier: CyclicBarrier? = null
    /**
     * Built once, on the first compression, and reused after that. It is shown when compression
     * starts and dismissed by errors caught around compression, failed uploads, or run.
     */
    var loadingPopup: LoadingPopupView? = null
    fun getActivity(): FragmentActivity = activity

    /**
     * Reuses the gender-choice layout: the two option rows are relabelled as camera and gallery,
     * and their check marks are hidden.
     */
    fun showBottomSheetDialogPicture() {
        bottomSheet = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        bottomSheet?.setCancelable(true)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_layout, null)
        bottomSheet?.setContentView(view)
        val tvCamera = view.findViewById<TextView>(R.id.tv_male)
        val tvGallery = view.findViewById<TextView>(R.id.tv_female)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCamera.text = activity.resources.getString(R.string.person_take_photo)
        tvGallery.text = activity.resources.getString(R.string.person_choose_from_album)
        val maleCheck = view.findViewById<ImageView>(R.id.male_check)
        val femaleCheck = view.findViewById<ImageView>(R.id.female_chekc)
        maleCheck.visibility = View.INVISIBLE
        femaleCheck.visibility = View.INVISIBLE
        tvCamera.setOnClickListener { clickCamera() }
        tvGallery.setOnClickListener { clickSelectImage() }
        tvCancel.setOnClickListener { bottomSheet?.dismiss() }
        bottomSheet?.show()
    }


    /**
     * 选择系统相册
     */
    private fun clickSelectImage() {
        // The sheet is dismissed before the limit check, so it closes even when nothing more may
        // be added.
        bottomSheet?.dismiss()
        //选择图片包括更多图片
        val inputSize = inputSize()
        // Zero means either the list is empty or it already holds as many items as the cap allows.
        if (inputSize == 0) {
            ToastUtils.showShort("${"The maximum image upload limit is"} $maxSize")
            return
        }
        // The user may pick between one image and inputSize images.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(inputSize)
            .minSelectNum(1)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    try {
                        val url = SignUrl()
                        // There is one suffix per picked image, and every entry is set to "png"
                        // because split always yields at least one part.
                        val suffix = arrayOfNulls<String>(result.size)
                        for (i in result.indices) {
                            val fileInfo = result[0].realPath
                            val infos = fileInfo.split(Regex("\\.")).toTypedArray()
                            if (infos.isNotEmpty()) {
                                suffix[i] = "png"
                            }
                        }
                        url.suffix = suffix
                        url.key = "feedback"
                        GRequestManager.getInstance()
                            .generatesSignedUrl(url, object : GResultCallBack<SignedURL?> {
                                override fun onSuccess(fcmResultBean: SignedURL?) {
                                    if (fcmResultBean != null) {
                                        // The barrier waits for one arrival per returned URL and
                                        // then runs this object's run(). zipImage indexes the
                                        // picked list with the same i, so each URL pairs with the
                                        // image at its position.
                                        cyclicBarrier =
                                            CyclicBarrier(fcmResultBean.result.size, this@UploadImageUtils)
                                        for (i in fcmResultBean.result.indices) {
                                            zipImage(
                                                result,
                                                i,
                                                fcmResultBean.result[i].url,
                                                fcmResultBean.result[i].fileUrl
                                            )
                                        }
                                    }
                                }

                                // Only the gallery path shows the server's error message; the
                                // camera path only logs it.
                                override fun onError(code: String, error: String) {
                                    LogUtils.d("onSuccess code==${code}error==$error")
                                    CommonToast.showToast(activity, error)
                                }
                            })
                    } catch (e: Exception) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Returns how many images may still be added, read under the same lock that guards changes to
     * images. The cap is maxSize + 1, or 2 when maxSize is 1 or less. With maxSize 3 and one item,
     * (3 + 1) - 1 leaves 3; with maxSize 1 and one item, 2 - 1 leaves 1. An empty list gives 0.
     */
    private fun inputSize() =
        synchronized(UploadImageUtils::class.java) { if (images.isNotEmpty()) (if (maxSize <= 1) 2 else maxSize + 1) - images.size else 0 }

    /**
     * 拍照
     */
    private fun clickCamera() {
        // Follows the same flow as the gallery path, except that the picker takes a single photo
        // and offers compression and preview.
        bottomSheet?.dismiss()
        if (inputSize() == 0) {
            ToastUtils.showShort("${"The maximum image upload limit is"} $maxSize")
            return
        }
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .previewVideo(true)
            .isCompress(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    try {
                        val url = SignUrl()
                        val suffix = arrayOfNulls<String>(result.size)
                        for (i in result.indices) {
                            // Falls back to path when realPath is empty, as zipImage also does.
                            val fileInfo =
                                if (TextUtils.isEmpty(result[0].realPath)) result[0].path else result[0].realPath
                            val infos = fileInfo.split(Regex("\\.")).toTypedArray()
                            if (infos.isNotEmpty()) {
                                suffix[i] = "png"
                            }
                        }
                        url.suffix = suffix
                        url.key = "feedback"
                        GRequestManager.getInstance()
                            .generatesSignedUrl(url, object : GResultCallBack<SignedURL?> {
                                override fun onSuccess(fcmResultBean: SignedURL?) {
                                    if (fcmResultBean != null) {
                                        cyclicBarrier =
                                            CyclicBarrier(fcmResultBean.result.size, this@UploadImageUtils)
                                        for (i in fcmResultBean.result.indices) {
                                            zipImage(
                                                result,
                                                i,
                                                fcmResultBean.result[i].url,
                                                fcmResultBean.result[i].fileUrl
                                            )
                                        }
                                    }
                                }

                                override fun onError(code: String, error: String) {
                                    LogUtils.d("onSuccess code==${code}error==$error")
                                }
                            })
                    } catch (e: Exception) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 压缩图片
     */
    internal fun zipImage(result: List<LocalMedia>, i: Int, result1: String, fileUrl: String) {
        // Compresses the i-th picked image into the public Pictures directory and passes the
        // output, its signed URL (result1) and its fileUrl to uploadMultiFile. An image with
        // neither realPath nor path reaches the barrier without an upload.
        var realPath: String? = result[i].realPath
        if (TextUtils.isEmpty(realPath)) realPath = result[i].path
        if (TextUtils.isEmpty(realPath)) {
            LogUtil.w("BaseActivity", "uploadPic: realPath==null")
            onImageSkipped()
            return
        }
        val file = File(realPath)
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asLoading(
                    activity.getString(R.string.ty_loading),
                    R.layout._xpopup_center_impl_loading_custom
                )
        }
        try {
            Luban.with(activity).load(file).setTargetDir(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ).absolutePath
            )
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        // isShow is forced non-null because loadingPopup was assigned just above.
                        // The check keeps several concurrent compressions from showing the popup
                        // more than once.
                        if (!loadingPopup?.isShow!!) {
                            loadingPopup?.show()
                        }
                        LogUtils.d("onStart")
                    }

                    // Each compressed file starts its own upload, so uploads of one pick run in
                    // parallel.
                    override fun onSuccess(file: File) {
                        LogUtils.d("onSuccess")
                        uploadMultiFile(file, result1, fileUrl)
                    }

                    // A compression error is logged: no upload starts for that image, and it
                    // reaches the barrier without an upload.
                    override fun onError(e: Throwable) {
                        LogUtils.d("onError")
                        onImageSkipped()
                    }
                }).launch()
        } catch (e: Exception) {
            LogUtils.e(Log.getStackTraceString(e))
            loadingPopup?.dismiss()
            onImageSkipped()
        }
    }


    /**
     * Sends the compressed file as the PUT body to the signed URL. It uses a new OkHttpClient that
     * logs full request and response bodies, and the call is enqueued through Firebase Performance
     * tracing.
     */
    private fun uploadMultiFile(file: File, result1: String, fileUrl: String) {
        LogUtils.d("uploadMultiFile")
        val inputStream = ScoreActivity.getImageStream(file)
        val requestBody = RequestBody.create(
            "image/png".toMediaTypeOrNull(),
            inputStream,
        )
        // The signed URL alone carries the upload target, and no extra headers are added.
        val request: Request = Request.Builder().url(result1).put(requestBody).build()
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        builder.addInterceptor(loggingInterceptor)
        val client = builder.build()
        val call = client.newCall(request)
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            // OkHttp delivers callbacks on its own worker threads, so dismissing the popup is
            // moved to the main dispatcher. A failed upload reaches the barrier without a file.
            override fun onFailure(call: Call, e: IOException) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    loadingPopup?.dismiss()
                }
                onImageSkipped()
            }

            // Only a successful response records fileUrl; the response is closed either way.
            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) onImagePickedCallback(fileUrl) else onImageSkipped()
                }
            }
        })
    }

    /**
     * Inserts the uploaded file URL as a SubmitImage of type 1, then waits on the barrier. The
     * wait runs on the IO dispatcher because await blocks until every upload of the pick arrives.
     */
    private fun onImagePickedCallback(fileUrl: String?) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            synchronized(UploadImageUtils::class.java) {
                val image = SubmitImage()
                image.type = 1
                image.path = fileUrl
                // Inserting at size - 1 keeps the current last item at the end, so [a, x] becomes
                // [a, new, x].
                images.add(images.size - 1, image)
                // When the list reaches the cap used by inputSize, its last item is dropped, so
                // with maxSize 3 [a, b, new, x] becomes [a, b, new].
                if (images.size == (if (maxSize <= 1) 2 else maxSize + 1)) {
                    images.removeAt(images.size - 1)
                }
            }
            // The party that arrives last runs run() on its own thread before its await returns.
            cyclicBarrier?.await()
        }
    }

    /** Reaches the barrier for an image that produced no uploaded file. */
    private fun onImageSkipped() {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            cyclicBarrier?.await()
        }
    }

    /**
     * As the barrier action, run executes once per completed barrier. It switches to the main
     * thread to close the popup and deliver images to the callback.
     */
    override fun run() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            loadingPopup?.dismiss()
            callBack?.invoke(images)
        }
    }
}
