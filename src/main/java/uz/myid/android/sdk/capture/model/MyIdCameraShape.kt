package uz.myid.android.sdk.capture.model

/** The window cut out of the camera overlay. */
enum class MyIdCameraShape { CIRCLE, ELLIPSE }
