/*
 * Runs deferred work for many unrelated parts of the program through one Runnable. The constructor
 * stores a receiver, an integer selector and a payload, and run() picks a branch by selector,
 * casts both objects to the types that branch expects and acts on them. Each instance carries its
 * own receiver and payload; the only state shared across instances is the static release
 * bookkeeping in AudioTrackPool used by selector 19. If the selector and argument types don't
 * match, run() fails with ClassCastException when it executes, not at construction, and any
 * selector outside 0 to 28 falls into the last branch.
 */
package app.runnables

import android.app.job.JobParameters
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.net.Uri
import android.view.Surface
import android.webkit.WebView
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.analytics.events.ExceptionEvent
import app.analytics.events.StringEventRunnable
import app.broadcast.ListenerBroadcaster
import app.completion.CompletionCallback
import app.concurrent.CancelledState
import app.concurrent.SettableFuture
import app.consent.VendorConsentResult
import app.consent2.MediaSessionBridge
import app.consent2.VideoEventDispatcher
import app.drm.DrmSession
import app.encoding.AudioTrackPool
import app.executor.CallbackTask
import app.executor.ExecutorGuard
import app.future.ResultFuture
import app.integration.MediaSourceController
import app.integration.MultiCallback
import app.listener.ListenerEvent
import app.matchcenter.ui.SessionToken
import app.matchcenter.ui.TaskRunner
import app.player.PlayerEvent
import app.player.PlayerHolder
import app.player2.ExoPlayerImpl
import app.player2.ImmutableTimeline
import app.player2.MediaSourceHolder
import app.player2.PlaybackException
import app.player2.PlayerMessage
import app.player2.Timeline
import app.player2.UpdateBatch
import app.playeranalytics.DeviceInfoHolder
import app.playeranalytics.PlayerAnalyticsTask
import app.release.ResourceReleaser
import app.runtime.MediaClock
import app.runtime.PreconditionChecks
import app.surface.SurfaceTextureHolder
import app.timeline.TimelineSource
import app.timeline.UnsetTimeline
import app.token.TokenManager
import app.ui.common.RetryResult
import app.video.VideoSourceLoader
import app.viewholder.ViewHolderWrapper
import app.work.constraints.EventListener2
import com.brightcove.player.playback.ExoMediaPlayback
import com.elronex.ElroNex
import com.elronex.ElroNexHttpClient
import com.elronex.NotificationReceivedEvent
import com.elronex.banner.AppBannerModule
import com.elronex.chat.ChatView
import com.elronex.listener.SubscribedCallbackListener
import com.elronex.listener.SubscribedListener
import com.elronex.manager.SubscriptionManagerHMS
import com.elronex.service.NotificationDataProcessor
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import org.json.JSONObject
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several deferred actions, chosen by [selector], on [receiver] with [payload].
 */
