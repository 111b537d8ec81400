/*
 * Opens a link either inside the app's WebViewActivity or in an external app, depending on
 * urlType; any other urlType value does nothing.
 */
package com.fenberen.smart.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.fenberen.smart.base.activity.WebViewActivity
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.UrlTypeEnum
import com.fenberen.smart.statistics.DataReportUtils

object WebViewUtil {
    
    /**
     * @param context 上下文对象
     * @param url 跳转地址
     * @param urlType 区分内外链
     */
    @JvmStatic
    fun openURL(
        context: Context,
        url: String,
        urlType: Int = UrlTypeEnum.OUTWARD_URL.code,
        title: String = "",
        actionType: Int,
        bannerId: String = ""
    ) {
        /**
         *  如果是内链
         *
         */
        if (urlType == UrlTypeEnum.INTERNAL_URL.code) {
            WebViewActivity.start(context, title, url, actionType)
            // The banner id is stored only for in-app pages, and the empty default is stored when
            // no id is passed.
            RepositoryTool.getAdRepository().currentShareBannerId = bannerId
            return
        }

        /**
         * 如果是外链需要通知浏览器打开
         */
        if (urlType == UrlTypeEnum.OUTWARD_URL.code) {
            try {
                if (TextUtils.isEmpty(url)) {
                    // An empty link is ignored without notice.
                    return
                }
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK lets a non-activity context start the viewer.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // When no app can open the link, the failure is only logged with the url and the
                // caller is not told.
                DataReportUtils.getInstance().log("ActivityNotFoundException:$url")
            }
        }
    }
}
