package uz.myid.android.sdk.capture.model

/** AUTH identifies the user against the server; FACE only captures the face. */
enum class MyIdEntryType { AUTH, FACE }
