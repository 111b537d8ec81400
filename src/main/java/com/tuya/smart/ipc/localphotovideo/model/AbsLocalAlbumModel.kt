/*
 * Acts as the base model for a camera's local album. It checks that the device is online and
 * connected over P2P before running album work, and it deletes album files batch by batch.
 * checkPP2State gates each operation: it runs the callback at once when connected, or connects
 * first and runs it only after a successful connect. deleteAlbumFiles puts all names into one
 * batch for deleteFilesRecursive. That method sends each batch as JSON and moves on from the
 * second camera callback. Outcomes go out as numeric codes through resultSuccess and resultError.
 */
package com.tuya.smart.ipc.localphotovideo.model

import android.content.Context
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.tuya.smart.android.common.utils.L
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.camera.base.model.BaseCameraModel
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.ipc.localphotovideo.bean.DownloadAlbumFiledBean2
import com.tuya.smart.ipc.localphotovideo.utils.DeviceLocalAlbumTools

abstract class AbsLocalAlbumModel(
    ctx: Context,
    handler: SafeHandler,
    devId: String,
    protected val albumName: String
) : BaseCameraModel(ctx, devId, handler), DeviceLocalAlbumTools.AlbumCallback {


    companion object {
        const val TAG = "AbsLocalAlbumModel"
    }

    /**
     * Null or empty messages are dropped. A non-empty message goes through resultSuccess, not
     * resultError.
     */
    override fun onError(msg: String?) {
        if (!TextUtils.isEmpty(msg)) resultSuccess(116, msg)
    }

    protected fun checkP2PState(callback: () -> Unit) {
        val isOnline = inOnline()
        L.d(TAG, "P2PState: isOnline $isOnline")
        if (isOnline) {
            if (isConnect()) {
                L.d(TAG, "P2PState: isConnectting yes")
                callback()
            } else {
                L.d(TAG, "P2PState: isConnectting no")
                // Code 118 is reported before the connect attempt. The callback waits for a
                // successful connect, reported as 119. If the connect fails, 120 is reported and
                // the callback never runs.
                resultError(118, null, "")
                mTuyaSmartCamera.connect(devId, object : OperationDelegateCallBack {
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                        resultSuccess(119, "")
                        callback()
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        resultError(120, null, "")
                    }
                })
            }
        } else {
            L.d(TAG, "DEVICE_OFFLINE")
            // When the device is offline, only code 121 is reported and the callback is never
            // invoked.
            resultError(121, null, "")
        }

    }

    protected fun deleteAlbumFiles(
        filenames: List<String>,
        deleteFilesSucCallback: (List<String>) -> Unit
    ) {
        checkP2PState {
            // Every filename goes into a single batch, so finishAllCallback is a no-op. For
            // example, ["a","b"] becomes [["a","b"]]: index 0 deletes both, then index 1 ends the
            // recursion.
            deleteFilesRecursive(
                listOf(filenames),
                0,
                deleteFilesSucCallback
            ) {}
        }
    }

    /**
     * Recursion happens inside asynchronous camera callbacks, one batch at a time. An empty
     * dataList calls finishAllCallback immediately.
     */
    fun deleteFilesRecursive(
        dataList: List<List<String>>,
        index: Int,
        deleteFilesSucCallback: (List<String>) -> Unit,
        finishAllCallback: () -> Unit
    ) {
        // 结束递归
        if (index >= dataList.size) {
            finishAllCallback()
            return
        }

        val files = dataList[index]
        val jsonStringToBeDeleted = JSON.toJSONString(DownloadAlbumFiledBean2(files))
        mTuyaSmartCamera.deleteAlbumFile(
            albumName,
            jsonStringToBeDeleted,
            object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    // This callback only reports codes, and the next batch is started from the
                    // second callback.
                    resultSuccess(109, null)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    resultError(111, "", errCode.toString())
                }

            },
            // Called once this batch is finished; moves on to the next batch
            object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    deleteFilesSucCallback(files)
                    deleteFilesRecursive(dataList, index + 1, deleteFilesSucCallback, finishAllCallback)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    // A failed batch is skipped without calling deleteFilesSucCallback, so callers
                    // hear only about batches that succeeded.
                    deleteFilesRecursive(dataList, index + 1, deleteFilesSucCallback, finishAllCallback)
                }
            }
        )
    }
}
