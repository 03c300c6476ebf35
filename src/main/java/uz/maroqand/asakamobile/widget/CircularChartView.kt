/*
 * Draws a PieChart as a ring inside a square area. onMeasure keeps the view square unless the
 * height is given exactly. onDraw fits the ring into the largest padded square, paints the full
 * back ring, then each slice's arc, then separator lines at slice starts. setPieChart only stores
 * the chart and asks for a redraw. The arcs come from PieChart.build(), so a chart that was never
 * built shows only the back ring.
 */
package uz.maroqand.asakamobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * Square ring chart: a back ring in backStrokeColor with the slices of a PieChart drawn over it,
 * separated by lines in valueStrokeColor. A wrap_content height follows the width.
 */
class CircularChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var pieChart: PieChart? = null
    private val ringRect = RectF()
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val separatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var strokeSize: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularChartView)
        backPaint.color = a.getColor(R.styleable.CircularChartView_backStrokeColor, Color.LTGRAY)
        separatorPaint.color = a.getColor(R.styleable.CircularChartView_valueStrokeColor, Color.WHITE)
        // Ring thickness used whenever the chart gives no dotSize of its own.
        strokeSize = a.getDimension(R.styleable.CircularChartView_strokeSize, ViewUtils.getPx(16f))
        a.recycle()
    }

    fun setPieChart(pieChart: PieChart) {
        this.pieChart = pieChart
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Only an exact height is kept; for any other mode the height takes the width, which keeps
        // the view square under wrap_content.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else width
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val chart = pieChart
        // The chart's dotSize wins when positive: with dotSize 10 and strokeSize 16 the ring is 10
        // pixels thick.
        val thickness = if (chart != null && chart.dotSize > 0f) chart.dotSize else strokeSize
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // When the square is no larger than the ring thickness, for example a zero size before
        // layout, nothing is drawn at all.
        if (size <= thickness) return
        // The oval is inset by half the thickness on each side because a stroke is centred on its
        // path. With a 200-pixel square and thickness 16 the oval is 184 wide, so the outer edge
        // of the stroke touches the square's edge.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + thickness / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + thickness / 2
        ringRect.set(left, top, left + size - thickness, top + size - thickness)

        backPaint.strokeWidth = thickness
        canvas.drawOval(ringRect, backPaint)
        if (chart == null) return

        ringPaint.strokeWidth = thickness
        for (slice in chart.slices) {
            // Slices without an arc are skipped, which is the case for every slice until build()
            // has run.
            val arc = slice.arc ?: continue
            ringPaint.color = slice.color
            // useCenter is false, so only the stroked band is drawn; angles are in degrees,
            // clockwise from three o'clock.
            canvas.drawArc(ringRect, arc.startAngle, arc.sweepAngle, false, ringPaint)
        }
        // A single slice fills the ring alone, so no separator is drawn for it.
        if (chart.strokeSize > 0f && chart.slices.size > 1) {
            // A radial line across the ring at the start of each slice.
            separatorPaint.strokeWidth = chart.strokeSize
            val radius = ringRect.width() / 2
            for (slice in chart.slices) {
                val angle = Math.toRadians((slice.arc ?: continue).startAngle.toDouble())
                val cos = Math.cos(angle).toFloat()
                val sin = Math.sin(angle).toFloat()
                // The line spans the stroke's full width, from its inner edge at radius minus half
                // the thickness to its outer edge.
                val inner = radius - thickness / 2
                val outer = radius + thickness / 2
                canvas.drawLine(
                    ringRect.centerX() + inner * cos, ringRect.centerY() + inner * sin,
                    ringRect.centerX() + outer * cos, ringRect.centerY() + outer * sin, separatorPaint
                )
            }
        }
    }
}
