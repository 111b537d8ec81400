/*
 * Parses an intent that HomeActivity receives with a data Uri (a routed link such as
 * scheme://target?key=value) into a route that runs later through UrlRouter: the Uri's host names
 * the route target and its query parameters become the route's bundle.
 */
package com.fenberen.lib.tuya

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tuya.smart.api.router.UrlRouter

class RouterPresenter private constructor(private val target: String, private val params: Bundle) {

    companion object {
        /**
         * Null when the intent carries no Uri with a host, so HomeActivity falls back to its
         * JUMP_FORM handling.
         */
        @JvmStatic
        fun parser(intent: Intent?): RouterPresenter? {
            val uri: Uri = intent?.data ?: return null
            val target = uri.host
            if (target.isNullOrEmpty()) {
                return null
            }
            val params = Bundle()
            uri.queryParameterNames.forEach { params.putString(it, uri.getQueryParameter(it)) }
            return RouterPresenter(target, params)
        }
    }

    fun route(context: Context) {
        UrlRouter.execute(UrlRouter.makeBuilder(context, target, params))
    }
}
