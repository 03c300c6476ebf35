/*
 * Casts each value to Long and wraps it in LongValueWrapper before emitting downstream.
 */
package app.util

import kotlinx.coroutines.flow.FlowCollector

class ValueWrappingCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(LongValueWrapper((value as Long)))
    }
}
