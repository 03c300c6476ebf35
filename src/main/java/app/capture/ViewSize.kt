package app.capture

/** A view's size in pixels, read once the view is laid out. */
data class ViewSize(val width: Int, val height: Int)
