package trackingentry

import com.welbetra.app.functionality.tracking.data.collector.TrackingHandler
import javax.inject.Provider

/** What the tracking initializer takes from the object graph. */
interface TrackingEntryPoint {
    val trackingHandler: Provider<TrackingHandler>
}
