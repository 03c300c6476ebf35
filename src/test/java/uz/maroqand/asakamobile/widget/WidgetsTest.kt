/*
 * Tests the app's custom views. Each one is either inflated from the app's own layout bindings
 * into a bare AppCompatActivity or built directly. It is then driven with calls or touch events,
 * and its state or drawn pixels are read. layOut gives a view an exact size and position, which
 * the drawing and touch tests need. render draws a laid-out view into an ARGB bitmap so colours
 * can be read at given points. Native graphics mode makes the bitmaps hold real pixels.
 */
package uz.maroqand.asakamobile.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.api.model.Currency
import uz.maroqand.asakamobile.data.api.model.ExchangeRate
import uz.maroqand.asakamobile.data.api.model.Rate
import uz.maroqand.asakamobile.widget.adapter.ExchangeRateAdapter
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityPhotoCropBinding
import uz.maroqand.asakamobile.databinding.ActivityReceiptBinding
import uz.maroqand.asakamobile.databinding.ActivitySignUpBinding
import uz.maroqand.asakamobile.databinding.FragmentAutopayBinding
import uz.maroqand.asakamobile.databinding.FragmentHistoryGraphBinding
import uz.maroqand.asakamobile.databinding.FragmentSetPasswordBinding
import uz.maroqand.asakamobile.databinding.ItemWalletBinding
import uz.maroqand.asakamobile.widget.cropper.CropUtil

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {

    /**
     * JUnit makes a fresh instance of the class per test, so each test gets its own activity.
     * parent only supplies layout params for inflation and is never attached.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val parent = FrameLayout(activity)

    private fun layOut(view: View, width: Int, height: Int) {
        // Exact specs force the given size, whatever the view's own layout params ask for.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
    }

    private fun render(view: View): Bitmap {
        // view.width and height are zero before layout, so the view must have been laid out first.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @Test
    fun spinnerShowsTheItemPickedFromItsListAndReportsIt() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.textHint, "Pick one").build()
        // The spinner under test comes from the autopay layout. The second spinner is built from
        // attributes only, to check that textHint sets its hint.
        val spinner = FragmentAutopayBinding.inflate(activity.layoutInflater, parent, false).tvPeriodicity
        val hinted = uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView(activity, attrs)
        assertEquals("Pick one", hinted.hint)

        val picked = mutableListOf<Pair<Int, Any>>()
        spinner.setItems(listOf("Day", "Week", "Month"))
        spinner.setOnItemSelectedListener { position, item -> picked += position to item }
        activity.setContentView(spinner.rootView)
        spinner.performClick()
        // Clicking the spinner opens a popup window. The test reads its list through the shadow
        // and clicks the second row as a user would.
        val popup = shadowOf(activity.application).latestPopupWindow
        val list = popup.contentView as ListView
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)

        assertEquals("Week", spinner.text.toString())
        assertEquals(1, spinner.selectedIndex)
        assertFalse(popup.isShowing)
        // An index past the three items does not reach the listener, which has seen only the
        // user's pick.
        spinner.setSelectedIndex(7)
        assertEquals(listOf(1 to "Week"), picked)
        // New items drop the old selection, leaving index -1 and empty text.
        spinner.setItems(listOf("Once"))
        assertEquals(-1, spinner.selectedIndex)
        assertEquals("", spinner.text.toString())
    }

    @Test
    fun dotsFollowThePagerAndWidenTheCurrentDot() {
        val binding = ActivitySignUpBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        // A bare three-page adapter is enough here, because the dots depend only on the page count
        // and the current page.
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        // Jumps to the last page without smooth scrolling. The last dot must then be wider than
        // the others, which stay equal to each other.
        binding.viewPager.setCurrentItem(2, false)

        val dots = (0 until binding.dotsIndicator.childCount).map { binding.dotsIndicator.getChildAt(it) }
        assertEquals(3, dots.size)
        assertTrue(dots[2].layoutParams.width > dots[0].layoutParams.width)
        assertEquals(dots[0].layoutParams.width, dots[1].layoutParams.width)
    }

    @Test
    fun pieChartSharesTheCircleLessThePaddingBetweenSlices() {
        val slices = listOf(Slice(1f, Color.RED), Slice(3f, Color.BLUE))
        // With a padding of 2 degrees after each of the two slices, 360 - 2 x 2 = 356 degrees are
        // shared 1:3, so the first slice sweeps 89. Starting at -90, it ends at -1, and the second
        // slice starts after the 2-degree gap, at 1.
        PieChart(slices, padding = 2f, startDegree = -90f).build()
        assertEquals(25, slices[0].percentage)
        assertEquals(89f, slices[0].arc!!.sweepAngle, 0.01f)
        assertEquals(1f, slices[1].arc!!.startAngle, 0.01f)

        val empty = listOf(Slice(0f, Color.RED))
        PieChart(empty).build()
        // A total of zero gives the slice a zero sweep.
        assertEquals(0f, empty[0].arc!!.sweepAngle, 0f)
    }

    @Test
    fun chartDrawsEachSliceOnItsPartOfTheRing() {
        val chart = FragmentHistoryGraphBinding.inflate(activity.layoutInflater, parent, false).viewChart
        chart.measure(
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // With an unspecified height, the chart takes its width as its height and so is square.
        assertEquals(200, chart.measuredHeight)
        chart.layout(0, 0, 200, 200)
        val slices = listOf(Slice(1f, Color.RED), Slice(3f, Color.BLUE))
        chart.setPieChart(PieChart(slices, strokeSize = 0f, padding = 0f, dotSize = 20f).build())

        val bitmap = render(chart)
        // Relative to the centre at 100,100, the red quarter covers the point up and to the right,
        // about 89 px out. The blue three quarters cover the point straight down, 90 px out. The
        // centre is transparent because the chart is a ring.
        assertEquals(Color.RED, bitmap.getPixel(163, 37))
        assertEquals(Color.BLUE, bitmap.getPixel(100, 190))
        assertEquals(0, Color.alpha(bitmap.getPixel(100, 100)))
    }

    @Test
    fun doubleTapZoomsTheReceiptInAndOut() {
        val image = ActivityReceiptBinding.inflate(activity.layoutInflater, parent, false).imgReceipt
        layOut(image, 400, 400)
        image.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))

        fun doubleTap() {
            val t = SystemClock.uptimeMillis()
            for ((dt, action) in listOf(0L to MotionEvent.ACTION_DOWN, 10L to MotionEvent.ACTION_UP,
                    100L to MotionEvent.ACTION_DOWN, 110L to MotionEvent.ACTION_UP)) {
                // Two down-up pairs 100 ms apart form a double tap at the image's centre. Idling
                // the main looper for 500 ms then runs the work that was posted, so the scale is
                // settled before it is read.
                image.onTouchEvent(MotionEvent.obtain(t, t + dt, action, 200f, 200f, 0))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        assertEquals(1f, image.currentScale, 0.001f)
        doubleTap()
        // The first double tap zooms to 3x, and the second one returns to 1x.
        assertEquals(3f, image.currentScale, 0.001f)
        doubleTap()
        assertEquals(1f, image.currentScale, 0.001f)
    }

    @Test
    fun cropperCutsTheFramedPartAndSavesItScaledDown() {
        val photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        // The left half is red and the right half is blue, so the colours in the output show which
        // part was cropped.
        Canvas(photo).apply { drawColor(Color.RED); clipRect(200, 0, 400, 200); drawColor(Color.BLUE) }
        val file = File(activity.cacheDir, "photo.png")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val cropper = ActivityPhotoCropBinding.inflate(activity.layoutInflater, parent, false).imageView
        layOut(cropper, 300, 300)
        // As a circle the frame is square. The 400 x 200 photo yields a 200 x 200 output taken
        // from its middle, with red left of centre and blue right of it.
        cropper.of(Uri.fromFile(file)).asCircle().initialize(activity)

        val output = cropper.output!!
        assertEquals(200, output.width)
        assertEquals(200, output.height)
        assertEquals(Color.RED, output.getPixel(50, 100))
        assertEquals(Color.BLUE, output.getPixel(150, 100))

        val saved = File(activity.cacheDir, "saved.jpg")
        // The 200-pixel output is written to the file scaled down, and the decoded image comes
        // back 60 pixels wide.
        CropUtil.saveOutput(activity, Uri.fromFile(saved), output, 80, 60, 60)
        val savedBitmap = saved.inputStream().use { android.graphics.BitmapFactory.decodeStream(it) }
        assertEquals(60, savedBitmap.width)

        cropper.rotate()
        // Rotating a square output keeps it 200 wide.
        assertEquals(200, cropper.output!!.width)

        // A 640 x 480 photo fills the frame's height within a hair; dragged left as far as it goes, the frame holds
        // its right part.
        val wide = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        Canvas(wide).apply { drawColor(Color.RED); clipRect(160, 0, 640, 480); drawColor(Color.BLUE) }
        file.outputStream().use { wide.compress(Bitmap.CompressFormat.PNG, 100, it) }
        cropper.of(Uri.fromFile(file)).initialize(activity)
        // Before any drag, the output's left edge falls in the red part, left of x 160.
        assertEquals(Color.RED, cropper.output!!.getPixel(0, 240))
        val t = SystemClock.uptimeMillis()
        // Dragging the photo 100 px to the left moves the output's left edge into the blue part.
        listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEachIndexed { i, (action, x) -> cropper.onTouchEvent(MotionEvent.obtain(t, t + 10L * i, action, x, 150f, 0)) }
        assertEquals(Color.BLUE, cropper.output!!.getPixel(0, 240))
    }

    @Test
    fun transparentTextIsCutOutOfTheBackground() {
        val text = ItemWalletBinding.inflate(activity.layoutInflater, parent, false).tvTime
        // The background is red and the text is black. The text must come out as transparent
        // holes, so no black pixel is drawn, some red remains and some pixels have zero alpha.
        text.background = ColorDrawable(Color.RED)
        text.setTextColor(Color.BLACK)
        text.textSize = 40f
        text.text = "MMMM"
        layOut(text, 300, 80)

        val pixels = render(text).let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }
        assertTrue(pixels.any { Color.alpha(it) == 0 })
        assertTrue(pixels.any { it == Color.RED })
        assertFalse(pixels.any { it == Color.BLACK })
    }

    @Test
    fun passwordErrorShowsWithoutTheErrorColourOnTheField() {
        val binding = FragmentSetPasswordBinding.inflate(activity.layoutInflater, parent, false)
        val layout = binding.viewPassword
        layout.error = "Too short"
        assertEquals("Too short", layout.error)
        assertTrue(layout.isErrorEnabled)
        // The box stroke's error colour differs from the error text colour, and the EditText's
        // background gets no colour filter.
        assertTrue(layout.boxStrokeErrorColor!!.defaultColor != layout.errorCurrentTextColors)
        assertNull(binding.etPassword.background?.colorFilter)
    }

    @Test
    fun rateListShowsEachCurrencysRatesInSums() {
        // Rates are divided by 100 and shown with spaces between thousands and a comma for
        // decimals: 1,265,000 becomes 12 650, and 1,255,050 becomes 12 550,5.
        fun rate(name: String, sale: Double, purchase: Double, cb: Double?) = ExchangeRate().apply {
            currency = Currency().apply { shortName = name }
            rate = Rate().apply { sal = sale; parch = purchase; this.cb = cb }
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = ExchangeRateAdapter()
        list.adapter = adapter
        adapter.setList(listOf(rate("USD", 1_265_000.0, 1_255_050.0, 1_260_000.0), rate("EUR", 1_380_000.0, 1_360_000.0, null)))
        // Laying out the list creates the rows, so view holders exist for both positions.
        layOut(list, 600, 1200)

        fun row(position: Int, id: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<android.widget.TextView>(id)!!.text.toString()
        assertEquals(2, adapter.itemCount)
        assertEquals("USD", row(0, R.id.txt_currency_type))
        assertEquals("12 650 UZS", row(0, R.id.txt_selling_rate))
        assertEquals("12 550,5 UZS", row(0, R.id.txt_buying_rate))
        assertEquals("12 600 UZS", row(0, R.id.txt_cb_rate))
        // A null central bank rate shows as empty text.
        assertEquals("", row(1, R.id.txt_cb_rate))

        // A server with no rates: no rows, where five placeholders read past the empty list's end.
        adapter.setList(emptyList())
        layOut(list, 600, 1200)
        // After layout, childCount counts the rows actually created, which must be none.
        assertEquals(0, list.childCount)
    }
}
