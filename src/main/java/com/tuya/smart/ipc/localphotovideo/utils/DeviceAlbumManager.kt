/*
 * Runs a panorama job for one camera device. After a storage-permission check it queries the
 * device album, downloads a file over P2P, uploads a file to a server-issued URL and then posts
 * its metadata. A single stitchState field tracks the current stage. Each stage returns early if
 * that field is CANCELED, cancelStitchingPanorama stops whatever stage is recorded, and
 * callbackFailure resets it to IDLE. Results reach the caller only through the success and failure
 * lambdas, which each step hands to the next callback object.
 */
package com.tuya.smart.ipc.localphotovideo.utils

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.TuyaSmartNetWork
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P
import com.tuya.smart.camera.stitch.TYIPCStitchManager
import com.tuya.smart.camera.utils.ActivityUtils
import com.tuya.smart.camera.utils.IPCCameraUtils
import com.tuya.smart.camera.utils.L
import com.tuya.smart.camera.utils.permission.PermissionChecker
import com.tuya.smart.ipc.camera.ui.R
import com.tuya.smart.ipc.localphotovideo.bean.DownloadAlbumFiledBean2
import com.tuya.smart.ipc.localphotovideo.bean.LocalAlbumBean
import com.tuya.smart.ipc.localphotovideo.bean.UploadUrlGetBean
import com.tuya.smart.ipc.localphotovideo.business.PanoramaUploadBusiness

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class DeviceAlbumManager(val mDevId: String, val mP2PCamera: ITuyaSmartCameraP2P<*>) {

    companion object {
        const val TAG = "DeviceAlbumManager"

        private const val ALBUM_NAME = "ipc_panorama_tmp"
    }

    /**
     * Derived once from mDevId, so the download directory is fixed for the life of this manager.
     */
    private val originPath = IPCCameraUtils.drivingRecorderOriginPath(mDevId)
    /**
     * Written when a stage starts, by cancel and by callbackFailure; the stages read it to decide
     * whether to go on.
     */
    private var stitchState = StitchState.IDLE
    /**
     * Every use goes through ?., so the upload steps are skipped silently if this is null.
     */
    private var uploadBusiness: PanoramaUploadBusiness? = PanoramaUploadBusiness()


    /**
     * 开始生成全景图
     */
    fun startStitchingPanorama(success: (msg: String) -> Unit, failure: (msg: String, errCode: String) -> Unit) {
        L.i(TAG, "startStitchingPanorama start")
        // If permission isn't already granted the job fails with code "0"; nothing here resumes it
        // after the user answers.
        if (!PermissionChecker.requestPermission(
                ActivityUtils.getTopActivity(),
                WRITE_EXTERNAL_STORAGE, 10,
                R.string.pps_open_storage
            )
        ) {
            callbackFailure(failure, "No external storage permission", 0.toString())
            return
        }
        // The callback receives this manager and both lambdas and carries the job on from the
        // album index.
        mP2PCamera.queryAlbumFileIndex(ALBUM_NAME, StartStitchingPanoramaCallback(this, success, failure))
    }

    /**
     * 取消生成全景图，包括全景图生产过程的各个阶段
     */
    fun cancelStitchingPanorama(success: () -> Unit, failure: (msg: String) -> Unit) {
        L.i(TAG, "cancelStitchingPanorama start:$stitchState")
        // The old state is read before CANCELED is written, so the when acts on the running stage
        // while later stages see CANCELED. Example: a cancel during DOWNLOADING aborts the P2P
        // download, and any later stage that checks the state fails with "cancelled".
        val state = stitchState
        stitchState = StitchState.CANCELED
        when (state) {
            StitchState.DOWNLOADING -> {
                // Here success or failure is reported by CancelDownloadAlbumFileCallback, not
                // directly.
                mP2PCamera.cancelDownloadAlbumFile(CancelDownloadAlbumFileCallback(success, failure))
            }
            StitchState.STITCHING -> {
                // success is called right away, without waiting for StitchCancelResultHandler.
                TYIPCStitchManager.cancelStitchPanorama(StitchCancelResultHandler)
                success()
                L.i(TAG, "cancelStitchingPanorama cancel stitch success")
            }
            StitchState.UPLOADING -> {
                uploadBusiness?.cancelAll()
                success()
                L.i(TAG, "cancelStitchingPanorama cancel upload success")
            }
            else -> {
                // Reached for IDLE or CANCELED, meaning there is nothing running to cancel.
                val msg = "CancelStitchingPanorama fail, last stitch state is $state"
                failure(msg)
                L.e(TAG, msg)
            }
        }
    }

    /**
     * 从 IPC 下载原图
     */
    private fun downloadImgFromDevice(bean: LocalAlbumBean, success: (msg: String) -> Unit,
                                      failure: (msg: String, errCode: String) -> Unit) {
        L.i(TAG, "downloadImgFromDevice start")
        // Checked first, so a cancel during the album query stops the job here.
        if (stitchState == StitchState.CANCELED) {
            callbackFailure(failure, "Panorama stitching request cancelled", 0.toString())
            return
        }
        stitchState = StitchState.DOWNLOADING

        var localPath = originPath
        // Type 3 files download into their own subfolder, built by plain concatenation with no
        // separator added; other types go straight into originPath.
        if (bean.type == 3) {
            localPath = originPath + bean.filename
            // 创建全景图片文件夹
            val setPath = File(localPath)
            if (!setPath.exists()) {
                setPath.mkdirs()
            }
        }

        // The device takes its file list as JSON, here a list with only this one file.
        val downList = ArrayList<String>()
        downList.add(bean.filename)
        val object1 = DownloadAlbumFiledBean2(downList)
        val objectJsonString = JSON.toJSONString(object1)
        mP2PCamera.startDownloadAlbumFile(ALBUM_NAME, localPath, objectJsonString, false,
            object : OperationDelegateCallBack {
                // This only confirms the start; completion is handled by DownloadFinishCallback.
                override fun onSuccess(sessionid: Int, requestId: Int, data: String) {
                    L.i(TAG, "StartDownloadAlbumFile start")
                }

                override fun onFailure(sessionid: Int, requestId: Int, errCode: Int) {
                    // A start failure passes on the device's numeric error code as a string.
                    callbackFailure(failure, "StartDownloadAlbumFile fail", errCode.toString())
                }
            },
            null,
            DownloadProgressCallback(), DownloadFinishCallback(this, bean, failure, localPath, success))
    }

    /**
     * 上传到涂鸦服务
     */
    private fun upload(srcFile: File, success: (msg: String) -> Unit, failure: (msg: String, errCode: String) -> Unit) {
        // The cancel check comes before the state becomes UPLOADING, so a cancel from an earlier
        // stage isn't overwritten.
        if (stitchState == StitchState.CANCELED) {
            callbackFailure(failure, "Panorama stitching request cancelled", 0.toString())
            return
        }
        L.i(TAG, "upload, file:${srcFile.absolutePath}")
        stitchState = StitchState.UPLOADING

        // The listener holds the file and both lambdas for the next step, which needs the URL.
        uploadBusiness?.getPanoramaUploadUrl(mDevId,UploadUrlResultListener(this, srcFile, success, failure))
    }

    /**
     * 调用 url 上传图片
     */
    private fun fileUpload(srcFile: File, urlGetBean: UploadUrlGetBean, success: (msg: String) -> Unit,
                           failure: (msg: String, errCode: String) -> Unit) {
        // An empty URL ends the job with code "0" before any request is built.
        if (TextUtils.isEmpty(urlGetBean.url)) {
            callbackFailure(failure, "FileUpload url is empty", 0.toString())
            return
        }
        L.i(TAG, "FileUpload start")
        // The media type comes from the Content-Type entry of the headers the server supplied, and
        // every one of those headers is also copied onto the PUT request.
        val type = MediaType.parse(urlGetBean.headers["Content-Type"].toString())
        val request = Request.Builder()
            .url(urlGetBean.url)
            .put(RequestBody.create(type, srcFile))
        for ((key, value) in urlGetBean.headers) {
            request.addHeader(key, value)
        }
        val call = TuyaSmartNetWork.getOkHttpClient().newCall(request.build())
        // The call is stored so that cancelAll can reach it, and it is cleared in both outcomes
        // below.
        uploadBusiness?.setUploadCall(call)
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callbackFailure(failure,"FileUpload fail, ${e.message}", 0.toString())
                uploadBusiness?.setUploadCall(null)
            }

            // A successful HTTP response moves on to posting metadata; the stored call is cleared
            // after that has been started.
            override fun onResponse(call: Call, response: Response) {
                response.close()
                if (!response.isSuccessful) {
                    callbackFailure(failure, "FileUpload fail, http code ${response.code()}", 0.toString())
                    uploadBusiness?.setUploadCall(null)
                    return
                }
                L.i(TAG, "FileUpload success, url:${urlGetBean.url}, key:${urlGetBean.localKey}")
                uploadPanoramaInfo(srcFile, urlGetBean, success, failure)
                uploadBusiness?.setUploadCall(null)
            }
        })
    }

    /**
     * 上传最终结果信息
     */
    private fun uploadPanoramaInfo(srcFile: File, urlGetBean: UploadUrlGetBean, success: (msg: String) -> Unit,
                                   failure: (msg: String, errCode: String) -> Unit) {
        L.i(TAG, "uploadPanoramaInfo start")
        // localKey is sent as "key" and the upload key as "path".
        val postData = mapOf(
            "devId" to mDevId,
            "key" to urlGetBean.localKey,
            "bucket" to urlGetBean.bucket,
            "path" to urlGetBean.key
        )
        uploadBusiness?.uploadPanoramaInfo(postData, object : Business.ResultListener<Boolean>() {
            override fun onSuccess(bizResponse: BusinessResponse?, result: Boolean?, errorMsg: String?) {
                L.i(TAG, "UploadPanoramaInfo success, id:${result}")
                // The caller receives the local file path, not data from the server.
                success(srcFile.absolutePath)
                L.i(TAG, "startStitchingPanorama end")
            }

            override fun onFailure(bizResponse: BusinessResponse?, result: Boolean?, errorMsg: String?) {
                // If bizResponse is null, the message and code become the string "null".
                callbackFailure(failure, "UploadPanoramaInfo fail, ${bizResponse?.errorMsg}", bizResponse?.errorCode.toString())
            }
        })
    }

    /**
     * Every failure path goes through here, so each failure is logged once and the state goes back
     * to IDLE after the caller is told.
     */
    private fun callbackFailure(failure: (msg: String, errCode: String) -> Unit, errMsg: String, errCode: String) {
        L.e(TAG, "callbackFailure errMsg: $errMsg, errCode: $errCode")
        failure(errMsg, errCode)
        stitchState = StitchState.IDLE
    }
}
