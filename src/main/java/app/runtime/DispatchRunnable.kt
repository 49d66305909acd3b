/*
 * Packs a deferred call into a Runnable. The constructor stores an owner, a reference and an
 * integer code, and run() casts the owner and the reference to the types that the kind value
 * selects before calling the matching target. The integer means something different in each
 * branch: a flag added to listeners, a request code, or an argument passed straight through. Each
 * branch depends on its casts, so pairing a kind with objects of other types fails with
 * ClassCastException when the runnable runs, not when it is built.
 */
package app.runtime

import activityhost.HostResultRegistry
import activityresult.CallbackEntry
import activityresult.ResultCallback
import analytics.AnalyticsDispatcher
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.os.RemoteException
import android.util.Pair
import android.widget.ImageView
import androidx.lifecycle.j0_2
import app.consent2.DrmListenerTask
import app.encoding.StreamEncoder
import app.integration.MediaPeriodRef
import com.elronex.ElroNex
import com.elronex.inbox.InboxViewListAdapter
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.TVUI.fragments.g_2
import dispatch.HandlerAndListener
import drmevents.DrmEventContext
import drmevents.DrmSessionListener
import drmsession.SessionEventListener
import drmsession.SessionEventSource
import futures.ResultFuture
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import mediasource.PeriodKey
import mediautil.ListenerAction
import mediautil.ListenerRecord
import mediautil.MediaChecks
import playbackevents.PlaybackEventSink
import resultcontract.SyncResult
import serial.ValueWriter
import session.SessionControllerImpl
import session.SessionResult
import sourceevents.SourceListenerTask

