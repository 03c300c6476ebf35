/*
 * Bridges an IdentificationCameraCallback to a LiveData observer of the camera provider and passes
 * each provider to it. The hash and the delegate both come from the callback, so adapters built
 * around one callback match when observers are added or removed.
 */
package app.identification.capture

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: IdentificationCameraCallback) : Observer<ProcessCameraProvider>, FunctionAdapter {
    // Equal to any observer adapter that wraps the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
    override fun hashCode(): Int = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: ProcessCameraProvider) {
        function.invoke(value)
    }
}
