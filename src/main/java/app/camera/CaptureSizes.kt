/*
 * Fixed capture sizes in pixels. Each landscape size is its portrait size with the width and
 * height swapped.
 */
package app.camera

import android.util.Size

/** The capture sizes of the two resolutions, upright and on the side. */
internal val portrait480 = Size(480, 640)
internal val landscape480 = Size(640, 480)
internal val portrait720 = Size(720, 1280)
internal val landscape720 = Size(1280, 720)