// Runs one of several deferred callbacks, selected by kind.
class DispatchRunnable(
    val owner: Any,
    val callbackRef: Any,
    val errorCode: Int,
    val kind: Int
) : Runnable {

    /**
     * Takes the same fields with the code given before the reference. The parameter types differ
     * from those of the primary constructor, so each call binds to exactly one of the two.
     */
    constructor(owner: Any, errorCode: Int, callbackRef: Any, kind: Int) : this(owner, callbackRef, errorCode, kind)

    override fun run() {
        // Kinds 0 to 11 each expect a fixed pair of owner and reference types. Every other value,
        // negatives included, falls through to the encoder branch at the end.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = owner as CopyOnWriteArraySet<ListenerHolder>
                val event = callbackRef as ListenerEvent
                for (o in listeners) {
                    // Released holders are skipped entirely: they get no flag, no flush mark and
                    // no call.
                    if (!o.released) {
                        // A code of -1 means there is no flag to record. Any other code is added
                        // to the holder's flags before the event runs.
                        if (errorCode != -1) {
                            o.flags.add(errorCode)
                        }
                        // The flush mark is set even when no flag is added, so every live holder
                        // is marked before it is invoked.
                        o.needsFlush = true
                        event.invoke(o.listener)
                    }
                }
            }
            1 -> {
                val builder = owner as DrmListenerTask
                // Both casts must hold: the task's entry must be a HandlerAndListener, and its
                // listener must be an AnalyticsDispatcher.
                val dispatcher = (builder.listenerEntry as HandlerAndListener).listener as AnalyticsDispatcher
                @Suppress("UNCHECKED_CAST")
                val pair = callbackRef as Pair<Int, MediaPeriodRef>
                // The pair supplies the first two arguments, and the code is passed as the third.
                dispatcher.onDrmSessionAcquired(pair.first, pair.second, errorCode)
            }
            2 -> {
                val elroNex = owner as ElroNex
                val preferences = callbackRef as SharedPreferences
                ElroNex.U(elroNex, preferences, errorCode)
            }
            3 -> {
                val adapter = owner as InboxViewListAdapter
                val view = callbackRef as ImageView
                InboxViewListAdapter.a(adapter, errorCode, view)
            }
            4 -> {
                val fragment = owner as g_2
                OTLogger.c("OneTrust", 4, "Saving Consent on BG thread")
                val consent = callbackRef as String
                // The consent string is saved before either object below is built, so both are
                // passed on only after the save has returned.
                fragment.N0.saveConsent(consent)
                val ev = b_2(errorCode, 0)
                j0_2.U(ev, fragment.O0)
                // The second object is built from 17 instead of the code and carries the consent
                // string in d. It is passed on after the first.
                val payload = b_2(17, 0)
                payload.d = consent
                j0_2.U(payload, fragment.O0)
            }
            5 -> {
                val launcher = owner as HostResultRegistry
                val result = (callbackRef as SyncResult).value
                // Here the code acts as a request code. If no key is mapped to it, the result is
                // dropped and nothing else changes.
                val key = launcher.keysByRequestCode.get(errorCode) as String?
                if (key == null) return
                val info = launcher.callbacksByKey.get(key) as CallbackEntry?
                if (info == null || info.callback == null) {
                    launcher.pendingResults.remove(key)
                    launcher.parsedPendingResults[key] = result
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val callback = info.callback as ResultCallback<Any?>
                    // remove returns true only if the key was launched, so a result is delivered
                    // at most once per launch. It is dropped when the key is not in launchedKeys.
                    if (launcher.launchedKeys.remove(key)) {
                        callback.onResult(result)
                    }
                }
            }
            6 -> {
                val launcher = owner as HostResultRegistry
                val exception = callbackRef as IntentSender.SendIntentException
                // The exception travels inside an Intent under the sender-request action, so the
                // receiving side reads it from the extra instead of catching a thrown error.
                val input = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // The code is the request code and 0 is the result code, which equals
                // Activity.RESULT_CANCELED.
                launcher.dispatchResult(errorCode, 0, input)
            }
            7 -> {
                val session = owner as DrmEventContext
                val callback = callbackRef as DrmSessionListener
                // Both overloads are called on the same listener, first without the code and then
                // with it.
                callback.onDrmSessionAcquired(session.windowIndex, session.mediaPeriodRef)
                callback.onDrmSessionAcquired(session.windowIndex, session.mediaPeriodRef, errorCode)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = owner as CopyOnWriteArraySet<ListenerRecord>
                val event = callbackRef as ListenerAction
                for (l in listeners) {
                    if (!l.released) {
                        if (errorCode != -1) {
                            l.flags.add(errorCode)
                        }
                        l.needsFlush = true
                        event.invoke(l.listener)
                    }
                }
            }
            9 -> {
                val output = owner as SourceListenerTask
                // Same shape as kind 1, but with a PlaybackEventSink listener and a PeriodKey in
                // the pair.
                val analytics = (output.listenerEntry as HandlerAndListener).listener as PlaybackEventSink
                @Suppress("UNCHECKED_CAST")
                val pair = callbackRef as Pair<Int, PeriodKey>
                analytics.onSessionAcquired(pair.first, pair.second, errorCode)
            }
            10 -> {
                val session = owner as SessionControllerImpl
                val future: Future<*> = callbackRef as ResultFuture
                var result: SessionResult? = null
                try {
                    // get() blocks the running thread until the future completes or fails.
                    result = future.get() as SessionResult
                    MediaChecks.checkNotNull(result, "SessionResult must not be null")
                } catch (e: CancellationException) {
                    MediaChecks.logWithCause("MCImplBase", "Session operation cancelled", e)
                    result = SessionResult(1)
                } catch (e: ExecutionException) {
                    MediaChecks.logWithCause("MCImplBase", "Session operation failed", e)
                    result = SessionResult(-1)
                } catch (e: InterruptedException) {
                    MediaChecks.logWithCause("MCImplBase", "Session operation failed", e)
                    result = SessionResult(-1)
                }
                // With no binder, the result is still computed, even a failure result, but it is
                // never sent.
                val controller = session.sessionBinder
                if (controller != null) {
                    try {
                        // The code tells the receiver which call this result answers. A
                        // RemoteException from the binder is logged and not rethrown.
                        controller.sendResult(session.controllerCallback, errorCode, result!!.serialize())
                    } catch (e: RemoteException) {
                        MediaChecks.log("MCImplBase", "Error in sending")
                    }
                }
            }
            11 -> {
                val group = owner as SessionEventSource
                val item = callbackRef as SessionEventListener
                // The source supplies the window index and period id, and the code is the third
                // argument.
                item.onSessionAcquired(group.windowIndex, group.periodId, errorCode)
            }
            else -> {
                // Reached for any kind not matched above. The code and the Serializable go to the
                // writer held in encoder.json, which must be a ValueWriter.
                val encoder = owner as StreamEncoder
                val serializable = callbackRef as Serializable
                (encoder.json as ValueWriter).write(errorCode, serializable)
            }
        }
    }
}