class RunnableTask(val `receiver`: Any?, val selector: Int, val payload: Any?) : Runnable {
  /**
   * The casts in each branch are unchecked at construction, so the creator of a task must pair
   * each selector with exactly the receiver and payload types that branch casts to.
   */
  override fun run() {
    when (selector) {
      0 -> {
        val dispatcher = receiver as VideoEventDispatcher
        val player = (dispatcher.listener as PlayerHolder).player
        val drmSession: DrmSession = payload as DrmSession
        // The DRM session is stored on the player before the event is sent, so listeners reacting
        // to the event can already read it from the player.
        player.activeDrmSession = drmSession
        player.listeners.sendEvent(25, PlayerEvent(drmSession))
      }
      1 -> {
        val dispatcher = receiver as VideoEventDispatcher
        val analytics = (dispatcher.listener as PlayerHolder).player.analytics
        // The event time is created once and passed both to dispatch and into the event object, so
        // the two carry the same timestamp.
        val eventTime = analytics.createEventTime()
        analytics.dispatch(eventTime, 1030, ListenerEvent(eventTime, 14, payload as Exception))
      }
      2 -> {
        val dispatcher = receiver as VideoEventDispatcher
        val analytics = (dispatcher.listener as PlayerHolder).player.analytics
        val eventTime = analytics.createEventTime()
        analytics.dispatch(eventTime, 1019, ListenerEvent(eventTime, 21, payload as String))
      }
      3 -> {
        val controller: MediaSourceController = receiver as MediaSourceController
        val timelineSource: TimelineSource = payload as TimelineSource
        // The timeline source is kept as the current timeline only when sourceRef is null;
        // otherwise an UnsetTimeline built from the constant -9223372036854775807L replaces it.
        if (controller.sourceRef == null) {
          controller.currentTimeline = timelineSource
        } else {
          controller.currentTimeline = UnsetTimeline(-9223372036854775807L)
        }
        controller.positionUs = timelineSource.durationUs()
        // isLive becomes true only when the stream has not ended and the duration equals
        // -9223372036854775807L; for example, a duration of 5000000 gives isLive false and
        // pendingState 1, while that constant with an open stream gives isLive true and
        // pendingState 7.
        var bool: Boolean = false
        if (!controller.isStreamEnded && timelineSource.durationUs() == -9223372036854775807L) {
          bool = true
        }
        controller.isLive = bool
        if (bool) {
          controller.pendingState = 7
        } else {
          controller.pendingState = 1
        }
        // The clock holder is updated after positionUs and isLive are set, so it receives the
        // values just computed.
        controller.mediaClockHolder.update(controller.positionUs, timelineSource.isDynamic(), controller.isLive)
        // refresh() runs only while the controller is not yet prepared.
        if (!controller.isPrepared) {
          controller.refresh()
        }
      }
      4 -> {
        val loader: VideoSourceLoader = receiver as VideoSourceLoader
        // The loading flag is cleared before load() is called, so the load starts with the flag
        // already false.
        loader.loading = false
        loader.load(payload as Uri)
      }
      5 -> {
        val runner: TaskRunner = receiver as TaskRunner
        val future: ResultFuture = payload as ResultFuture
        // This passes cancellation on: if the runner's own future is cancelled, the given future
        // is cancelled too; otherwise it is left untouched.
        if (runner.resultFuture.state is CancelledState) {
          future.cancel(true)
        }
      }
      6 -> {
        val manager: TokenManager = receiver as TokenManager
        (manager.bridge as MediaSessionBridge).revoke(payload as SessionToken, 3)
      }
      7 -> {
        val listeners: List<EventListener2> = receiver as List<EventListener2>
        val broadcaster: ListenerBroadcaster<*> = payload as ListenerBroadcaster<*>
        // Each listener receives the broadcaster's source, in list order; an empty list does
        // nothing.
        for (listener in listeners) listener.onEvent(broadcaster.source)
      }
      // Passing false to JobService.jobFinished tells the platform the job is done and no
      // reschedule is requested.
      8 -> (receiver as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
      9 -> {
        val task: CallbackTask = receiver as CallbackTask
        val future: SettableFuture = payload as SettableFuture
        // Unless the task's future was cancelled, the value from task.source is copied into the
        // target future; a cancelled task cancels the target instead, so the target is never left
        // pending by this branch.
        if (task.future.state !is CancelledState) {
          future.set(task.source.get())
        } else {
          future.cancel(true)
        }
      }
      10 -> {
        // The clock position is read when the task runs, not when it was created, and goes
        // straight to the callback.
        val position = (receiver as MediaClock).position()
        (payload as CompletionCallback).onComplete(position)
      }
      11 -> {
        val task: PlayerAnalyticsTask = receiver as PlayerAnalyticsTask
        val player: ExoPlayerImpl = task.registration.player
        val deviceInfo: DeviceInfoHolder = payload as DeviceInfoHolder
        // As in selector 0, the device info is stored on the player before the event goes out.
        player.deviceInfo = deviceInfo
        player.listeners.sendEvent(25, MultiCallback(19, deviceInfo))
      }
      12 -> {
        val task: PlayerAnalyticsTask = receiver as PlayerAnalyticsTask
        val collector = task.registration.player.analyticsCollector
        val eventTime = collector.createEventTime()
        collector.dispatch(eventTime, 1019, StringEventRunnable(eventTime, payload as String, 1))
      }
      13 -> {
        val task: PlayerAnalyticsTask = receiver as PlayerAnalyticsTask
        val collector = task.registration.player.analyticsCollector
        val eventTime = collector.createEventTime()
        collector.dispatch(eventTime, 1030, ExceptionEvent(eventTime, payload as Exception, 2))
      }
      14 -> {
        val player: ExoPlayerImpl = receiver as ExoPlayerImpl
        val update: UpdateBatch = payload as UpdateBatch
        // operationAcks counts operations still awaiting acknowledgement; for example, 3 pending
        // and an update with numOperations 2 leaves 1, so nothing is applied yet, and a later
        // update with 1 brings it to 0 and applies that update's playback info.
        player.operationAcks -= update.numOperations
        val pendingSeekAcks: Int = player.operationAcks
        // A position discontinuity in any batch is remembered through hasAdTransitionInPeriod
        // until a batch brings the count to zero, and the reason kept is the one from the latest
        // such batch.
        if (update.positionDiscontinuity) {
          player.discontinuityReason = update.discontinuityType
          player.hasAdTransitionInPeriod = true
        }
        if (update.hasSeek) {
          player.seekAcks = update.pendingMediaSourceOperation
        }
        if (pendingSeekAcks == 0) {
          val timeline: Timeline = update.playbackInfo.playlist
          // Going from a non-empty playlist to an empty timeline resets the stored period index to
          // -1 and the position to 0.
          if (!player.mediaPeriodInfo.playlist.isEmpty() && timeline.isEmpty()) {
            player.periodIndex = -1
            player.periodPositionUs = 0L
          }
          if (!timeline.isEmpty()) {
            val timelines = Arrays.asList(*(timeline as ImmutableTimeline).timelines)
            // checkArgument requires the child timelines and the player's periods to match in
            // count before each period gets the timeline at its own index.
            PreconditionChecks.checkArgument(timelines.size == player.periods.size)
            for (i in timelines.indices) {
              (player.periods[i] as MediaSourceHolder).timeline = timelines[i] as Timeline
            }
          }
          var positionDiscontinuity: Boolean = true
          var discontinuityPositionUs: Long = -9223372036854775807L
          if (player.hasAdTransitionInPeriod) {
            // A discontinuity is not reported when the new period id and position equal the ones
            // the player already holds.
            if (update.playbackInfo.playerPeriodId.equals(player.mediaPeriodInfo.playerPeriodId) && update.playbackInfo.discontinuityPositionUs == player.mediaPeriodInfo.positionUs) {
              positionDiscontinuity = false
            }
            if (positionDiscontinuity) {
              // Ad periods and empty timelines use the raw discontinuity position, with no window
              // offset added.
              if (!timeline.isEmpty() && !update.playbackInfo.playerPeriodId.isAd()) {
                val info = update.playbackInfo
                val period = player.periodInfo
                timeline.getPeriodByUid(info.playerPeriodId.periodUid, period)
                // For a non-ad period the reported position adds the period's offset in its window,
                // which getPeriodByUid writes into the shared periodInfo object first.
                discontinuityPositionUs = info.discontinuityPositionUs + period.positionInWindowUs
              } else {
                discontinuityPositionUs = update.playbackInfo.discontinuityPositionUs
              }
            }
          } else {
            // With no discontinuity flagged, the position is set to the constant
            // -9223372036854775807L and no discontinuity is reported.
            discontinuityPositionUs = -9223372036854775807L
            positionDiscontinuity = false
          }
          // The flag is cleared before updatePlaybackInfo so that the next round of
          // acknowledgements starts without it.
          player.hasAdTransitionInPeriod = false
          player.updatePlaybackInfo(update.playbackInfo, 1, player.seekAcks, positionDiscontinuity, player.discontinuityReason, discontinuityPositionUs, -1, false)
        }
      }
      15 -> {
        val message: PlayerMessage = payload as PlayerMessage
        try {
          synchronized(message) {}
          try {
            // markAsProcessed runs in the finally block, so the message is marked as processed
            // even when the handler throws.
            message.target.handleMessage(message.type, message.payload)
          } finally {
            message.markAsProcessed(true)
          }
        } catch (e: PlaybackException) {
          // A PlaybackException is logged and rethrown as an unchecked RuntimeException, because
          // Runnable.run cannot throw checked exceptions.
          PreconditionChecks.logWarning("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
          throw RuntimeException(e)
        }
      }
      16 -> {
        val holder: SurfaceTextureHolder = receiver as SurfaceTextureHolder
        val oldTexture: SurfaceTexture? = holder.surfaceTexture
        val oldSurface: Surface? = holder.surface
        val newTexture: SurfaceTexture = payload as SurfaceTexture
        // The new Surface is built and set on every registered player before the old texture and
        // surface are released, so those players have already moved off the old surface when it is
        // freed.
        val newSurface: Surface = Surface(newTexture)
        holder.surfaceTexture = newTexture
        holder.surface = newSurface
        for (registration in holder.listeners) {
          registration.player.setVideoSurface(newSurface)
        }
        if (oldTexture != null) {
          oldTexture.release()
        }
        if (oldSurface != null) {
          oldSurface.release()
        }
      }
      17 -> {
        val worker: ConstraintTrackingWorker = receiver as ConstraintTrackingWorker
        val innerFuture: ResultFuture = payload as ResultFuture
        // The choice between a retry result and passing on the inner future is made under the
        // worker's lock, so it sees a consistent areConstraintsUnmet value.
        synchronized(worker.lock) {
          if (worker.areConstraintsUnmet) {
            worker.future.setResult(RetryResult())
          } else {
            worker.future.set(innerFuture)
          }
          return
        }
      }
      18 -> {
        val task: PlayerAnalyticsTask = receiver as PlayerAnalyticsTask
        val collector = task.registration.player.analyticsCollector
        val eventTime = collector.createEventTime()
        collector.dispatch(eventTime, 1012, StringEventRunnable(eventTime, payload as String, 0))
      }
      19 -> {
        val track: AudioTrack = receiver as AudioTrack
        val releaser: ResourceReleaser = payload as ResourceReleaser
        try {
          // The finally block runs even if flush or release throws, so the releaser is still
          // opened and the pending count still drops.
          track.flush()
          track.release()
        } finally {
          releaser.open()
          synchronized(AudioTrackPool.releaseLock) {
            // The last pending release shuts down the shared executor and clears it, so a later
            // release must create a new executor; the decrement and the check happen together
            // under releaseLock.
            if (--AudioTrackPool.pendingReleaseCount == 0) {
              AudioTrackPool.releaseExecutor!!.shutdown()
              AudioTrackPool.releaseExecutor = null
            }
          }
        }
      }
      20 -> {
        val command: Runnable = receiver as Runnable
        val guard: ExecutorGuard = payload as ExecutorGuard
        try {
          // The guard is released in the finally block whether the command finishes normally or
          // throws.
          command.run()
        } finally {
          guard.release()
        }
      }
      // Selectors 21 to 28 only forward the cast receiver and payload to static methods on the
      // named classes.
      21 -> `ExoMediaPlayback`.l(receiver as Runnable, payload as CountDownLatch)
      22 -> `ElroNex`.o(receiver as ElroNex, payload as SharedPreferences)
      23 -> `ElroNex`.e(receiver as ElroNex, payload as SubscribedListener)
      24 -> `ElroNexHttpClient`.b(receiver as String, payload as ElroNexHttpClient.ResponseHandler)
      25 -> `AppBannerModule`.l(receiver as AppBannerModule, payload as String)
      26 -> `ChatView`.d(receiver as WebView, payload as String)
      27 -> `SubscriptionManagerHMS`.b(receiver as SubscriptionManagerHMS, payload as SubscribedCallbackListener)
      28 -> `NotificationDataProcessor`.a(receiver as NotificationReceivedEvent, payload as AtomicBoolean)
      else -> {
        val result: VendorConsentResult = payload as VendorConsentResult
        val fragment: com.lansano.otpublishers.headless.UI.TVUI.fragments.r_2 =
          (receiver as ViewHolderWrapper).target as com.lansano.otpublishers.headless.UI.TVUI.fragments.r_2
        try {
          // A null body leaves the fragment unchanged; exceptions from JSON parsing or from the
          // fragment's calls are logged and not rethrown, so this branch never fails the task.
          if (result.body != null) {
            val json = JSONObject(result.body as String)
            val vendorJson = fragment.T(com.lansano.otpublishers.headless.UI.TVUI.datautils.e_2.a(), json)
            fragment.Q0.z = vendorJson
            fragment.X0 = 1
          }
        } catch (e: Exception) {
          com.lansano.otpublishers.headless.Internal.Helper.a.q("Error while fetching IAB Vendor Disclosure details:  ", e, "TV Vendor", 6)
        }
      }
    }
  }
}
