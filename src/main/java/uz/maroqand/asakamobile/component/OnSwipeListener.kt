/*
 * Passes every touch to a GestureDetector and turns a qualifying fling into onSwipeLeft or
 * onSwipeRight, which subclasses override; both do nothing by default.
 */
package uz.maroqand.asakamobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Touch listener that reports a horizontal fling across the view as a swipe left or right.
 */
open class OnSwipeListener(context: Context) : View.OnTouchListener {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // onTouch returns the detector's answer, so returning false for the down event would stop
        // the view from receiving the rest of the gesture, and onFling would never run.
        override fun onDown(e: MotionEvent) = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without a first event there is no start point, so the fling is refused.
            val dx = e2.x - (e1 ?: return false).x
            val dy = e2.y - e1.y
            // The fling is rejected when it is mostly vertical, shorter than 100 px, or slower
            // than 100 px per second. For example, dx −150, dy 40 and velocityX −300 passes and
            // becomes a left swipe. A tie between |dx| and |dy| is rejected, but |dx| of exactly
            // 100 passes.
            if (abs(dx) <= abs(dy) || abs(dx) < SWIPE_DISTANCE || abs(velocityX) < SWIPE_VELOCITY) return false
            if (dx > 0) onSwipeRight() else onSwipeLeft()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    private companion object {
        const val SWIPE_DISTANCE = 100
        const val SWIPE_VELOCITY = 100
    }
}
