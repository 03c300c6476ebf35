/*
 * Wraps the activity's default view-model creation extras in a lambda that reads them again on
 * every call.
 */
package app.identification.capture

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun ActivityCreationExtras(activity: ComponentActivity): () -> CreationExtras =
    { activity.defaultViewModelCreationExtras }
