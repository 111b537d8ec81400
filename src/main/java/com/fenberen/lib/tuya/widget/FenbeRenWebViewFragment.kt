/*
 * A web page as a fragment: it loads the address passed in its arguments under "Uri" (the mall
 * page) and keeps link navigation inside the view.
 */
package com.fenberen.lib.tuya.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

class FenbeRenWebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        arguments?.getString("Uri")?.let { webView.loadUrl(it) }
        return webView
    }
}
