package uz.myid.android.sdk.capture.model

/** DEBUG talks to the dev hosts, every other mode to production. */
enum class MyIdBuildMode { DEBUG, PRODUCTION }
