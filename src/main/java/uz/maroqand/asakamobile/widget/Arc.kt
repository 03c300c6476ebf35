package uz.maroqand.asakamobile.widget

data class Arc(val startAngle: Float, val sweepAngle: Float) {

    fun average(): Double {
        // For example, startAngle 10 and sweepAngle 20 give 5 + 10 = 15.0.
        return ((startAngle / 2) + (sweepAngle / 2)).toDouble()
    }
}
