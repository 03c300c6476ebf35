/*
 * Returns a lambda that closes the face detection screen when invoked.
 */
package app.identification.capture

import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

fun FaceDetectionFinishAction2(screen: FaceDetectionScreen) = { screen.finish() }
