/*
 * Maps each ListEvent from a source stream through mapItems with the given transform and passes
 * the result to the downstream collector, starting only when collect is called.
 */
package app.list

import function.SuspendTransform
import stream.DataStream
import stream.StreamCollector

class TransformedFlow(val source: DataStream, val transform: SuspendTransform): DataStream {
    class TransformCollector(val ol: StreamCollector, val tf: TransformedFlow): StreamCollector{
        override suspend fun emit(value: Any?) {
            // Every upstream value must be a ListEvent, or the cast throws.
            val item = value as ListEvent
            val new = item.mapItems(tf.transform)
            ol.emit(new)
        }
    }
    override suspend fun collect(ol: StreamCollector) {
        val tc = TransformCollector(ol, this)
        this.source.collect(tc)
    }

}
