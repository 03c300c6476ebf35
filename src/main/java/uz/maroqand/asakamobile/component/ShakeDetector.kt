/*
 * Reads accelerometer events and scales each axis to g. It counts jolts whose magnitude passes the
 * threshold and hands the running count to the listener. Two fields carry state from event to
 * event: the time of the last counted shake and the count.
 */
package uz.maroqand.asakamobile.component

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Accelerometer listener that reports shakes: a jolt of more than 2.7 g counts, jolts closer
 * than half a second count once, and the count starts again after three quiet seconds.
 */
class ShakeDetector(private val listener: OnShakeListener) : SensorEventListener {

    interface OnShakeListener {
        fun onShake(count: Int)
    }

    private var lastShake = 0L
    private var count = 0

    override fun onSensorChanged(event: SensorEvent) {
        // Destructuring takes the first three values, and each is divided by
        // SensorManager.GRAVITY_EARTH; a reading of 26.5 m/s² on one axis becomes about 2.7 g.
        val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
        // The vector length is the total acceleration; a device at rest reads about 1 g, so it
        // never counts.
        if (sqrt(x * x + y * y + z * z) <= SHAKE_G_FORCE) return
        // SensorEvent timestamps are in nanoseconds, so dividing by 1,000,000 gives milliseconds.
        val now = event.timestamp / 1_000_000
        // Jolts inside the gap are dropped without moving lastShake: after a shake at 1000 ms, a
        // jolt at 1300 is ignored and one at 1600 counts.
        if (now - lastShake < SHAKE_GAP_MS) return
        // Only a gap of more than 3000 ms resets the count: a shake at 5000 after one at 1600
        // reports 1, while a gap of exactly 3000 does not reset.
        if (now - lastShake > SHAKE_RESET_MS) count = 0
        lastShake = now
        listener.onShake(++count)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private companion object {
        const val SHAKE_G_FORCE = 2.7f
        const val SHAKE_GAP_MS = 500
        const val SHAKE_RESET_MS = 3000
    }
}
