package uz.myid.android.sdk.capture.model

/** USER_DEFINED lets the user choose with the non-resident checkbox. */
enum class MyIdResidentType { RESIDENT, NON_RESIDENT, USER_DEFINED }
