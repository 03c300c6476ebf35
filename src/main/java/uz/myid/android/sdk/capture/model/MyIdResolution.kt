package uz.myid.android.sdk.capture.model

/** The capture size of the FACE entry; AUTH always uses 480. */
enum class MyIdResolution { RESOLUTION_480, RESOLUTION_720 }
