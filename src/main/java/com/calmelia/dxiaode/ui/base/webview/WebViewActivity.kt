package com.calmelia.dxiaode.ui.base.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.calmelia.dxiaode.R
import com.calmelia.dxiaode.databinding.ActivityCommonWebBinding
import com.calmelia.dxiaode.ui.base.BaseActivity

/**
 * Shows a web page (privacy policy, user agreement) under a header with its title; the header's
 * back button closes the screen.
 */
class WebViewActivity : BaseActivity<ActivityCommonWebBinding>() {

    companion object {
        private const val KEY_TITLE = "key_web_title"
        private const val KEY_URL = "key_web_url"

        @JvmStatic
        fun startCommonWeb(context: Context?, title: String, url: String) {
            if (context == null) return
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra(KEY_TITLE, title)
                    .putExtra(KEY_URL, url)
            )
        }
    }

    override fun initLayoutResId(): Int {
        return R.layout.activity_common_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's back button calls finish() on the container.
        binding.container = this
        binding.tvTitle.text = intent.getStringExtra(KEY_TITLE) ?: ""
        binding.viewWebView.apply {
            // Links open inside this WebView rather than in a browser.
            webViewClient = WebViewClient()
            val url = intent.getStringExtra(KEY_URL)
            if (!url.isNullOrEmpty()) {
                loadUrl(url)
            }
        }
    }

    override fun onDestroy() {
        binding.viewWebView.destroy()
        super.onDestroy()
    }
}
