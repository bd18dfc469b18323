// A collector of the real library under the code's FlowCollector names (p4.e_2): emit hands on to the real one.
package p4

import kotlinx.coroutines.flow.FlowCollector

class CollectorWrapper private constructor(@JvmField val real: FlowCollector<Any?>) : FlowCollector<Any?> by real, e_2 {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(collector: FlowCollector<*>?): e_2? = when (collector) {
            null -> null
            is e_2 -> collector
            else -> CollectorWrapper(collector as FlowCollector<Any?>)
        }
    }
}
