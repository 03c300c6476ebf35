/*
 * Lets a CameraProviderCallback observe LiveData of camera providers by forwarding each onChanged
 * value to it.
 */
package document

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: CameraProviderCallback) :
    Observer<ProcessCameraProvider>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    /**
     * Equality and hash follow the wrapped callback, so two adapters around one callback count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: ProcessCameraProvider) {
        function.invoke(value)
    }
}
