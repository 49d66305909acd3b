/*
 * Implements many unrelated callback interfaces in one class and uses the integer kind to choose
 * which behaviour runs when several kinds share a method. Each callback casts the captured target
 * and argument to the types its kind expects, so a caller must pair a kind with matching values or
 * a ClassCastException follows. Some methods branch on kind (track selection, binder calls,
 * session updates, deferred tasks, listener events), while the rest ignore it and always run one
 * path. All three fields are read-only, so every call works only on them and on the method's own
 * parameters.
 */
package app.media

import analytics.AnalyticsCollector
import analytics.AnalyticsEventListener
import analytics.EventTiming
import analytics.ListenerEvents
import android.animation.Animator
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.Surface
import androidx.fragment.app.Y_2
import builders.CallbackAdapter
import builders.ClientBuilder
import cancellation.CancelListener
import collect.FrozenArrayList
import collect.FrozenList
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.model.Video
import com.brightcove.player.playback.MediaPlayerPlayback
import com.elronex.banner.AppBannerModule
import com.elronex.banner.models.Banner
import com.elronex.banner.models.BannerAction
import com.elronex.listener.AppBannerOpenedListener
import com.elronex.listener.NotificationFromApiCallbackListener
import com.elronex.listener.NotificationsPageCallbackListener
import com.elronex.service.StoredNotificationsCursor
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback
import common.BundleListWrapper
import common.CommandGroup
import common.MediaEntry
import common.PlaybackRate
import common.PlayerListener
import common.PlaylistInfo
import common.SelectionRules
import converter.ConverterFactory
import http.ClientConfig
import http.HttpClient
import mediautil.Checks
import mediautil.Equality
import mediautil.ListenerEvent
import metadata.MetadataEntries
import persistence.DatabaseFunction
import persistence.EventMetadata
import persistence.EventStore
import persistence.PersistedEvent
import player.CommandSet
import player.PlaybackSettings
import player.PlayerHandle
import player.TrackInfo
import playerutil.EventFlags
import playerutil.IterationListener
import playerutil.ListenerAction
import playerutil.PlayerUtils
import priority.EventPriority
import reporting.DropReason
import session.ConnectionRequest
import session.ControllerCallback
import session.ControllerDetails
import session.ControllerImpl
import session.ControllerNotifier
import session.ControllerTask
import session.Exclusions
import session.LayoutResolver
import session.PlayerSnapshot
import session.RemoteTask
import session.SessionBinder
import session.SessionCommandSet
import session.SessionConnector
import session.SessionUtils
import source.FormatGroup
import support.RecordBuilder
import synchronization.GuardedSection
import text.CueBundle
import trackselection.SelectionFactory
import trackselection.SelectionParameters
import trackselection.SelectionSettings
import trackselection.TextTrackEntry
import trackselection.VideoTrackEntry
import transportruntime.TransportTarget
import vendorlist.VendorListHelper
import video.VideoDimensions

/**
 * Shared callback whose behaviour is chosen by [kind]; [target] and [argument] are the captured values.
 */
