// Stand-in for com.pdfview.PDFView (pdfview-android), which the registry doesn't serve. It shows every page of a
// PDF file, rendered by the platform's PdfRenderer, one under another in a scrolling column. Where that renderer
// can't run (under Robolectric its native PDF library and libcore's descriptor calls are missing), each page the
// file lists shows as a grey placeholder of the page's proportions with its number.
package com.pdfview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.io.File

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var file: File? = null

    init {
        addView(pages)
    }

    fun fromFile(file: File): PDFView {
        this.file = file
        return this
    }

    fun show() {
        pages.removeAllViews()
        val source = file ?: return
        val pageWidth = if (width > 0) width else resources.displayMetrics.widthPixels
        try {
            render(source, pageWidth)
        } catch (e: LinkageError) {
            pages.removeAllViews()
            showPlaceholders(String(source.readBytes(), Charsets.ISO_8859_1), pageWidth)
        }
    }

    private fun render(source: File, pageWidth: Int) {
        ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                for (index in 0 until renderer.pageCount) {
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(pageWidth, pageWidth * page.height / page.width, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        pages.addView(ImageView(context).apply {
                            adjustViewBounds = true
                            setImageBitmap(bitmap)
                        })
                    }
                }
            }
        }
    }

    /** One placeholder a page object of the file, sized by the first media box (A4 if none). */
    private fun showPlaceholders(pdf: String, pageWidth: Int) {
        val count = maxOf(1, Regex("/Type\\s*/Page(?![A-Za-z])").findAll(pdf).count())
        val box = Regex("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)").find(pdf)
            ?.groupValues?.drop(1)?.map { it.toDouble() }
        val ratio = box?.let { (it[3] - it[1]) / (it[2] - it[0]) }?.takeIf { it > 0 } ?: (842.0 / 595.0)
        for (index in 0 until count) {
            pages.addView(TextView(context).apply {
                setBackgroundColor(Color.LTGRAY)
                setTextColor(Color.DKGRAY)
                gravity = Gravity.CENTER
                text = "${index + 1} / $count"
            }, LinearLayout.LayoutParams(pageWidth, (pageWidth * ratio).toInt()).apply { bottomMargin = 8 })
        }
    }
}
