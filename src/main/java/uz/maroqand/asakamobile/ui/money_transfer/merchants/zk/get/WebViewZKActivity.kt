/*
 * Shows a web page in a WebView and passes the client's phone, names and crypto package from the
 * launching intent as HTTP headers on the first request. onCreate reads the extras, sets up the
 * WebView client and adjusts the phone before it loads the page.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get

import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class WebViewZKActivity : BaseAppCompatActivity() {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_zk)
        findViewById<View>(R.id.btn_toolbar_back)!!.setOnClickListener { v: View? -> onBackPressed() }
        // Phone must be present: the length check below uses !! and throws NullPointerException
        // when it is missing.
        var phone = getIntent().getStringExtra("EXTRA_ZK_PHONE")
        val firstname = getIntent().getStringExtra("EXTRA_ZK_FIRSTNAME")
        val lastname = getIntent().getStringExtra("EXTRA_ZK_LASTNAME")
        val middlename = getIntent().getStringExtra("EXTRA_ZK_MIDDLENAME")
        val cryptopackage =
            getIntent().getStringExtra("EXTRA_ZK_CRYPTOPACKAGE")
        val webView = findViewById<WebView>(R.id.web_view)!!

        // Passing true also clears cached files on disk, so the page is fetched fresh each time.
        webView.clearCache(true)
        webView.settings.setJavaScriptEnabled(true) // enable javascript
        webView.webViewClient = object : WebViewClient() {
            // Returning false keeps every followed link loading inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }

            // The dialog can't be dismissed, and its only button cancels the load and closes this
            // activity.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(view, handler, error)
                val context = view.context
                val builder = AlertDialog.Builder(context)
                builder.setMessage(context.getString(R.string.ssl_error_message))
                builder.setCancelable(false)
                builder.setNegativeButton(
                    R.string.action_cancel
                ) { dialog ->
                    handler.cancel()
                    finish()
                }
                builder.show()
            }
        }

        // A 9-digit local number gets the country code prefix
        phone = if (9 == phone!!.length) {
            "998$phone"
        } else phone
        // For example, "901234567" becomes "998901234567", while a 12-digit number stays
        // unchanged.
        val map = mapOf(
            "X-receive-phone" to phone,
            "X-Receive-ClientFirstName" to firstname,
            "X-Receive-ClientLastName" to lastname,
            "X-Receive-ClientMiddleName" to middlename,
            "X-Receive-Cryptopackage" to cryptopackage
        )
        // The headers go only with this first request, not with later navigation inside the page.
        webView.loadUrl(
            "https://koronapay.com/transfers/online/extended/receive/asakabank/",
            map
        )
    }
}
