package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every value of the flow wrapped in a LongValueWrapper
suspend fun FlowCollector<Any?>.collectFlow(flow: Flow<Any?>) {
    // Collection ends when the source flow completes, and errors propagate.
    flow.collect(ValueWrappingCollector(this))
}
