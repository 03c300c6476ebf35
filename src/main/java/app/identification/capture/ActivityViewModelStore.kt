/*
 * Returns a lambda that yields the activity's view-model store, read anew on every call.
 */
package app.identification.capture

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ActivityViewModelStore(activity: ComponentActivity): () -> ViewModelStore =
    { activity.viewModelStore }