class DispatchingListener(private val target: Any?, private val kind: Int, private val argument: Any?) :
    GuardedSection, SelectionFactory, DatabaseFunction, ListenerAction, IterationListener, CancelListener,
    EventListener, AppBannerOpenedListener, NotificationFromApiCallbackListener, OTNetworkRequestCallback,
    RemoteTask, ListenerEvent, ControllerTask, ControllerCallback {

    /**
     * This form fixes the kind at 29, with the connector as target and the bundle as argument,
     * which is the pairing onPlaybackStateChanged reads.
     */
    constructor(connector: SessionConnector, request: ConnectionRequest, bundle: Bundle?) : this(connector, 29, bundle)

    /**
     * Builds one selection entry per format in the group. Kind 2 produces video entries with a
     * viewport check, and every other kind produces text entries tagged with the string held in
     * argument. formatSupport is indexed in step with group.formats, so it must hold at least
     * group.length values.
     */
    override fun createSelections(rendererIndex: Int, group: FormatGroup, formatSupport: IntArray): FrozenArrayList {
        when (kind) {
            2 -> {
                // For kind 2, argument holds one value per renderer, and only this renderer's
                // value is passed to every video entry.
                val mixedMimeTypeSupport = (argument as IntArray)[rendererIndex]
                val parameters = target as SelectionParameters
                val viewportWidth = parameters.viewportWidth
                val viewportHeight = parameters.viewportHeight
                // Int.MAX_VALUE means no cap. It stays so when either viewport dimension is
                // unbounded or no format qualifies, and then every format counts as within the
                // viewport.
                var maxVideoPixels = Int.MAX_VALUE
                if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
                    for (index in 0 until group.length) {
                        val format = group.formats[index]
                        val width = format.width
                        // Formats with non-positive width or height are skipped and cannot set the
                        // cap.
                        if (width > 0) {
                            val height = format.height
                            if (height > 0) {
                                val maxWidth: Int
                                val maxHeight: Int
                                // Swap the viewport when video and viewport orientations differ.
                                if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    // For example, a 1080x1920 viewport and a 1920x1080 video give
                                    // bounds 1920 wide by 1080 high.
                                    maxHeight = viewportWidth
                                    maxWidth = viewportHeight
                                } else {
                                    maxWidth = viewportWidth
                                    maxHeight = viewportHeight
                                }
                                // Cross-multiplying compares the video's aspect ratio with the
                                // bounds' without dividing. When scaledWidth >= scaledHeight the
                                // video is relatively wider, so it is fitted to the full width and
                                // its height is derived; otherwise it is fitted to the full
                                // height.
                                val scaledWidth = width * maxHeight
                                val scaledHeight = height * maxWidth
                                val point: Point
                                if (scaledWidth >= scaledHeight) {
                                    // For example, bounds 1920x1080 and a 1280x720 format give
                                    // equal products of 1382400, so the height is 1382400 / 1280 =
                                    // 1080 and the fitted point is 1920x1080.
                                    val fittedHeight = PlayerUtils.ceilDivide(scaledHeight, width)
                                    point = Point(maxWidth, fittedHeight)
                                } else {
                                    val fittedWidth = PlayerUtils.ceilDivide(scaledWidth, height)
                                    point = Point(fittedWidth, maxHeight)
                                }
                                val formatWidth = format.width
                                val pixels = formatWidth * height
                                // A format qualifies when it reaches at least 98% of the fitted
                                // size on both axes, and the smallest qualifying pixel count
                                // becomes the cap. With 1920x1080 bounds, 1280x720 fails (1280 <
                                // 1881), while 1920x1080 passes (1920 >= 1881, 1080 >= 1058) and
                                // sets the cap to 2073600.
                                if (formatWidth >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixels < maxVideoPixels) {
                                    maxVideoPixels = pixels
                                }
                            }
                        }
                    }
                }
                val builder = FrozenList.builder()
                for (index in 0 until group.length) {
                    val pixelCount = group.formats[index].pixelCount()
                    // While a cap is in force, a format whose pixel count is -1 counts as outside
                    // the viewport, and formats at or below the cap count as inside.
                    val withinViewport = maxVideoPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxVideoPixels
                    val support = formatSupport[index]
                    builder.add(VideoTrackEntry(rendererIndex, group, index, parameters, support, mixedMimeTypeSupport, withinViewport))
                }
                return builder.build()
            }
            else -> {
                // Every kind other than 2 yields text entries. Target and argument are recast
                // inside the loop, but they do not change between iterations.
                val builder = FrozenList.builder()
                for (index in 0 until group.length) {
                    val support = formatSupport[index]
                    val parameters = target as SelectionParameters
                    val language = argument as String?
                    builder.add(TextTrackEntry(rendererIndex, group, index, parameters, support, language))
                }
                return builder.build()
            }
        }
    }

    /**
     * Loads one batch of persisted events and attaches their stored metadata. Events for the
     * requested transport target come first. The rest of config.loadBatchSize is then filled from
     * the same backend at each other priority, in EventPriority.values() order, keeping the
     * target's extras.
     */
    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val eventStore = target as EventStore
        val config = eventStore.config
        val batchSize = config.loadBatchSize
        val transportTarget = argument as TransportTarget
        val list = eventStore.loadEvents(database, transportTarget, batchSize)
        for (priority in EventPriority.values()) {
            if (priority != transportTarget.priority) {
                val size = list.size
                // For example, a batch size of 200 with 150 events already loaded leaves 50 for
                // the next priority; once nothing remains, the loop stops before querying again.
                val remaining = config.loadBatchSize - size
                if (remaining <= 0) {
                    break
                }
                val builder = TransportTarget.builder()
                builder.setBackendName(transportTarget.backendName)
                if (priority == null) {
                    throw NullPointerException("Null priority")
                }
                builder.priority = priority
                builder.extras = transportTarget.extras
                list.addAll(eventStore.loadEvents(database, builder.build(), remaining))
            }
        }
        val metadataById = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds a selection such as event_id IN (3,7,9) from the loaded ids, so all metadata rows
        // come back in one query.
        val builder = StringBuilder("event_id IN (")
        for (index in 0 until list.size) {
            builder.append((list[index] as PersistedEvent).id)
            if (index < list.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        val cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
                null, null, null, null)
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Rows are grouped by event id, and each event gets one set collecting its
                // name/value pairs.
                var set = metadataById[eventId]
                if (set == null) {
                    set = HashSet()
                    metadataById[eventId] = set
                }
                set.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close()
        }
        // Each event that has metadata is replaced in place through the list iterator, so the
        // batch keeps its load order. Events with no metadata rows are left exactly as loaded.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val persistedEvent = iterator.next() as PersistedEvent
            if (!metadataById.containsKey(persistedEvent.id)) {
                continue
            }
            val recordBuilder = persistedEvent.event.toBuilder()
            val eventId = persistedEvent.id
            for (metadata in metadataById[eventId]!!) {
                recordBuilder.addMetadata(metadata.name, metadata.value)
            }
            val record = recordBuilder.build()
            iterator.set(PersistedEvent(eventId, persistedEvent.transportTarget, record))
        }
        // Returns the list built by the first loadEvents call, now extended by the other
        // priorities and updated with metadata.
        return list
    }

    @Throws(RemoteException::class)
    override fun notifyCallback(binder: SessionBinder, sequence: Int) {
        when (kind) {
            19 -> {
                val controllerImpl = target as ControllerImpl
                val bundle = (argument as MediaEntry).toBundle(true)
                binder.setMediaItem(controllerImpl.controllerStub, sequence, bundle)
            }
            20 -> {
                val controllerImpl = target as ControllerImpl
                val bundle = (argument as PlaylistInfo).toBundle()
                binder.setPlaylistMetadata(controllerImpl.controllerStub, sequence, bundle)
            }
            21 -> binder.setTrackSelectionParameters((target as ControllerImpl).controllerStub, sequence, (argument as SelectionRules).toBundle())
            22 -> binder.setVideoSurface((target as ControllerImpl).controllerStub, sequence, argument as Surface?)
            24 -> {
                val controllerImpl = target as ControllerImpl
                val playbackRate = argument as PlaybackRate
                val bundle = Bundle()
                // Kind 24 sends the rate as two floats under PlaybackRate's own key constants
                // rather than a prebuilt bundle.
                bundle.putFloat(PlaybackRate.KEY_SPEED, playbackRate.speed)
                bundle.putFloat(PlaybackRate.KEY_PITCH, playbackRate.pitch)
                binder.setPlaybackParameters(controllerImpl.controllerStub, sequence, bundle)
            }
            else -> {
                // Every other kind treats argument as a list of MediaEntry. Each entry is
                // converted to a Bundle in list order, and all of them are sent together in one
                // BundleListWrapper; an empty list sends an empty wrapper.
                val controllerImpl = target as ControllerImpl
                val builder = FrozenList.builder()
                var index = 0
                while (true) {
                    val list = argument as List<*>
                    if (index >= list.size) {
                        break
                    }
                    builder.add((list[index] as MediaEntry).toBundle(true))
                    index++
                }
                val bundles = builder.build()
                val wrapper = BundleListWrapper(bundles)
                binder.setMediaItems(controllerImpl.controllerStub, sequence, wrapper)
            }
        }
    }

    override fun onEventsAvailable(listener: Any?, flags: EventFlags) {
        val analyticsListener = listener as AnalyticsEventListener
        // Pairs the raised flags with the collector's recorded event times, so the listener gets
        // both along with the player handle held in argument.
        val events = ListenerEvents(flags, (target as AnalyticsCollector).eventTimes)
        analyticsListener.onEvents(argument as PlayerHandle?, events)
    }

    override fun onPlaybackStateChanged(controller: ControllerDetails) {
        val bundle = argument as Bundle?
        val connector = target as SessionConnector
        if (bundle == null) {
            val emptyBundle = Bundle.EMPTY
        }
        // Registers the connecting controller with the connector's registry; the bundle in
        // argument does not affect the registration.
        connector.controllerRegistry.register(controller)
    }

    /**
     * Applies a session update to the controller, and does nothing if the controller is not
     * connected. Kind 27 carries a new player snapshot (target) and its exclusions (argument).
     * Every other kind carries new session commands (target) and player commands (argument).
     */
    override fun onSessionUpdate(controllerImpl: ControllerImpl) {
        when (kind) {
            27 -> {
                if (controllerImpl.isConnected()) {
                    val pending = controllerImpl.pendingSnapshot
                    var snapshot = target as PlayerSnapshot
                    var exclusions = argument as Exclusions
                    // A snapshot still held from an earlier update is merged with this one first,
                    // so updates that arrive while held back are combined rather than dropped.
                    if (pending != null) {
                        val pendingExclusions = controllerImpl.pendingExclusions
                        if (pendingExclusions != null) {
                            val pair: Pair<*, *> = SessionUtils.mergeSnapshots(pending, pendingExclusions, snapshot, exclusions,
                                    controllerImpl.intersectedCommands)
                            // The merge returns the combined snapshot and exclusions as a pair.
                            snapshot = pair.first as PlayerSnapshot
                            exclusions = pair.second as Exclusions
                        }
                    }
                    val noReason: Int? = null
                    controllerImpl.pendingSnapshot = null
                    controllerImpl.pendingExclusions = null
                    // While sequences are still pending, the merged result is stored back as
                    // pending instead of applied, and a later update merges into it again through
                    // the block above.
                    if (!controllerImpl.pendingSequences.isEmpty()) {
                        controllerImpl.pendingSnapshot = snapshot
                        controllerImpl.pendingExclusions = exclusions
                    } else {
                        // Otherwise the new snapshot is merged over the current one, with no
                        // exclusions on the old side, and becomes the controller's state.
                        val previous = controllerImpl.snapshot
                        val merged = SessionUtils.mergeSnapshots(previous, Exclusions.NONE, snapshot, exclusions,
                                controllerImpl.intersectedCommands).first as PlayerSnapshot
                        controllerImpl.snapshot = merged
                        // Each reason is passed only when the compared values differ, and null
                        // otherwise. For example, equal old and new positions give a null
                        // discontinuity reason even if the merged snapshot carries one.
                        val discontinuityReason: Int? = if (previous.oldPosition.equals(snapshot.oldPosition) && previous.newPosition.equals(snapshot.newPosition)) null else merged.discontinuityReason
                        val mediaItemReason: Int? = if (!Equality.areEqual(previous.currentMediaItem(), merged.currentMediaItem())) merged.mediaItemTransitionReason else null
                        val timelineReason: Int? = if (!previous.timeline.equals(merged.timeline)) merged.timelineChangeReason else null
                        val previousReason = previous.playWhenReadyChangeReason
                        val mergedReason = merged.playWhenReadyChangeReason
                        // The play-when-ready reason is passed when either the reason itself or
                        // the playWhenReady flag changed.
                        controllerImpl.notifySnapshotChanged(previous, merged, timelineReason,
                                if (previousReason != mergedReason || previous.playWhenReady != merged.playWhenReady) mergedReason else noReason,
                                discontinuityReason, mediaItemReason)
                    }
                }
                return
            }
            else -> {
                if (controllerImpl.isConnected()) {
                    val previousCommands = controllerImpl.commandsFromSession
                    val newCommands = argument as CommandGroup?
                    val commandsEqual = Equality.areEqual(previousCommands, newCommands)
                    val commandsChanged = !commandsEqual
                    val previousSessionCommands = controllerImpl.sessionCommands
                    val newSessionCommands = target as SessionCommandSet?
                    val sessionCommandsChanged = !Equality.areEqual(previousSessionCommands, newSessionCommands)
                    // Nothing happens when both incoming command sets equal the current ones.
                    if (commandsChanged || sessionCommandsChanged) {
                        controllerImpl.sessionCommands = newSessionCommands
                        val intersectedChanged: Boolean
                        if (commandsChanged) {
                            controllerImpl.commandsFromSession = newCommands
                            val previousIntersected = controllerImpl.intersectedCommands
                            // The usable commands are the intersection of what the session and the
                            // player allow. They are recomputed only when the session's player
                            // commands change.
                            val intersected = ControllerImpl.intersect(newCommands, controllerImpl.commandsFromPlayer)
                            controllerImpl.intersectedCommands = intersected
                            intersectedChanged = !intersected.equals(previousIntersected)
                        } else {
                            intersectedChanged = false
                        }
                        val layoutChanged: Boolean
                        // The custom layout depends on the session commands and the intersected
                        // commands, so it is re-resolved only when one of those changed, and it is
                        // flagged only if the result differs.
                        if (!sessionCommandsChanged && !intersectedChanged) {
                            layoutChanged = false
                        } else {
                            val previousLayout = controllerImpl.customLayout
                            val layout = LayoutResolver.resolve(controllerImpl.originalLayout, newSessionCommands,
                                    controllerImpl.intersectedCommands)
                            controllerImpl.customLayout = layout
                            layoutChanged = !layout.equals(previousLayout)
                        }
                        if (intersectedChanged) {
                            // Listeners are sent this notifier only when the intersected set
                            // really changed.
                            val notifier = ControllerNotifier(controllerImpl, 15)
                            controllerImpl.listeners.sendEvent(13, notifier)
                        }
                        val controller = controllerImpl.controller
                        if (sessionCommandsChanged) {
                            // Before each controller listener callback, the current thread's
                            // looper is checked against the application handler's looper, so these
                            // callbacks must arrive on that thread.
                            Checks.checkState(Looper.myLooper() == controller.applicationHandler.looper)
                            controller.listener.onCommandsChanged()
                        }
                        if (layoutChanged) {
                            Checks.checkState(Looper.myLooper() == controller.applicationHandler.looper)
                            controller.listener.onLayoutChanged()
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Runs a deferred task against the uploader held in target and always returns null. Kind 0
     * deletes events by id, and every other kind records dropped-event counts.
     */
    override fun execute(): Any? {
        when (kind) {
            0 -> {
                val eventStore = (target as EventUploader).eventStore as EventStore
                val ids = argument as Iterable<*>
                // An empty id collection issues no statement at all.
                if (ids.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids)
                    eventStore.openDatabase().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                val uploader = target as EventUploader
                // Each map entry pairs a key with a count. The count is widened to Long and
                // recorded against that key with DropReason.INVALID_PAYLOD.
                for (entry in (argument as Map<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String?
                    (uploader.metricsStore as EventStore).recordDroppedEvent(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Delivers one event to a listener, with the kind choosing the callback. In most kinds target
     * is the event timing and argument is the payload.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            5 -> (listener as AnalyticsEventListener).onPlaybackParametersChanged(target as EventTiming?, argument as PlaybackSettings?)
            7 -> (listener as AnalyticsEventListener).onCues(target as EventTiming?, argument as CueBundle?)
            8 -> (listener as AnalyticsEventListener).onAvailableCommandsChanged(target as EventTiming?, argument as CommandSet?)
            9 -> (listener as AnalyticsEventListener).onTrackSelectionParametersChanged(target as EventTiming?, argument as SelectionSettings?)
            // Kinds 7 and 10 both call onCues, selecting different overloads: one takes a
            // CueBundle and the other a plain list.
            10 -> (listener as AnalyticsEventListener).onCues(target as EventTiming?, argument as List<*>?)
            11 -> (listener as AnalyticsEventListener).onTracksChanged(target as EventTiming?, argument as TrackInfo?)
            12 -> (listener as AnalyticsEventListener).onMetadata(target as EventTiming?, argument as MetadataEntries?)
            13 -> {
                val analyticsListener = listener as AnalyticsEventListener
                val eventTiming = target as EventTiming?
                val videoSize = argument as VideoDimensions
                // Kind 13 reports the size twice, first as the dimensions object and then split
                // into width, height, rotation and pixel ratio, so either overload a listener
                // implements receives it.
                analyticsListener.onVideoSizeChanged(eventTiming, videoSize)
                val width = videoSize.width
                val rotationDegrees = videoSize.rotationDegrees
                val pixelRatio = videoSize.pixelWidthHeightRatio
                analyticsListener.onVideoSizeChanged(eventTiming, width, videoSize.height, rotationDegrees, pixelRatio)
            }
            // Kind 23 swaps the roles: argument is the reason and target is the media item.
            23 -> (listener as PlayerListener).onMediaItemChanged(argument as Int?, target as MediaEntry?)
            else -> {
                val playerListener = listener as PlayerListener
                // Every other kind reads the media item from the builder's current snapshot at the
                // moment of delivery, not when this object was created.
                val mediaItem = ((target as RecordBuilder).current as PlayerSnapshot).currentMediaItem()
                playerListener.onMediaItemChanged(argument as Int?, mediaItem)
            }
        }
    }

    /**
     * Ends the animator when its operation is canceled. The message is logged only when priority 2
     * (Log.VERBOSE) is enabled for the FragmentManager tag.
     */
    override fun onCancel() {
        val operation = argument as Y_2
        (target as Animator).end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.")
        }
    }

    /**
     * Acts only on a failed completion: it builds an HTTP client with a fixed base URL, one
     * converter factory and a fresh client config, then creates an a and enqueues its b call with
     * the string held in argument. The result goes to a CallbackAdapter built with kind 22 and the
     * helper in target; a successful completion does nothing.
     */
    override fun onCompletion(success: Boolean) {
        if (!success) {
            val helper = target as VendorListHelper
            OTLogger.c("GoogleVendorHelper", 3, "Google Vendor list Api called ")
            val clientBuilder = ClientBuilder(6)
            clientBuilder.setBaseUrl("https://geolocation.1trust.app/")
            val converterFactory = ConverterFactory(2)
            (clientBuilder.converterFactories as ArrayList<Any?>).add(converterFactory)
            val clientConfig = ClientConfig()
            clientBuilder.callFactory = HttpClient(clientConfig)
            (clientBuilder.build().create(com.lansano.otpublishers.headless.Internal.Network.a::class.java)
                    as com.lansano.otpublishers.headless.Internal.Network.a).b(argument as String?)
                .enqueue(CallbackAdapter(22, helper, null, false))
        }
    }

    /**
     * This callback and the two after it ignore kind and hand the captured target and argument,
     * plus the callback's own value, to a helper on the target's class.
     */
    override fun opened(action: BannerAction) {
        AppBannerModule.f(target as AppBannerModule?, argument as Banner?, action)
    }

    override fun processEvent(event: Event) {
        MediaPlayerPlayback.e(target as MediaPlayerPlayback?, argument as Video?, event)
    }

    override fun ready(list: List<*>?) {
        StoredNotificationsCursor.a(target as StoredNotificationsCursor?, argument as NotificationsPageCallbackListener?, list)
    }
}
