package uz.myid.android.sdk.capture.model

/** The file format of the FACE capture; AUTH always uses PNG. */
enum class MyIdImageFormat { JPG, PNG }
