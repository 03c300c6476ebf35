/*
 * Runs the Play In-App Review flow: it first requests a ReviewInfo, then launches the review with
 * it, and reports back through a callback.
 */
package uz.maroqand.asakamobile.ui.review

import android.app.Activity

import com.google.android.play.core.review.ReviewManagerFactory

class StartAppReviewCommand {
    fun execute(activity: Activity, onReviewComplete: () -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        val requestFlow = manager.requestReviewFlow()
        requestFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                    onReviewComplete.invoke()
                }
            }
        }
    }
}
