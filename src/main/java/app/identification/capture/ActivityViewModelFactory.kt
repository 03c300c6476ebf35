/*
 * Returns a lambda that fetches the activity's default view-model factory each time it is invoked.
 */
package app.identification.capture

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ActivityViewModelFactory(activity: ComponentActivity): () -> ViewModelProvider.Factory =
    { activity.defaultViewModelProviderFactory }
