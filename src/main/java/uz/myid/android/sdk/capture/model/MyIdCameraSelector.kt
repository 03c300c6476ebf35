package uz.myid.android.sdk.capture.model

/** The lens used for the face capture. */
enum class MyIdCameraSelector { FRONT_CAMERA, BACK_CAMERA }
